package com.example.medeep.ui.features.home;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SelectionSectionComposeLambda implements Function2 {
    // Selects which lambda body this instance runs.
    public final int index;
    public final Object value;
    public final int flags;

    public SelectionSectionComposeLambda(Object value, int flags, int index) {
        this.index = index;
        this.value = value;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Index 0 needs value to be a String, and any other index needs a Function0. flags is
        // forwarded unchanged to both bodies.
        switch (index) {
            case 0:
                return SelectionSectionKt.n((String) value, flags, (Composer) p1, (Integer) p2);
            default:
                return SelectionSectionKt.e((Function0) value, flags, (Composer) p1, (Integer) p2);
        }
    }
}
