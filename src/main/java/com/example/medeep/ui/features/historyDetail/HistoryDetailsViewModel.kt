/*
 * Loads one history item, using the id read from SavedStateHandle, and publishes it through the
 * base view model's state along with the user id, loading flag, error text and zoomed image URI.
 * Loading starts in init on viewModelScope, so it begins when the view model is created.
 * handleIntents turns user actions into state changes, or into a one-time back-navigation effect
 * that OnBackPressedEffectCollector handles.
 */
package com.example.medeep.ui.features.historyDetail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.example.medeep.model.repository.historyRepository.HistoryRepository
import com.example.medeep.ui.baseViewModel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@HiltViewModel
class HistoryDetailsViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    val historyRepository: HistoryRepository
) : BaseViewModel<HistoryDetailsContract.HistoryDetailIntent, HistoryDetailsContract.HistoryDetailState, HistoryDetailsContract.HistoryDetailEffect>() {

    /**
     * If the argument is missing, the id falls back to an empty string, and that empty id is still
     * passed to getHistoryItemById.
     */
    val historyItemId: String = savedStateHandle.get<String>("historyItemId") ?: ""

    init {
        viewModelScope.launch{
            loadData(historyItemId)
        }
    }

    /**
     * Stores userId first, waits 300 ms, then fetches the item. Its onSuccess and onFailure
     * branches decide whether data or error is set.
     */
    private suspend fun loadData(historyItemId: String) {
        setState { copy (userId = historyRepository.getUserId()) }
        delay(300)
        val result = historyRepository.getHistoryItemById(historyItemId)
        // Both outcomes end loading and clear zoomedImageUri; a failure without a message shows a fixed
        // fallback text.
        result.onSuccess { response ->
            setState { copy(isLoading = false, zoomedImageUri = "", data = response.data, error = null) }
        }
        result.onFailure { e ->
            setState { copy(isLoading = false, zoomedImageUri = "", data = null, error = e.message ?: "خطای نامشخص") }
        }
    }


    /**
     * Image clicks and zoom dismissals only change state. A back press emits an effect instead, so
     * navigation happens once and is not kept in state.
     */
    override fun handleIntents(intent: HistoryDetailsContract.HistoryDetailIntent) {
        // An empty zoomedImageUri means no image is shown zoomed.
        when(intent){
            is HistoryDetailsContract.HistoryDetailIntent.ClickOnImage -> setState { copy(zoomedImageUri = intent.uri) }
            is HistoryDetailsContract.HistoryDetailIntent.OnBackPressed -> setEffect({HistoryDetailsContract.HistoryDetailEffect.OnBackPressedNavigation})
            is HistoryDetailsContract.HistoryDetailIntent.ClickOnZoomedImage -> setState { copy(zoomedImageUri = "") }
        }
    }

    override fun setInitialState() = HistoryDetailsContract.HistoryDetailState()
}
