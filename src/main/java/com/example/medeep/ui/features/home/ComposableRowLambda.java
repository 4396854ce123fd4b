/*
 * Adapts a fixed set of row-scoped bodies from the HomeScreen, LoadingSection, ResultSection and
 * SelectionSection singleton holders to the Kotlin three-argument function type. Instances hold no
 * state besides index, so two instances with the same index behave alike. Each call casts its
 * arguments to RowScope, Composer and Integer and returns whatever the chosen body returns.
 */
package com.example.medeep.ui.features.home;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

/**
 * Row-scoped composable lambdas; the index selects which body runs.
 */
public final class ComposableRowLambda implements Function3 {
    /**
     * Values 0 to 10 each pick a distinct body. Any other value, such as 11 or -1, runs
     * SelectionSection g through the default branch.
     */
    public final int index;

    public ComposableRowLambda(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Callers store the index, so changing the number on a case silently sends existing
        // instances to a different body rather than failing.
        switch (index) {
            case 0:
                return ComposableSingletons$HomeScreenKt.a((RowScope) p1, (Composer) p2, (Integer) p3);
            case 1:
                return ComposableSingletons$LoadingSectionKt.a((RowScope) p1, (Composer) p2, (Integer) p3);
            case 2:
                return ComposableSingletons$ResultSectionKt.c((RowScope) p1, (Composer) p2, (Integer) p3);
            case 3:
                return ComposableSingletons$ResultSectionKt.b((RowScope) p1, (Composer) p2, (Integer) p3);
            case 4:
                return ComposableSingletons$ResultSectionKt.a((RowScope) p1, (Composer) p2, (Integer) p3);
            case 5:
                return ComposableSingletons$SelectionSectionKt.h((RowScope) p1, (Composer) p2, (Integer) p3);
            case 6:
                return ComposableSingletons$SelectionSectionKt.f((RowScope) p1, (Composer) p2, (Integer) p3);
            case 7:
                return ComposableSingletons$SelectionSectionKt.e((RowScope) p1, (Composer) p2, (Integer) p3);
            case 8:
                return ComposableSingletons$SelectionSectionKt.c((RowScope) p1, (Composer) p2, (Integer) p3);
            case 9:
                return ComposableSingletons$SelectionSectionKt.b((RowScope) p1, (Composer) p2, (Integer) p3);
            case 10:
                return ComposableSingletons$SelectionSectionKt.d((RowScope) p1, (Composer) p2, (Integer) p3);
            default:
                return ComposableSingletons$SelectionSectionKt.g((RowScope) p1, (Composer) p2, (Integer) p3);
        }
    }
}
