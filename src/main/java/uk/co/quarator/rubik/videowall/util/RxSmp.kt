/*
 * Turns the player's state callbacks into Rx streams that emit NoOpReturn.NULL each time the
 * player enters a state, so callers can merge them with other observables. Each call returns a
 * cold Observable: subscribing adds a new listener to the given SMPObservable, and disposing runs
 * the cancellable that removes that same listener. The streams only call onNext, so they never
 * complete or fail by themselves.
 */
package uk.co.quarator.rubik.videowall.util

import io.reactivex.Observable
import uk.co.quarator.rubik.videowall.ui.state.NoOpReturn
import uk.co.quarator.smpan.SMPObservable

/**
 * The player's states as streams: each subscription adds a listener and disposing removes it.
 */
object RxSmp {
    fun loading(smp: SMPObservable): Observable<NoOpReturn> = Observable.create { emitter ->
        val listener = object : SMPObservable.PlayerState.Loading {
            // Only entering the loading state emits; leaving it is ignored, so two emissions mean
            // two separate entries into loading.
            override fun loading() = emitter.onNext(NoOpReturn.NULL)

            override fun leavingLoading() = Unit
        }
        smp.addLoadingListener(listener)
        // Set after the listener is added; if the subscriber has already disposed by then, RxJava
        // runs the cancellable at once, so the listener is still removed.
        emitter.setCancellable { smp.removeLoadingListener(listener) }
    }

    fun playing(smp: SMPObservable): Observable<NoOpReturn> = Observable.create { emitter ->
        val listener = object : SMPObservable.PlayerState.Playing {
            override fun playing() = emitter.onNext(NoOpReturn.NULL)

            override fun leavingPlaying() = Unit
        }
        smp.addPlayingListener(listener)
        emitter.setCancellable { smp.removePlayingListener(listener) }
    }

    fun paused(smp: SMPObservable): Observable<NoOpReturn> = Observable.create { emitter ->
        val listener = SMPObservable.PlayerState.Paused { emitter.onNext(NoOpReturn.NULL) }
        smp.addPausedListener(listener)
        emitter.setCancellable { smp.removePausedListener(listener) }
    }

    fun ended(smp: SMPObservable): Observable<NoOpReturn> = Observable.create { emitter ->
        val listener = SMPObservable.PlayerState.Ended { emitter.onNext(NoOpReturn.NULL) }
        smp.addEndedListener(listener)
        emitter.setCancellable { smp.removeEndedListener(listener) }
    }
}
