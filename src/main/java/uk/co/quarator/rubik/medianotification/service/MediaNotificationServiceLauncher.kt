/*
 * Turns a style, title and playing flag into a NotificationCompat notification and starts
 * MediaNotificationService as a foreground service, carrying the notification as an extra; stop
 * stops that service. Both calls use the same explicit intent from serviceIntent, so they address
 * one service.
 */
package uk.co.quarator.rubik.medianotification.service

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import javax.inject.Inject
import uk.co.quarator.rubik.mediaplayer.R
import uk.co.quarator.rubik.medianotification.model.NotificationStyle

/**
 * Builds the notification and hands it to MediaNotificationService, which shows it in the
 * foreground; stopping the service removes it. Without a title the app's name is shown.
 */
class MediaNotificationServiceLauncher @Inject constructor(private val context: Context) {
    fun launch(
        channelId: String,
        style: NotificationStyle,
        title: CharSequence?,
        playing: Boolean,
        toggleIntent: PendingIntent,
        stopIntent: PendingIntent
    ) {
        // The notification has one action only: with playing true it shows the pause icon and
        // label, with false the play ones, and both fire toggleIntent. Dismissing the notification
        // fires stopIntent.
        val notification = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(style.iconRes)
            .setColor(ContextCompat.getColor(context, style.colorRes))
            .setContentTitle(title ?: context.applicationInfo.loadLabel(context.packageManager))
            .addAction(
                if (playing) android.R.drawable.ic_media_pause else android.R.drawable.ic_media_play,
                context.getString(if (playing) R.string.media_notification_pause else R.string.media_notification_play),
                toggleIntent
            )
            .setDeleteIntent(stopIntent)
            .build()
        // After this start the service must call startForeground soon, which it does with the
        // notification from the extra.
        ContextCompat.startForegroundService(context, serviceIntent().putExtra(MediaNotificationService.EXTRA_NOTIFICATION, notification))
    }

    fun stop() {
        context.stopService(serviceIntent())
    }

    private fun serviceIntent() = Intent(context, MediaNotificationService::class.java)
}
