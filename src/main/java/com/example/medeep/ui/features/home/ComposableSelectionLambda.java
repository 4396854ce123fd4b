package com.example.medeep.ui.features.home;

import androidx.compose.runtime.Composer;

public final class ComposableSelectionLambda implements l3.e_2 {
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Expects a Composer and then an Integer; other types throw ClassCastException.
        return ComposableSingletons$SelectionSectionKt.a((Composer) p1, (Integer) p2);
    }
}
