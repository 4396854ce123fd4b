package com.example.medeep.ui.features.home;

import kotlin.jvm.functions.Function0;

public final class SelectionSupplierLambda implements Function0 {
    // Selects which lambda body this instance runs.
    public final int index;
    public final Object value;

    public SelectionSupplierLambda(Object value, int index) {
        this.index = index;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Indices 0 to 3 require value to be a c.h_2, and any other index requires a Function0. A
        // mismatch throws only when invoked, not at construction.
        switch (index) {
            case 0:
                return HomeScreenKt.A((c.h_2) value);
            case 1:
                return HomeScreenKt.k((c.h_2) value);
            case 2:
                return HomeScreenKt.d((c.h_2) value);
            case 3:
                return HomeScreenKt.v((c.h_2) value);
            default:
                return SelectionSectionKt.a((Function0) value);
        }
    }
}
