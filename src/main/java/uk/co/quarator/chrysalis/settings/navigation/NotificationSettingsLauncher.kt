package uk.co.quarator.chrysalis.settings.navigation

import android.content.Context
import javax.inject.Inject
import uk.co.quarator.news.push.PushService
import uk.co.quarator.news.pushui.launchLegacyNotificationSettings

/**
 * Opens the push notification settings screen for the app's push service.
 */
class NotificationSettingsLauncher @Inject constructor(private val pushService: PushService) {
    fun launch(context: Context) = launchLegacyNotificationSettings(context, pushService, null)
}
