/*
 * Bridges a Boolean-taking callback to one of two HomeScreenKt functions, which also receive the
 * captured callback and MutableState.
 */
package com.example.medeep.ui.features.home;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

public final class HomeScreenBoolLambda implements Function1 {
    // Selects which lambda body this instance runs.
    public final int index;
    public final Function1 callback;
    public final MutableState state;

    public HomeScreenBoolLambda(int index, MutableState state, Function1 callback) {
        this.index = index;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke(Object input) {
        // Unboxing happens before the switch, so a null input throws NullPointerException for
        // every index. Index 0 calls n, and any other index calls s.
        boolean value = (Boolean) input;
        switch (index) {
            case 0:
                return HomeScreenKt.n(callback, state, value);
            default:
                return HomeScreenKt.s(callback, state, value);
        }
    }
}
