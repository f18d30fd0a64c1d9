package uk.co.quarator.chrysalis.sdkpersonalisation.framework.device

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/**
 * The permissions the user has given the app in the device settings.
 */
class AppPermissionsHelper(private val context: Context) {
    fun isNotificationsEnabled() = NotificationManagerCompat.from(context).areNotificationsEnabled()
}
