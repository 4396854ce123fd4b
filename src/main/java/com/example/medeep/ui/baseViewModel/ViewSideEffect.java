/*
 * Marker interface with no methods, which side-effect types implement.
 */
package com.example.medeep.ui.baseViewModel;

public interface ViewSideEffect {
}
