/*
 * Turns a one-argument callback into a no-argument function by passing it to one of ten functions
 * spread over HomeScreenKt and ResultSectionKt.
 */
package com.example.medeep.ui.features.home;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HomeScreenSupplierLambda implements Function0 {
    // Selects which lambda body this instance runs.
    public final int index;
    public final Function1 callback;

    public HomeScreenSupplierLambda(Function1 callback, int index) {
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Indices 0 to 6 reach HomeScreenKt and 7 and 8 reach ResultSectionKt. Every other value,
        // including 9 and negatives, reaches ResultSectionKt.a. The callback is passed as stored,
        // so a null callback reaches the chosen function as null.
        switch (index) {
            case 0:
                return HomeScreenKt.f(callback);
            case 1:
                return HomeScreenKt.o(callback);
            case 2:
                return HomeScreenKt.t(callback);
            case 3:
                return HomeScreenKt.C(callback);
            case 4:
                return HomeScreenKt.m(callback);
            case 5:
                return HomeScreenKt.h(callback);
            case 6:
                return HomeScreenKt.j(callback);
            case 7:
                return ResultSectionKt.i(callback);
            case 8:
                return ResultSectionKt.b(callback);
            default:
                return ResultSectionKt.a(callback);
        }
    }
}
