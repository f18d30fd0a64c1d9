/*
 * Turns each notification that Airship posts into PushActionData and hands it, with the app
 * context, to PushEventSender.
 */
package airshipsupport

import android.content.Context
import com.urbanairship.push.NotificationInfo
import uk.co.quarator.news.push.PushEventSender

/**
 * Broadcasts each posted push notification as PUSH_RECEIVED.
 */
class NotificationListener(private val context: Context) : com.urbanairship.push.NotificationListener {
    /**
     * PushActionData.from throws PushException when the message has no assetId, so such a
     * notification is never sent on.
     */
    override fun onNotificationPosted(notificationInfo: NotificationInfo) =
        PushEventSender.sendPushReceived(context, PushActionData.from(notificationInfo.message, notificationInfo.notificationId))
}
