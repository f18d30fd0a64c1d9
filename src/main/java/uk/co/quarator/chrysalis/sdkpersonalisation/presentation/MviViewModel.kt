/*
 * Base class for view models in the MVI pattern. Subclasses take intents through sendIntent and
 * replace the state with updateState. They emit one-off effects with sendSideEffect. Observers
 * read the latest state from state and collect effects from sideEffect.
 */
package uk.co.quarator.chrysalis.sdkpersonalisation.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * A screen's view model that takes intents, holds one state and sends one-off side effects.
 */
abstract class MviViewModel<I, S, E>(initialState: S) : ViewModel() {
    /**
     * Subclasses can also set or read _state directly. Outside code sees only the read-only
     * StateFlow.
     */
    protected val _state = MutableStateFlow(initialState)
    val state: StateFlow<S> = _state

    /**
     * The buffered channel holds effects sent while no collector is active. Because receiveAsFlow
     * reads from a channel, each effect reaches only one collector.
     */
    private val sideEffects = Channel<E>(Channel.BUFFERED)
    val sideEffect = sideEffects.receiveAsFlow()

    abstract fun sendIntent(intent: I)

    /**
     * reduce gets no argument. To build on the current state, it must read _state itself.
     */
    protected fun updateState(reduce: () -> S) {
        _state.value = reduce()
    }

    protected fun sendSideEffect(effect: E) {
        // The send happens in a coroutine, so a full buffer suspends that coroutine and not the
        // caller. Effects still pending when the view model is cleared are dropped with its scope.
        viewModelScope.launch { sideEffects.send(effect) }
    }
}
