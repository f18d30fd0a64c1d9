package uk.co.quarator.rubik.medianotification

import uk.co.quarator.rubik.medianotification.model.NotificationStyle

/**
 * The notification of the app's player: shown on the given channel, in the given style, while
 * audio plays or is paused.
 */
interface MediaNotification {
    fun bind(channelId: String, notificationStyle: NotificationStyle)
}
