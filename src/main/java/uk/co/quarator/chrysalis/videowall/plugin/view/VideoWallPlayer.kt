/*
 * Contract for a player that is also a lifecycle observer, so a lifecycle owner can drive it. It
 * exposes play, pause and stop, state queries, an end listener and a Binder that attaches it to a
 * holder view and detaches it again.
 */
package uk.co.quarator.chrysalis.videowall.plugin.view

import android.view.ViewGroup
import androidx.lifecycle.LifecycleObserver
import uk.co.quarator.rubik.mediaplayer.MediaItem
import uk.co.quarator.smpan.SMPObservable

interface VideoWallPlayer : LifecycleObserver {

    fun hasStarted(id: String): Boolean

    fun addOnEndListener(endListener: SMPObservable.PlayerState.Ended)

    val binder: Binder

    fun play()
    fun pause()
    fun stop()

    fun isLoading(): Boolean
    fun isPlaying(): Boolean
    fun isStopped(): Boolean
    fun isPaused(): Boolean

    interface Binder {
        fun bindPlayer(
            mediaName: String,
            mediaItem: MediaItem,
            holderView: ViewGroup,
            onClick: () -> Boolean = { false }
        )

        fun unbindPlayer(holderView: ViewGroup)

        fun cleanUp()
    }
}
