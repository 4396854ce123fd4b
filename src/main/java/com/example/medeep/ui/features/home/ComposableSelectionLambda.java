/*
 * Wraps one SelectionSection singleton body as a two-argument Kotlin function taking a Composer
 * and an Integer, with no captured state.
 */
package com.example.medeep.ui.features.home;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableSelectionLambda implements Function2 {
    @Override
    public final Object invoke(Object p1, Object p2) {
        return ComposableSingletons$SelectionSectionKt.a((Composer) p1, (Integer) p2);
    }
}
