/*
 * Puts a video control overlay over an SMP media layer and keeps it in step with player events.
 * bind must run first: it stores the player, places the media layer and a VideoControlsLayout in a
 * new FrameLayout inside the client container, then wires the buttons, the scrub bar and the
 * player listeners. Player callbacks fill two shared fields: playerState, which decides what the
 * play/pause button does, and progress, from which the bar percent, the timer text and seek
 * targets are computed.
 */
package uk.co.quarator.chrysalis.mediauicontrols

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import uk.co.quarator.chrysalis.mediauicontrols.model.VideoMetadata
import uk.co.quarator.chrysalis.mediauicontrols.model.VideoPlayerState
import uk.co.quarator.chrysalis.mediauicontrols.ui.VideoControlsLayout
import uk.co.quarator.chrysalis.mediauicontrols.ui.seekbar.AccessibleSeekBarChangeListener
import uk.co.quarator.chrysalis.mediauicontrols.ui.seekbar.ScrubBarListener
import uk.co.quarator.smpan.SMP
import uk.co.quarator.smpan.SMPObservable
import uk.co.quarator.smpan.media.errors.PlayableContentNotAvailableError
import uk.co.quarator.smpan.media.errors.SMPError
import uk.co.quarator.smpan.playercontroller.media.MediaPosition
import uk.co.quarator.smpan.playercontroller.media.MediaProgress

class ChameleonMediaUILayer(private val context: Context) : MediaUILayer {
    /**
     * Set only in bind; every listener and button handler below dereferences it, so none of them
     * may run before bind.
     */
    private lateinit var smpClient: SMP
    /**
     * Latest report from the progress listener; null until the first one arrives, and until then
     * positions and end time read as 0.
     */
    private var progress: MediaProgress? = null
    private val controlsLayout = VideoControlsLayout(context)
    /**
     * Written only by player listeners and read by the play/pause handler; starts as Loading, so
     * taps before any state event do nothing.
     */
    private var playerState: VideoPlayerState = VideoPlayerState.Loading

    companion object {
        const val PROGRESS_UPDATE_INTERVAL_MILLIS: Long = 100
    }

    /**
     * Whole percent of the end time, e.g. 30000 ms of 120000 ms gives 25; returns 0 while the end
     * time is unknown or 0, which avoids dividing by zero.
     */
    private fun calculateScrubProgress(videoProgress: Long): Int {
        val endTime = progress?.endTimeInMilliseconds ?: 0L
        if (endTime == 0L) return 0
        return (videoProgress * 100 / endTime).toInt()
    }

    private fun getPositionText(): String {
        return formatTime(progress?.positionInMilliseconds ?: 0)
    }

    override fun bind(smp: SMP, clientContainer: ViewGroup, videoMetadata: VideoMetadata?) {
        this.smpClient = smp

        val mediaContainer = FrameLayout(context)
        val mediaLayer = smp.createMediaLayer()
        mediaLayer.attachToViewGroup(mediaContainer)

        controlsLayout.setVideoDuration(formatDuration(videoMetadata?.durationMillis ?: 0L))

        // Shown with a [G] prefix; when the metadata or its message is null the label is hidden
        // instead.
        videoMetadata?.guidanceMessage?.let { message ->
            controlsLayout.showGuidanceMessage("[G] $message")
        } ?: controlsLayout.hideGuidanceMessage()

        mediaContainer.addView(controlsLayout)
        clientContainer.addView(mediaContainer)

        setupPlayPauseButton()
        setupSeekBackButton()
        setupSeekForwardButton()
        setupScrubBar()
        attachPlayerListeners()
    }

    /**
     * Truncates to whole seconds and never rolls minutes into hours: 125000 gives 02:05 and
     * 3725000 gives 62:05.
     */
    fun formatTime(timeInMillis: Long): String {
        val durationInSeconds = timeInMillis / 1000
        val minutes = durationInSeconds / 60
        val seconds = durationInSeconds % 60
        return String.format("%02d:%02d", minutes, seconds)
    }

