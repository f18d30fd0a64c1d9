/*
 * Provides a NotificationsPermissionStatus whose isGranted asks NotificationManagerCompat, on
 * every call, whether notifications are enabled for the given context.
 */
package uk.co.quarator.chrysalis.onboarding.di

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import dagger.Module
import dagger.Provides
import uk.co.quarator.chrysalis.onboarding.notifications.NotificationsPermissionStatus

@Module
class NotificationsPermissionStatusModule {
    @Provides
    fun providesNotificationPermissionStatus(context: Context) =
        NotificationsPermissionStatus { NotificationManagerCompat.from(context).areNotificationsEnabled() }
}
