/*
 * Binds a view model to a one-argument function whose meaning is set by the selector: 0 maps a
 * detail state through withUserId, and any other value dispatches a detail intent to the view
 * model.
 */
package com.example.medeep.ui.features.historyDetail;

import com.example.medeep.ui.navigation.screensDestination.HistoryDetailsScreenDestinationKt;

import kotlin.jvm.functions.Function1;

public final class HistoryDetailsIntentHandler implements Function1 {
    public final HistoryDetailsViewModel viewModel;
    public final int selector;

    public HistoryDetailsIntentHandler(HistoryDetailsViewModel historyDetailsViewModel, int selector) {
        this.selector = selector;
        this.viewModel = historyDetailsViewModel;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.selector) {
            case 0:
                return HistoryDetailsViewModel.withUserId(this.viewModel, (HistoryDetailsContract.HistoryDetailState) value);
            default:
                return HistoryDetailsScreenDestinationKt.dispatchIntent(this.viewModel, (HistoryDetailsContract.HistoryDetailIntent) value);
        }
    }
}
