/*
 * Folds a stream of UI intents into a stream of UI states, keeping the current state inside a
 * private function object that each intent updates. `processIntents` must run before `states()`,
 * because `states()` reads the lateinit intent stream and would throw if it were unset. The
 * returned stream emits the current state first, then one state for each accepted intent. An
 * illegal action ends that stream quietly after logging. The `autoPlay` option chooses which start
 * state is used.
 */
package uk.co.quarator.rubik.videowall.ui.state

import androidx.lifecycle.ViewModel

import io.reactivex.Observable
import io.reactivex.functions.Function

import javax.inject.Inject

import timber.log.Timber

import uk.co.quarator.rubik.mediaplayer.MediaPlayerOption

class StateManagingViewModel @Inject constructor(options: MediaPlayerOption) : ViewModel(), UIStateHolder, UIViewModel {

    private fun logState(state: UIState) {
        Timber.d("Current state: %s", state.javaClass.simpleName)
    }

    /**
     * The chosen start state is created once, when the view model is built.
     */
    private val stateChanger: StateChanger = StateChanger(
        if (options.autoPlay) AutoPlayStartState() else ContinuousPlayStartState()
    )

    private lateinit var intentStates: Observable<UIState>

    /**
     * Reads the same object that `apply` mutates, so it reflects the last intent that was applied.
     */
    override val state: UIState get() = stateChanger.currentState

    override fun processIntents(intents: Observable<UIIntent>) {
        // `StateChanger` acts as the switchMap function, so each intent maps to at most one
        // emitted state or to an error.
        this.intentStates = intents.switchMap(stateChanger)
    }

    /**
     * `concat` subscribes to the intent stream only after the current-state item completes.
     * `onErrorResumeNext(empty)` turns an `IllegalAction` error into completion, so subscribers
     * never receive `onError`.
     */
    override fun states(): Observable<UIState> = Observable.concat(
        Observable.just(stateChanger.currentState), intentStates)
        .doOnNext(::logState)
        .doOnError(::logError)
        .onErrorResumeNext(Observable.empty())

    private fun logError(e: Throwable?) {
        Timber.e(e)
    }

    /**
     * Keeps the mutable current state between intents.
     */
    private class StateChanger(startState: UIState) : Function<UIIntent, Observable<UIState>> {
        var currentState: UIState = startState

        /**
         * `currentState` is assigned only if `next` returns, so every caught case leaves the state
         * unchanged. `DuplicateAction` and `NoOpAction` emit nothing and the stream goes on.
         */
        override fun apply(intent: UIIntent): Observable<UIState> {
            return try {
                currentState = currentState.next(
                    intent.action,
                    intent.activePosition,
                    intent.nextPosition)
                Observable.just(currentState)
            } catch (action: IllegalAction) {
                action.printStackTrace()
                Observable.error(action)
            } catch (action: DuplicateAction) {
                Timber.w(action.message)
                Observable.empty()
            } catch (action: NoOpAction) {
                Timber.w(action.message)
                Observable.empty()
            }
        }
    }

    /**
     * The message carries the state's simple class name and the rejected action.
     */
    class IllegalAction(currentState: UIState, action: UIAction) : IllegalStateException("Illegal action. Current: ${currentState.javaClass.simpleName} action: $action")
    class DuplicateAction(currentState: UIState, action: UIAction) : IllegalStateException("Duplicate action. Current: ${currentState.javaClass.simpleName} action: $action")
    class NoOpAction(currentState: UIState, action: UIAction) : IllegalStateException("No-op action. Current: ${currentState.javaClass.simpleName} action: $action")
}
