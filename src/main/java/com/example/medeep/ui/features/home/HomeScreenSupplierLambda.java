package com.example.medeep.ui.features.home;

public final class HomeScreenSupplierLambda implements l3.a_2 {
    // Selects which lambda body this instance runs.
    public final int index;
    public final l3.c_2 callback;

    public HomeScreenSupplierLambda(l3.c_2 callback, int index) {
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Indices 0 to 6 run HomeScreenKt bodies, and 7 onward run ResultSectionKt bodies. Any
        // index above 8 or below 0 falls through to ResultSectionKt.a. Every body receives the
        // same captured callback.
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
