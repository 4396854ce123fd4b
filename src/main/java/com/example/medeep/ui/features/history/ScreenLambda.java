/*
 * Function2 composable that renders a labeled element chosen by kind. Kind 0 calls
 * HistoryScreenKt.invokeStatusBadgeContent, and any other value calls
 * HistoryDetailsScreenKt.renderDetailText. Both receive the same captured label, modifier and two
 * ints, plus the composer and change flags.
 */
package com.example.medeep.ui.features.history;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.example.medeep.ui.features.historyDetail.HistoryDetailsScreenKt;

import kotlin.jvm.functions.Function2;

public final class ScreenLambda implements Function2 {
    public final int kind;
    public final String label;
    public final Modifier modifier;
    public final int firstArg;
    public final int secondArg;

    /**
     * The two ints come first and kind comes third, which is not the field order, so callers must
     * pass arguments in this order.
     */
    public ScreenLambda(int firstArg, int secondArg, int kind, Modifier modifier, String label) {
        this.kind = kind;
        this.label = label;
        this.modifier = modifier;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override // Function2
    public final Object invoke(Object composable, Object changed) {
        switch (this.kind) {
            case 0:
                return HistoryScreenKt.invokeStatusBadgeContent(this.label, this.modifier, this.firstArg, this.secondArg, (Composer) composable, (Integer) changed);
            default:
                return HistoryDetailsScreenKt.renderDetailText(this.label, this.modifier, this.firstArg, this.secondArg, (Composer) composable, (Integer) changed);
        }
    }
}
