/*
 * Packs a home state, five callbacks and an index into a three-argument Kotlin function, so a
 * column-scoped body can be passed around as one value. invoke casts its arguments to ColumnScope,
 * Composer and Integer and forwards them, together with every captured field, to one of two
 * SelectionSectionKt functions chosen by index.
 */
package com.example.medeep.ui.features.home;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ColumnContentLambda implements Function3 {
    // Selects which lambda body this instance runs.
    public final int index;
    public final HomeContract.HomeState state;
    public final Function0 action1;
    public final Function0 action2;
    public final Function0 action3;
    public final Function1 onSelect;
    public final Function0 action4;

    /**
     * The four Function0 actions share a type, so passing them in the wrong order still compiles and
     * silently swaps their behaviour.
     */
    public ColumnContentLambda(HomeContract.HomeState state, Function0 action1, Function0 action2, Function0 action3, Function1 onSelect, Function0 action4, int index) {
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
        // Only index 0 reaches k. Every other value, including negatives, falls to b, so an
        // out-of-range index never throws here. The casts fail with ClassCastException when an
        // argument has another type.
        switch (index) {
            case 0:
                return SelectionSectionKt.k(state, action1, action2, action3, onSelect, action4, (ColumnScope) p1, (Composer) p2, (Integer) p3);
            default:
                return SelectionSectionKt.b(state, action1, action2, action3, onSelect, action4, (ColumnScope) p1, (Composer) p2, (Integer) p3);
        }
    }
}
