/*
 * Merges player events, scroll changes, play cancellations and activity stops into one stream of
 * `UIIntent`, mapping each source to a fixed `UIAction`. Positions are read from
 * `playRequestManager` when each event arrives, not when the stream is built. The resulting stream
 * is what `StateManagingViewModel.processIntents` consumes.
 */
package uk.co.quarator.rubik.videowall.ui.state

import androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_DRAGGING
import androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE

import io.reactivex.Observable
import io.reactivex.Observable.mergeArray

import timber.log.Timber

import uk.co.quarator.rubik.videowall.smp.playback.PlayRequestManager
import uk.co.quarator.rubik.videowall.ui.state.UIAction.BACKGROUNDED
import uk.co.quarator.rubik.videowall.ui.state.UIAction.END
import uk.co.quarator.rubik.videowall.ui.state.UIAction.LOAD
import uk.co.quarator.rubik.videowall.ui.state.UIAction.LOAD_CANCELLED
import uk.co.quarator.rubik.videowall.ui.state.UIAction.PAUSE
import uk.co.quarator.rubik.videowall.ui.state.UIAction.PLAY
import uk.co.quarator.rubik.videowall.ui.state.UIAction.SCROLL_END
import uk.co.quarator.rubik.videowall.ui.state.UIAction.SCROLL_START
import uk.co.quarator.rubik.videowall.util.RxSmp
import uk.co.quarator.smpan.SMPObservable

class UIIntentDelegate(
    smp: SMPObservable,
    scrollState: Observable<Int>,
    activityStopped: Observable<NoOpReturn>,
    private val playRequestManager: PlayRequestManager
) {
    /**
     * `mergeArray` subscribes to every source, and `scrollState` is subscribed twice, once per
     * filter. Scroll values other than dragging and idle produce no intent.
     */
    private val intentStream: Observable<UIIntent> = mergeArray(
        RxSmp.loading(smp).map { createIntent(LOAD) },
        RxSmp.playing(smp).map { createIntent(PLAY) },
        RxSmp.paused(smp).map { createIntent(PAUSE) },
        RxSmp.ended(smp).map { createIntent(END) },
        scrollState.filter { it == SCROLL_STATE_DRAGGING }.doOnNext {
            Timber.d("Scroll Start: scroll state %s", it)
        }.map { createIntent(SCROLL_START) },
        scrollState.filter { it == SCROLL_STATE_IDLE }.doOnNext {
            Timber.d("Scroll End: scroll state %s", it)
        }.map { createIntent(SCROLL_END) },
        playRequestManager.playCancelled().map { createIntent(LOAD_CANCELLED) },
        activityStopped.map { createIntent(BACKGROUNDED) }
    )

    /**
     * Each intent takes a snapshot of both positions at the moment its event is mapped.
     */
    private fun createIntent(action: UIAction) = UIIntent(
        action,
        playRequestManager.activePosition,
        playRequestManager.nextPosition
    )

    fun intents(): Observable<UIIntent> = intentStream
}