    private fun attachPlayerListeners() {
        smpClient.addPlayingListener(createPlayingListener())

        smpClient.addStoppingListener {
            playerState = VideoPlayerState.Stopped
        }

        smpClient.addEndedListener {
            playerState = VideoPlayerState.Ended
        }

        smpClient.addPausedListener {
            playerState = VideoPlayerState.Paused
        }

        smpClient.addUnpreparedListener {
            playerState = VideoPlayerState.Unprepared
        }

        smpClient.addLoadingListener(object : SMPObservable.PlayerState.Loading {
            override fun leavingLoading() {
                playerState = VideoPlayerState.Loaded
            }

            override fun loading() {
                playerState = VideoPlayerState.Loading
            }
        })

        // Keeps the report for seeking, then refreshes the bar and the timer from it.
        smpClient.addProgressListener { mediaProgress ->
            progress = mediaProgress
            controlsLayout.setVideoScrubBarProgress(calculateScrubProgress(mediaProgress.positionInMilliseconds))
            controlsLayout.setVideoTimerProgress(getPositionText())
        }

        // A null error leaves the state unchanged, and leavingError does nothing, so Error stays
        // until another listener replaces it.
        smpClient.addErrorStateListener(object: SMPObservable.PlayerState.Error {
            override fun error(error: SMPError?) {
                error?.let {
                    playerState =  if (error is PlayableContentNotAvailableError) {
                        VideoPlayerState.Error.MediaUnavailable(error.id(), error.message())
                    } else {
                        VideoPlayerState.Error.Other(error.id(), error.message())
                    }
                }
            }

            override fun leavingError() {
            }
        })
    }

    /**
     * Divides before multiplying: 120000 ms at 25 percent gives 1200 * 25 = 30000; with no
     * progress yet the target is 0.
     */
    private fun seekToPercent(percent: Long) {
        val videoDuration = progress?.endTimeInMilliseconds ?: 0
        val position = videoDuration / 100 * percent
        smpClient.seekTo(MediaPosition.fromMilliseconds(position))
    }

    /**
     * Offsets the last reported position, e.g. 40000 ms with -10000 seeks to 30000 ms.
     */
    private fun seekBy(milliseconds: Long) {
        val currentPosition = progress?.positionInMilliseconds ?: 0
        return smpClient.seekTo(MediaPosition.fromMilliseconds(currentPosition + milliseconds))
    }

    /**
     * The thumb grows while dragging; on release the value is read as a percent, the same scale
     * calculateScrubProgress writes, and triggers one seek.
     */
    private fun setupScrubBar() {
        controlsLayout.setOnSeekBarChangeListener(AccessibleSeekBarChangeListener(
            object : ScrubBarListener {
                override fun onStopScrubbing(progress: Long) {
                    controlsLayout.setVideoScrubBarThumb()
                    seekToPercent(progress)
                }

                override fun onStartScrubbing(progress: Long) {
                    controlsLayout.setVideoScrubBarThumbLarge()
                }
            }
        ))
    }

    /**
     * leavingPlaying only swaps the button icon; playerState is left for the next state listener
     * to overwrite.
     */
    private fun createPlayingListener(): SMPObservable.PlayerState.Playing =
        object : SMPObservable.PlayerState.Playing {
            override fun playing() {
                playerState = VideoPlayerState.Playing
                controlsLayout.setVideoPauseButton()
            }

            override fun leavingPlaying() {
                controlsLayout.setVideoPlayButton()
            }
        }

    private fun formatDuration(durationInMillis: Long) = formatTime(durationInMillis)



    private fun setupPlayPauseButton() {
        controlsLayout.setVideoPlayPauseButtonListener {
            // Plays only from Paused or Loaded and pauses only from Playing; taps in any other
            // state are ignored.
            when (playerState) {
                is VideoPlayerState.Paused, VideoPlayerState.Loaded -> smpClient.play()
                is VideoPlayerState.Playing -> smpClient.pause()
                else -> {}
            }
        }
    }

    private fun setupSeekBackButton() {
        controlsLayout.setVideoSeekBackButtonListener {
            // Ten seconds in milliseconds; the forward button uses the same step.
            seekBy(-10 * 1000)
        }
    }

    private fun setupSeekForwardButton() {
        controlsLayout.setVideoSeekForwardButtonListener {
            seekBy(10 * 1000)
        }
    }
}
