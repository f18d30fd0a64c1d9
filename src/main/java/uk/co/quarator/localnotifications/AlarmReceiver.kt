/*
 * Handles each alarm broadcast. It reads the notification and channel settings from the intent's
 * config bundle and uses the package-level defaults for any value that is missing. It posts the
 * notification, then passes the same bundle on to set the next alarm. The bundle is written by
 * scheduleDailyBriefingNotification, so these key constants must match what that function stores.
 */
package uk.co.quarator.localnotifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class AlarmReceiver : BroadcastReceiver() {

	override fun onReceive(context: Context, intent: Intent) {

		val configBundle = intent.getBundleExtra(CONFIG_KEY)
		// A null bundle or a missing entry gives null here, and the elvis fallbacks below turn
		// that into the default.
		val notificationConfig = configBundle?.getParcelable<NotificationConfig>(NOTIFICATION_CONFIG_KEY)
		val channelConfig = configBundle?.getParcelable<NotificationChannelConfig>(NOTIFICATION_CHANNEL_CONFIG_KEY)

		val defaultNotificationChannelId = channelConfig?.id ?: NOTIFICATION_CHANNEL_ID
		val defaultNotificationChannelName = channelConfig?.name ?: NOTIFICATION_CHANNEL_NAME
		val defaultNotificationId = notificationConfig?.id ?: NOTIFICATION_ID
		val defaultNotificationTitle = notificationConfig?.title ?: NOTIFICATION_TITLE
		val defaultNotificationMessage = notificationConfig?.message ?: NOTIFICATION_MESSAGE
		val defaultDestinationPendingIntent = notificationConfig?.pendingIntent

		context.deliverNotification(
			defaultNotificationChannelId,
			defaultNotificationChannelName,
			defaultNotificationId,
			defaultNotificationTitle,
			defaultNotificationMessage,
			defaultDestinationPendingIntent
		)
		// Rescheduling happens only if the bundle holds an AlarmScheduleConfig; without one, the
		// alarm chain ends after this delivery.
		context.rescheduleDailyBriefingNotification(configBundle)
	}

	companion object {
		const val CONFIG_KEY = "configKey"
		const val NOTIFICATION_CONFIG_KEY = "notificationConfigKey"
		const val NOTIFICATION_CHANNEL_CONFIG_KEY = "notificationChannelConfigKey"
		const val ALARM_REPEAT_SCHEDULE_KEY = "alarmRepeatScheduleKey"
	}
}
