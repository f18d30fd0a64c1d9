/*
 * Tracks playback state for an SMP player, forwarding play, pause and stop calls to it. On
 * creation it binds the notification controller to the playback channel and records the screen
 * orientation. Pause, orientation restore and clearing act only after setIsVideo(true), and
 * savePlayingState must run before an orientation change so restorePlayingState can resume.
 * Auto-play is decided per media id from the option, an override flag and the ids already
 * auto-played.
 */
package uk.co.quarator.rubik.mediaplayer

import android.content.Context
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import uk.co.quarator.rubik.medianotification.MediaNotification
import uk.co.quarator.rubik.medianotification.model.NotificationStyle
import uk.co.quarator.smpan.SMP

class SMPViewModel @Inject constructor(
    context: Context,
    val smp: SMP,
    val notificationMetadataController: MediaNotification,
    private val mediaPlayerOption: MediaPlayerOption
) : ViewModel() {

    private var autoPlayOverridden = false
    private var wasPlaying = false
    private var isVideo = false
    private var playerState: PlayerState
    private val autoPlayedIds: ArrayList<String>
    private var orientation: Int = 0
    enum class PlayerState {
        PLAYING,
        STOPPED,
        PAUSED
    }

    init {
        val channelId = context.getString(R.string.playback_notification_channel_id)
        notificationMetadataController.bind(
            channelId,
            NotificationStyle(
                R.drawable.ic_stat_notify,
                R.color.rubik_bbc_postbox
            )
        )
        playerState = PlayerState.STOPPED
        autoPlayedIds = ArrayList()
        orientation = context.resources.configuration.orientation

    }

    override fun onCleared() {
        super.onCleared()
        // Audio content keeps playing and keeps its auto-played list when the ViewModel is
        // cleared.
        if (isVideo) {
            stop()
            autoPlayedIds.clear()
        }
    }

    fun pause() {
        if (isVideo) {
            smp.pause()
            playerState = PlayerState.PAUSED
        }
    }

    fun play() {
        // Only resumes from PAUSED, so play after stop does nothing.
        if (playerState == PlayerState.PAUSED) {
            smp.play()
            playerState = PlayerState.PLAYING
        }
    }

    // Resumes video playback after an orientation change if it was playing before
    fun restorePlayingState(orientation: Int) {
        if (this.orientation != orientation && wasPlaying && isVideo) {
            smp.play()
        }
        // Stored even when not resuming, so the next call compares against the latest orientation.
        this.orientation = orientation
    }

    fun setPlaying(state: Boolean) {
        playerState = if (state)
            PlayerState.PLAYING
        else
            PlayerState.PAUSED
    }

    fun stop() {
        smp.stop()
        playerState = PlayerState.STOPPED
    }

    fun addToAutoPlayedList(id: String) {
        autoPlayedIds.add(id)
    }

    fun isAutoPlayEnabled(id: String): Boolean {
        // With the option on and no override, an id gives true until addToAutoPlayedList adds it,
        // then false.
        return !autoPlayOverridden && mediaPlayerOption.autoPlay && !autoPlayedIds.contains(id)
    }

    fun isPlaying(): Boolean {
        return playerState == PlayerState.PLAYING
    }

    fun savePlayingState() {
        wasPlaying = isPlaying()
    }

    fun setIsVideo(type: Boolean) {
        this.isVideo = type
    }

    fun setOverrideAutoPlaySetting(disallow: Boolean) {
        autoPlayOverridden = disallow
    }
}
