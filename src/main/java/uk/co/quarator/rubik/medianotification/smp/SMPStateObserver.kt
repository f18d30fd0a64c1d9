/*
 * Turns player events into calls on MediaNotificationServiceController, keeping the channel,
 * style, current media and a shown flag between calls. Nothing shows until setNotification has
 * given a style and metadata for audio has arrived. A paused event only refreshes a notification
 * that is already up, and each clear does nothing unless a notification is shown.
 */
package uk.co.quarator.rubik.medianotification.smp

import javax.inject.Inject
import uk.co.quarator.rubik.medianotification.model.NotificationStyle
import uk.co.quarator.rubik.medianotification.service.MediaNotificationServiceController
import uk.co.quarator.smpan.SMPObservable
import uk.co.quarator.smpan.media.model.MediaMetadata

/**
 * Shows the notification while audio plays, updates it when paused, and clears it when the audio
 * stops, ends or other media is loaded.
 */
class SMPStateObserver @Inject constructor(
    private val controller: MediaNotificationServiceController
) : SMPObservable.MetadataListener, SMPObservable.PlayerState.Playing, SMPObservable.PlayerState.Paused,
    SMPObservable.PlayerState.Stopped, SMPObservable.PlayerState.Ended {

    private var channelId = ""
    private var style: NotificationStyle? = null
    private var mediaMetadata: MediaMetadata? = null
    /**
     * Set by a successful show and reset by clear, so controller.clear runs at most once for each
     * shown notification.
     */
    private var shown = false

    fun setNotification(channelId: String, style: NotificationStyle) {
        this.channelId = channelId
        this.style = style
    }

    override fun mediaUpdated(mediaMetadata: MediaMetadata?) {
        clear()
        // The clear runs before the new metadata is kept, so the notification of the previous
        // media is taken down first.
        this.mediaMetadata = mediaMetadata
    }

    override fun playing() = show(true)

    override fun leavingPlaying() = Unit

    override fun paused() {
        if (shown) show(false)
    }

    override fun stopped() = clear()

    override fun ended() = clear()

    private fun show(playing: Boolean) {
        val metadata = mediaMetadata ?: return
        val style = style ?: return
        // Video media is skipped, and shown stays unchanged.
        if (metadata.mediaAvType == MediaMetadata.MediaAvType.AUDIO) {
            controller.show(channelId, style, metadata.title, playing)
            shown = true
        }
    }

    private fun clear() {
        if (shown) {
            controller.clear()
            shown = false
        }
    }
}
