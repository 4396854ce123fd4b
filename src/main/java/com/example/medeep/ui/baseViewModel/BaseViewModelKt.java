/*
 * Holds one string constant, SIDE_EFFECTS_KEY, shared in this package.
 */
package com.example.medeep.ui.baseViewModel;

public final class BaseViewModelKt {
    public static final String SIDE_EFFECTS_KEY = "side-effects_key";
}
