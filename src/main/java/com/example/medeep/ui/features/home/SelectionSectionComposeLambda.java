package com.example.medeep.ui.features.home;

import androidx.compose.runtime.Composer;

public final class SelectionSectionComposeLambda implements l3.e_2 {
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
        // Index 0 needs value to be a String, and any other index needs an l3.a_2. flags is
        // forwarded unchanged to both bodies.
        switch (index) {
            case 0:
                return SelectionSectionKt.n((String) value, flags, (Composer) p1, (Integer) p2);
            default:
                return SelectionSectionKt.e((l3.a_2) value, flags, (Composer) p1, (Integer) p2);
        }
    }
}
