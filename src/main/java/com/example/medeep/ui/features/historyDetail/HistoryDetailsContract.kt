/*
 * Declares the intents, state and one-shot effects of the history detail screen. The intents cover
 * a back press, tapping an image by its uri and tapping the zoomed image. Back presses surface as
 * a navigation effect.
 */
package com.example.medeep.ui.features.historyDetail

import com.example.medeep.model.data.HistoryItemDetail
import com.example.medeep.ui.baseViewModel.ViewIntent
import com.example.medeep.ui.baseViewModel.ViewSideEffect
import com.example.medeep.ui.baseViewModel.ViewState

class HistoryDetailsContract {
    sealed class HistoryDetailIntent : ViewIntent {
        object OnBackPressed : HistoryDetailIntent()
        object ClickOnZoomedImage : HistoryDetailIntent()
        data class ClickOnImage(val uri: String) : HistoryDetailIntent()
    }

    /**
     * The defaults describe a screen that is still loading, with no detail data and no error.
     */
    data class HistoryDetailState(
        val isLoading: Boolean = true,
        val userId: String = "",
        val zoomedImageUri: String = "",
        val data: HistoryItemDetail? = null,
        val error: String? = null
    ) : ViewState

    sealed class HistoryDetailEffect : ViewSideEffect {
        object OnBackPressedNavigation : HistoryDetailEffect()
    }
}
