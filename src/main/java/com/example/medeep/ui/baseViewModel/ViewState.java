/*
 * Marker interface with no methods, which screen-state types implement.
 */
package com.example.medeep.ui.baseViewModel;

public interface ViewState {
}
