/*
 * Captures a one-argument callback and routes a single input to one of seven HomeScreenKt
 * functions chosen by index. Each of those functions receives the callback and the input cast to
 * the type that body expects.
 */
package com.example.medeep.ui.features.home;

import android.net.Uri;

import kotlin.jvm.functions.Function1;

public final class HomeScreenActionLambda implements Function1 {
    // Selects which lambda body this instance runs.
    public final int index;
    public final Function1 callback;

    public HomeScreenActionLambda(Function1 callback, int index) {
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object input) {
        // Index 0 expects a HomeIntent, 1 to 4 expect a Uri, and 5, anything above it or any
        // negative value expects an e.a_2. A mismatched input throws ClassCastException when
        // invoked, not at construction.
        switch (index) {
            case 0:
                return HomeScreenKt.E(callback, (HomeContract.HomeIntent) input);
            case 1:
                return HomeScreenKt.l(callback, (Uri) input);
            case 2:
                return HomeScreenKt.i(callback, (Uri) input);
            case 3:
                return HomeScreenKt.x(callback, (Uri) input);
            case 4:
                return HomeScreenKt.p(callback, (Uri) input);
            case 5:
                return HomeScreenKt.y(callback, (e.a_2) input);
            default:
                return HomeScreenKt.b(callback, (e.a_2) input);
        }
    }
}
