/*
 * Declares the state, user intents and one-shot effects of the history screen, built on the shared
 * MVI base types.
 */
package com.example.medeep.ui.features.history

import com.example.medeep.model.data.HistoryDataItem
import com.example.medeep.ui.baseViewModel.ViewIntent
import com.example.medeep.ui.baseViewModel.ViewSideEffect
import com.example.medeep.ui.baseViewModel.ViewState

/**
 * MVI Contract для экрана История.
 */
class HistoryContract {

    /**
     * The defaults describe an empty screen: no user, no items, not loading and no error.
     */
    data class HistoryState(
        val userId: String = "",
        val isLoading: Boolean = false,
        val history: List<HistoryDataItem> = emptyList(),
        val error: String? = null
    ) : ViewState

    sealed class HistoryIntent : ViewIntent {
        /**
         * Carries only the clicked item's id.
         */
        data class ClickOnItem(val id: String) : HistoryIntent()
    }

    sealed class HistoryEffect : ViewSideEffect {
        /**
         * Passes only the item id to the detail screen.
         */
        data class NavigationToHistoryDetailScreen(val itemId: String) : HistoryEffect()
    }
}
