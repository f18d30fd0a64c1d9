/*
 * Contract for the holder of the video wall's item list, with one play session per adapter
 * position. It tracks which position is active, routes start, stop and UI-state calls to the
 * sessions, and exposes streams for sessions added and play cancelled.
 */
package uk.co.quarator.rubik.videowall.smp.playback

import io.reactivex.Observable
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.util.NestedDelegationAdapter
import uk.co.quarator.rubik.videowall.VideoWallItem
import uk.co.quarator.rubik.videowall.ui.state.NoOpReturn
import uk.co.quarator.rubik.videowall.ui.state.UIState

interface PlayRequestManager : NestedDelegationAdapter.NestedSource<Diffable> {

    val activeMediaItem: VideoWallItem
    val activePosition: Int
    val nextPosition: Int

    fun added(): Observable<RequestHolder>
    fun destroy()
    fun notifyUiStateChange(uiState: UIState)
    fun playCancelled(): Observable<NoOpReturn>

    fun put(playSession: PlaySession, position: Int)
    fun remove(position: Int)
    fun sessionCancelTriggered()
    fun sessionStartTriggered(position: Int)
    fun setActive(position: Int)

    fun setItems(items: List<VideoWallItem>, activePosition: Int)
    fun startSession(position: Int)

    fun stopSession()

    /**
     * Carries the position of a newly stored session to added() subscribers.
     */
    interface RequestHolder {
        fun getPosition(): Int
    }
}
