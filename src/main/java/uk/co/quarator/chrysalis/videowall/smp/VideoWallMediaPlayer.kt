/*
 * Wraps the SMP player for the video wall. It tracks the playback state from SMP callbacks and
 * bookmarks how far each on-demand item has played, so the item resumes there when it is loaded
 * again. The lifecycle methods add all listeners on resume and remove them on pause. The metadata
 * listener records the current on-demand media id and arms a one-shot loading listener, which
 * seeks to the saved position once loading finishes. The progress listener stores or clears that
 * bookmark, and the state queries read the playerState field that the callbacks update.
 */
package uk.co.quarator.chrysalis.videowall.smp

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import javax.inject.Inject
import uk.co.quarator.chrysalis.core.di.ActivityScope
import uk.co.quarator.chrysalis.videowall.plugin.view.VideoWallPlayer
import uk.co.quarator.smpan.SMP
import uk.co.quarator.smpan.SMPObservable
import uk.co.quarator.smpan.media.model.MediaMetadata
import uk.co.quarator.smpan.playercontroller.media.MediaPosition
import uk.co.quarator.smpan.playercontroller.media.MediaProgress

@ActivityScope
class VideoWallMediaPlayer @Inject constructor(
    private val smp: SMP,
    override val binder: VideoWallPlayer.Binder
) : VideoWallPlayer {

    enum class PlayerState {
        PLAYING, STOPPED, PAUSED, LOADING
    }

    /**
     * Bookmarks keyed by the media content identifier string; an entry exists only after at least
     * 1 second has played and is removed within the last 5 seconds, and hasStarted reads it.
     */
    private val mediaPositions = HashMap<String, MediaPosition>()

    /**
     * Null while the current media is not on-demand, which turns off both bookmarking and the
     * resume seek.
     */
    private var currentMediaId: String? = null
    /**
     * Stays STOPPED until the first state callback arrives.
     */
    private var playerState: PlayerState = PlayerState.STOPPED

    /**
     * Kept so invokeOnResume and invokeOnPause can add and remove it along with the other
     * listeners.
     */
    private var endedListener: SMPObservable.PlayerState.Ended? = null

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    val progressListener = object : SMPObservable.ProgressListener {
        override fun progress(mediaProgress: MediaProgress) {
            bookmarkPosition(mediaProgress)
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    val metadataListener = object : SMPObservable.MetadataListener {
        override fun mediaUpdated(mediaMetaData: MediaMetadata?) {
            mediaMetaData?.let {
                // Metadata of any other media type clears the id, while null metadata leaves the
                // previous id in place.
                currentMediaId = if (isOnDemandVideoContent(mediaMetaData)) {
                    smp.addLoadingListener(leavingLoadingListener)
                    mediaMetaData.mediaContentIdentified.toString()
                } else null
            }
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    val playingListener = object : SMPObservable.PlayerState.Playing {
        // Leaving the playing state is reported as PAUSED, so isPaused can be true before the
        // paused callback arrives.
        override fun leavingPlaying() {
            playerState = PlayerState.PAUSED
        }

        override fun playing() {
            playerState = PlayerState.PLAYING
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    val stoppedListener = object : SMPObservable.PlayerState.Stopped {
        override fun stopped() {
            playerState = PlayerState.STOPPED
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    val pausedListener = object : SMPObservable.PlayerState.Paused {
        override fun paused() {
            playerState = PlayerState.PAUSED
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    val loadingListener = object : SMPObservable.PlayerState.Loading {
        override fun loading() {
            playerState = PlayerState.LOADING
        }

        // Does nothing, because the playing, paused and stopped callbacks set the next state.
        override fun leavingLoading() {}
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    val leavingLoadingListener = object : SMPObservable.PlayerState.Loading {
        // Seeks to the bookmark, if there is one, and then removes itself, so later loading phases
        // for the same item do not seek back again.
        override fun leavingLoading() {
            currentMediaId?.let {
                mediaPositions[it]?.let {
                    smp.seekTo(it)
                }
            }
            smp.removeLoadingListener(this)
        }

        override fun loading() {}
    }

    private fun bookmarkPosition(mediaProgress: MediaProgress) {
        currentMediaId?.let {
            // Near-end is checked first: with endTime 60000, position 56000 clears the bookmark,
            // 30000 stores it and 500 changes nothing; with endTime 4000, position 1500 clears
            // rather than stores.
            when {
                isNearEnd(mediaProgress) -> {
                    mediaPositions.remove(it)
                }
                isPastStart(mediaProgress) -> {
                    mediaPositions[it] = mediaProgress.position
                }
            }
        }
    }

    // Within the last 5 seconds of the media
    private fun isNearEnd(mediaProgress: MediaProgress): Boolean {
        return mediaProgress.positionInMilliseconds + 5000L >=
                mediaProgress.endTimeInMilliseconds
    }

    // Played for at least 1 second
    private fun isPastStart(mediaProgress: MediaProgress): Boolean {
        return mediaProgress.positionInMilliseconds >= 1000L
    }

    private fun isOnDemandVideoContent(mediaMetaData: MediaMetadata): Boolean =
        mediaMetaData.mediaType == MediaMetadata.MediaType.ONDEMAND

    override fun addOnEndListener(endListener: SMPObservable.PlayerState.Ended) {
        endedListener = endListener
        smp.addEndedListener(endListener)
    }

    /**
     * Pauses first, then detaches every listener, so playerState and the bookmarks keep their last
     * values while the activity is paused.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun invokeOnPause() {
        smp.pause()

        smp.removeProgressListener(progressListener)
        smp.removeMetadataListener(metadataListener)
        smp.removeLoadingListener(loadingListener)
        smp.removePlayingListener(playingListener)
        smp.removeStoppingListener(stoppedListener)
        smp.removePausedListener(pausedListener)
        smp.removeEndedListener(endedListener)
    }

    /**
     * Mirrors invokeOnPause, so the listeners are registered only while the activity is resumed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun invokeOnResume() {
        smp.addProgressListener(progressListener)
        smp.addMetadataListener(metadataListener)
        smp.addLoadingListener(loadingListener)
        smp.addPlayingListener(playingListener)
        smp.addStoppingListener(stoppedListener)
        smp.addPausedListener(pausedListener)
        smp.addEndedListener(endedListener)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun stopPlayRequests() {
        binder.cleanUp()
        smp.stop()
    }

    override fun hasStarted(id: String) = mediaPositions.containsKey(id)
    override fun isLoading() = (playerState == PlayerState.LOADING)
    override fun isPaused() = (playerState == PlayerState.PAUSED)
    /**
     * LOADING also counts as playing.
     */
    override fun isPlaying() = (playerState == PlayerState.PLAYING || playerState == PlayerState.LOADING)
    override fun isStopped() = (playerState == PlayerState.STOPPED)

    override fun pause() { smp.pause() }
    override fun play() {
        // A play request goes to SMP only when the state is not already PLAYING, so a LOADING,
        // PAUSED or STOPPED player is told to play.
        if (playerState != PlayerState.PLAYING) {
            smp.play()
        }
    }
    override fun stop() { smp.stop() }

    companion object
}
