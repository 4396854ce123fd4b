/*
 * Wraps an intent callback as a composable function of composer and change flags; selector 0 draws
 * the back button and any other value draws the top app bar, both receiving the same onIntent.
 */
package com.example.medeep.ui.features.historyDetail;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HistoryDetailsComposeLambda implements Function2 {
    public final Function1 onIntent;
    public final int selector;

    public HistoryDetailsComposeLambda(Function1 onIntent, int selector) {
        this.selector = selector;
        this.onIntent = onIntent;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.selector) {
            case 0:
                return HistoryDetailsScreenKt.renderBackButton(this.onIntent, (Composer) composer, ((Integer) changed).intValue());
            default:
                return HistoryDetailsScreenKt.renderTopAppBar(this.onIntent, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
