/*
 * A service that is only started, never bound. Each start command reads the Notification from its
 * extra and enters the foreground with it. Destruction leaves the foreground and removes the
 * notification.
 */
package uk.co.quarator.rubik.medianotification.service

import android.app.Notification
import android.app.Service
import android.content.Intent
import android.os.IBinder
import androidx.core.app.ServiceCompat
import androidx.core.content.IntentCompat

/**
 * Keeps the media notification in the foreground while the player uses it.
 */
class MediaNotificationService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent or a missing extra skips startForeground.
        intent?.let { IntentCompat.getParcelableExtra(it, EXTRA_NOTIFICATION, Notification::class.java) }
            ?.let { startForeground(NOTIFICATION_ID, it) }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE)
        super.onDestroy()
    }

    companion object {
        const val EXTRA_NOTIFICATION = "notification"
        /**
         * One fixed id, so each later start replaces the same notification.
         */
        private const val NOTIFICATION_ID = 0x5a9
    }
}
