/*
 * Marker interface with no methods, which intent types implement.
 */
package com.example.medeep.ui.baseViewModel;

public interface ViewIntent {
}
