/*
 * Registers the PushService with DependencyLocator, then starts the legacy notification settings
 * activity, passing an optional theme.
 */
@file:JvmName("LegacyNotificationSettingsLauncher")

package uk.co.quarator.news.pushui

import android.content.Context
import androidx.annotation.StyleRes
import uk.co.quarator.news.push.PushService

fun launchLegacyNotificationSettings(context: Context, service: PushService, @StyleRes theme: Int?) {
    // A later call replaces the previously stored service.
    DependencyLocator.addDependency(PushService::class.java to service)
    context.startActivity(LegacyNotificationSettingsActivity.createIntent(context, theme))
}
