/*
 * Turns an intent callback into a no-argument action: selector 0 sends the zoomed-image click and
 * any other selector sends a back press, both through the same onIntent function.
 */
package com.example.medeep.ui.features.historyDetail;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class HistoryDetailsAction implements Function0 {
    public final Function1 onIntent;
    public final int selector;

    public HistoryDetailsAction(Function1 onIntent, int selector) {
        this.selector = selector;
        this.onIntent = onIntent;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return HistoryDetailsScreenKt.sendZoomedImageClicked(this.onIntent);
            default:
                return HistoryDetailsScreenKt.sendBackPressed(this.onIntent);
        }
    }
}
