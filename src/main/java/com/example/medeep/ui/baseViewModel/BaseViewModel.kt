/*
 * Base for screens built on intents, state and effects: setIntent pushes intents into a shared
 * flow, and a collector started at construction hands each one to handleIntents, which updates
 * viewState through setState reducers and sends one-time effects through a channel.
 */
package com.example.medeep.ui.baseViewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

abstract class BaseViewModel<Intent : ViewIntent, UiState : ViewState, Effect : ViewSideEffect> : ViewModel() {

    /**
     * setInitialState runs while the base class is still being built, when _viewState is created,
     * so it cannot read properties set later in the subclass.
     */
    private val initialState: UiState by lazy { setInitialState() }

    private val _viewState = MutableStateFlow(initialState)
    val viewState: StateFlow<UiState> = _viewState

    private val _intent = MutableSharedFlow<Intent>(extraBufferCapacity = 1)

    /**
     * A rendezvous channel: each effect goes to one collector, and send suspends until a collector
     * takes it.
     */
    private val _effect = Channel<Effect>()
    val effect: Flow<Effect> = _effect.receiveAsFlow()


    abstract fun setInitialState(): UiState

    abstract fun handleIntents(intent: Intent)

    init {
        subscribeToIntents()
    }

    /**
     * Subscribe to intents and handle them
     */
    private fun subscribeToIntents() {
        viewModelScope.launch {
            _intent.collect { intent ->
                handleIntents(intent)
            }
        }
    }

    /**
     * Send a side effect
     */
    fun setEffect(builder: () -> Effect) {
        val effectValue = builder()
        viewModelScope.launch {
            _effect.send(effectValue)
        }
    }

    /**
     * Send an intent
     */
    fun setIntent(intent: Intent) {
        viewModelScope.launch {
            _intent.emit(intent)
        }
    }

    fun setState(reducer: UiState.() -> UiState) {
        // The reducer gets the current value, and the result replaces it in a separate step.
        val newState = viewState.value.reducer()
        _viewState.value = newState
    }
}
