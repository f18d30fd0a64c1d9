package uk.co.quarator.rubik.medianotification.service

import javax.inject.Inject
import uk.co.quarator.rubik.medianotification.model.NotificationStyle
import uk.co.quarator.smpan.audio.notification.androidNotificationSystem.NotificationSystemImpl
import uk.co.quarator.smpan.audio.notification.androidNotificationSystem.NotificationSystemImpl.BroadcastInterface

/**
 * Shows the notification through the service, with a play or pause button and stop on dismiss,
 * and listens to those buttons while it is shown.
 */
class MediaNotificationServiceController @Inject constructor(
    private val launcher: MediaNotificationServiceLauncher,
    private val broadcast: BroadcastInterface,
    private val broadcastObserver: BroadcastInterface.BroadcastObserver
) {
    fun show(channelId: String, style: NotificationStyle, title: CharSequence?, playing: Boolean) {
        broadcast.register(broadcastObserver)
        val toggle = broadcast.pendingIntent(if (playing) NotificationSystemImpl.ACTION_PAUSE else NotificationSystemImpl.ACTION_PLAY)
        launcher.launch(channelId, style, title, playing, toggle, broadcast.pendingIntent(NotificationSystemImpl.ACTION_STOP))
    }

    fun clear() {
        broadcast.unregister(broadcastObserver)
        launcher.stop()
    }
}
