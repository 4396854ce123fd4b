/*
 * Runs the history screen. loadHistory cancels any running load and switches the state to loading
 * with the repository's user id and an empty list. After an 800 ms pause it fetches the history
 * and folds the success or failure into state. Tapping an item emits a navigation effect with its
 * id.
 */
package com.example.medeep.ui.features.history

import androidx.lifecycle.viewModelScope
import com.example.medeep.model.data.HistoryResponse
import com.example.medeep.model.repository.historyRepository.HistoryRepository
import com.example.medeep.ui.baseViewModel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@HiltViewModel
class HistoryViewModel @Inject constructor(
    private val historyRepository: HistoryRepository,
) : BaseViewModel<
        HistoryContract.HistoryIntent,
        HistoryContract.HistoryState,
        HistoryContract.HistoryEffect
        >() {

    // Holds the single running load so the next load or reset can cancel it. It is null when idle
    // or after cancelling.
    private var historyLoadJob: Job? = null

    fun cancelLoading() {
        historyLoadJob?.cancel()
        historyLoadJob = null
    }

    fun loadHistory() {

        // Cancelling first stops an older, slower request from overwriting the state of this newer
        // load.
        cancelLoading()

        // 1️⃣ STATE → reducer
        setState { reduceLoadHistory() }

        historyLoadJob = viewModelScope.launch {

            // 2️⃣ IO → فقط در viewModelScope
            delay(800)

            // The result is wrapped, so a failed fetch lands in onFailure instead of escaping the
            // coroutine.
            val result = historyRepository.getUserHistory()

            result.onSuccess {
                // 3️⃣ STATE → Pure reducer
                setState { reduceToSuccess(it) }
            }

            result.onFailure {
                // 4️⃣ STATE → Pure reducer
                setState { reduceToError(it) }
            }
        }
    }

    override fun setInitialState(): HistoryContract.HistoryState {
        return HistoryContract.HistoryState()
    }

    // ---------------- Intents ----------------
    override fun handleIntents(intent: HistoryContract.HistoryIntent) {
        when (intent) {
            is HistoryContract.HistoryIntent.ClickOnItem -> {
                setEffect { HistoryContract.HistoryEffect.NavigationToHistoryDetailScreen(intent.id) }
            }
        }
    }

    // This resets to loading without fetching, so the screen stays loading until loadHistory is
    // called.
    fun resetStateToLoading() {
        cancelLoading()
        setState { reduceResetToLoading() }
    }

    // Unlike reduceResetToLoading, this also refreshes userId from the repository.
    private fun HistoryContract.HistoryState.reduceLoadHistory(): HistoryContract.HistoryState {
        return copy(
            userId = historyRepository.getUserId(),
            isLoading = true,
            history = emptyList(),
            error = null
        )
    }

    // These reducers read only the state and their argument, never the repository.
    companion object {
        @JvmStatic
        fun HistoryContract.HistoryState.reduceToSuccess(response: HistoryResponse): HistoryContract.HistoryState {
            return copy(
                isLoading = false,
                history = response.data,
                error = null
            )
        }

        /**
         * History is left untouched, and a null exception message becomes a fixed fallback text.
         */
        @JvmStatic
        fun HistoryContract.HistoryState.reduceToError(throwable: Throwable): HistoryContract.HistoryState {
            return copy(
                isLoading = false,
                error = throwable.message ?: "خطای نامشخص"
            )
        }

        @JvmStatic
        fun HistoryContract.HistoryState.reduceResetToLoading(): HistoryContract.HistoryState {
            return copy(isLoading = true, history = emptyList(), error = null)
        }
    }
}
