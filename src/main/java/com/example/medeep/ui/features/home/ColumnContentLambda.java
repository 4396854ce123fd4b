package com.example.medeep.ui.features.home;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

public final class ColumnContentLambda implements l3.f_2 {
    // Selects which lambda body this instance runs.
    public final int index;
    public final HomeContract.HomeState state;
    public final l3.a_2 action1;
    public final l3.a_2 action2;
    public final l3.a_2 action3;
    public final l3.c_2 onSelect;
    public final l3.a_2 action4;

    /**
     * The four l3.a_2 actions share a type, so passing them in the wrong order still compiles and
     * silently swaps their behaviour.
     */
    public ColumnContentLambda(HomeContract.HomeState state, l3.a_2 action1, l3.a_2 action2, l3.a_2 action3, l3.c_2 onSelect, l3.a_2 action4, int index) {
        this.index = index;
        this.state = state;
        this.action1 = action1;
        this.action2 = action2;
        this.action3 = action3;
        this.onSelect = onSelect;
        this.action4 = action4;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Index 0 runs k and any other value runs b. p1 must be a ColumnScope, or the cast throws.
        switch (index) {
            case 0:
                return SelectionSectionKt.k(state, action1, action2, action3, onSelect, action4, (ColumnScope) p1, (Composer) p2, (Integer) p3);
            default:
                return SelectionSectionKt.b(state, action1, action2, action3, onSelect, action4, (ColumnScope) p1, (Composer) p2, (Integer) p3);
        }
    }
}
