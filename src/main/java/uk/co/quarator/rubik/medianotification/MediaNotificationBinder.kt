/*
 * Connects the player's events to the shared SMPStateObserver. bind hands it the channel and
 * style, then registers it on the player as metadata, playing, paused, stopping and ended
 * listener.
 */
package uk.co.quarator.rubik.medianotification

import javax.inject.Inject
import uk.co.quarator.rubik.medianotification.model.NotificationStyle
import uk.co.quarator.rubik.medianotification.smp.SMPStateObserver
import uk.co.quarator.smpan.SMP

/**
 * Lets the state observer follow the player. Binding again only changes channel and style.
 */
class MediaNotificationBinder @Inject constructor(
    private val smp: SMP,
    private val smpStateObserver: SMPStateObserver
) : MediaNotification {
    override fun bind(channelId: String, notificationStyle: NotificationStyle) {
        // The style is stored first because the observer's show returns without showing while its
        // style is null.
        smpStateObserver.setNotification(channelId, notificationStyle)
        smp.addMetadataListener(smpStateObserver)
        smp.addPlayingListener(smpStateObserver)
        smp.addPausedListener(smpStateObserver)
        smp.addStoppingListener(smpStateObserver)
        smp.addEndedListener(smpStateObserver)
    }
}
