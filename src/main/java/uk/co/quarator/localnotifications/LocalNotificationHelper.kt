/*
 * Schedules, cancels and posts the daily briefing notification. Scheduling packs the notification,
 * channel and schedule settings into a bundle and sets one exact wake-up alarm. AlarmReceiver
 * later posts from that bundle and calls rescheduleDailyBriefingNotification to set the next
 * weekday's alarm. All alarms share one broadcast PendingIntent, built from the same receiver and
 * request code 0, so a new schedule replaces the pending one and cancel can find it.
 */
package uk.co.quarator.localnotifications

import android.Manifest
import android.app.AlarmManager
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.RequiresPermission
import androidx.annotation.VisibleForTesting
import androidx.core.app.AlarmManagerCompat
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import java.time.LocalDateTime
import uk.co.quarator.chrysalis.dailybriefing.ui.DailyBriefingActivity

/**
 * Defaults used when scheduling, and as fallbacks in AlarmReceiver when the bundle lacks a value.
 */
const val NOTIFICATION_CHANNEL_ID = "7"
const val NOTIFICATION_CHANNEL_NAME = "Daily Briefing"
const val NOTIFICATION_ID = 42
const val NOTIFICATION_TITLE = "Daily Briefing"
const val NOTIFICATION_MESSAGE = "Here’s your Daily Briefing from Northwind Media"
const val ABL_DAILY_BRIEFING_ENDPOINT =
	"https://app-api.northwind.example/fd/abl?page=daily_briefing&service=news&type=cover&release=team"

const val DEFAULT_NOTIFICATION_HOUR = 7
const val DEFAULT_NOTIFICATION_MINUTE = 0

/**
 * FLAG_IMMUTABLE is required on Android 12 and later; FLAG_UPDATE_CURRENT keeps one PendingIntent
 * per request code and replaces its extras with the newest ones.
 */
private const val PENDING_INTENT_FLAGS = PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT

fun Context.scheduleDailyBriefingNotification(
	endpoint: String = ABL_DAILY_BRIEFING_ENDPOINT,
	userMessage: String = NOTIFICATION_MESSAGE,
	hour: Int = DEFAULT_NOTIFICATION_HOUR,
	minute: Int = DEFAULT_NOTIFICATION_MINUTE,
	overrideDate: Boolean = false,
) {
	val destinationPendingIntent = createActivityPendingIntent(this, endpoint)
	val notificationConfig =
		NotificationConfig(
			NOTIFICATION_ID,
			NOTIFICATION_TITLE,
			userMessage,
			destinationPendingIntent
		)

	val channelConfig =
		NotificationChannelConfig(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME)

	val notificationSchedule = AlarmScheduleConfig(hour, minute)

	// With overrideDate the search starts from yesterday, so today can be the first alarm day: on
	// a Tuesday at 06:00 with hour 7 this gives Tuesday 07:00 rather than Wednesday 07:00.
	val now: LocalDateTime = if (overrideDate) LocalDateTime.now().minusDays(1) else LocalDateTime.now()

	val firstEpochTime = getAlarmInstant(now, hour, minute).toEpochMilli()
	// If that time has already passed, as on Tuesday at 08:00 with hour 7 and overrideDate set,
	// fall back to the next weekday after now.
	val alarmEpochTime = if (firstEpochTime > System.currentTimeMillis()) firstEpochTime
		else getAlarmInstant(LocalDateTime.now(), hour, minute).toEpochMilli()

	val bundle = Bundle().apply {
		putParcelable(AlarmReceiver.NOTIFICATION_CONFIG_KEY, notificationConfig)
		putParcelable(AlarmReceiver.NOTIFICATION_CHANNEL_CONFIG_KEY, channelConfig)
		putParcelable(AlarmReceiver.ALARM_REPEAT_SCHEDULE_KEY, notificationSchedule)
	}

	scheduleAlarm(this, alarmEpochTime, bundle)
}

/**
 * Reuses the whole bundle so the next delivery sees the same settings; does nothing if the bundle
 * or its schedule entry is missing.
 */
fun Context.rescheduleDailyBriefingNotification(configBundle: Bundle?) {

	configBundle?.getParcelable<AlarmScheduleConfig>(AlarmReceiver.ALARM_REPEAT_SCHEDULE_KEY)?.let {
		val now: LocalDateTime = LocalDateTime.now()
		val alarmEpochTime = getAlarmInstant(now, it.hour, it.minute).toEpochMilli()

		scheduleAlarm(this, alarmEpochTime, configBundle)
	}
}

fun Context.cancelDailyBriefingNotification() {
	// FLAG_NO_CREATE returns the existing PendingIntent or null. Intent equality ignores extras,
	// so this matches the one scheduleAlarm created whatever its bundle holds.
	val cancelPendingIntent = PendingIntent.getBroadcast(
		/* context = */ this,
		/* requestCode = */ 0,
		/* intent = */ Intent(this, AlarmReceiver::class.java),
		/* flags = */ PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE
	)

	cancelPendingIntent?.also { pendingIntent ->
		(getSystemService(Context.ALARM_SERVICE) as AlarmManager).cancel(pendingIntent)
	}
}

private fun scheduleAlarm(context: Context, time: Long, configBundle: Bundle?) {

	val intent = Intent(context, AlarmReceiver::class.java).putExtra(AlarmReceiver.CONFIG_KEY, configBundle)

	// Because this PendingIntent is equal each time, setting the alarm below replaces any earlier
	// alarm instead of adding a second.
	val pendingIntent = PendingIntent.getBroadcast(
		context, 0, intent, PENDING_INTENT_FLAGS
	)

	val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

	setExactAlarm(alarmManager, time, pendingIntent)
}

@VisibleForTesting
internal fun setExactAlarm(alarmManager: AlarmManager, time: Long, pendingIntent: PendingIntent) {

	// RTC_WAKEUP takes wall-clock epoch milliseconds and wakes the device; the allow-while-idle
	// variant fires even in Doze.
	AlarmManagerCompat.setExactAndAllowWhileIdle(
		/* alarmManager = */ alarmManager,
		/* type = */ AlarmManager.RTC_WAKEUP,
		/* triggerAtMillis = */ time,
		/* operation = */ pendingIntent
	)
}

@RequiresPermission(Manifest.permission.POST_NOTIFICATIONS)
fun Context.deliverDailyBriefingNotificationNow() {
	val notification = buildNotification(
		this,
		NOTIFICATION_CHANNEL_ID,
		NOTIFICATION_TITLE,
		NOTIFICATION_MESSAGE,
		createActivityPendingIntent(this, ABL_DAILY_BRIEFING_ENDPOINT)
	)

	val notificationChannel =
		buildNotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME)

	with(NotificationManagerCompat.from(this)) {
		// On Android 8 and later a channel must exist before notify; creating one whose id already
		// exists adds no duplicate.
		createNotificationChannel(notificationChannel)
		notify(NOTIFICATION_ID, notification)
	}
}

@RequiresPermission(Manifest.permission.POST_NOTIFICATIONS)
fun Context.deliverNotification(
	notificationChannelId: String,
	notificationChannelName: String?,
	notificationId: Int,
	notificationTitle: String?,
	notificationMessage: String?,
	destinationPendingIntent: PendingIntent?,
) {
	val notification = buildNotification(
		this,
		notificationChannelId,
		notificationTitle,
		notificationMessage,
		destinationPendingIntent
	)

	val notificationChannel =
		buildNotificationChannel(notificationChannelId, notificationChannelName)

	with(NotificationManagerCompat.from(this)) {
		createNotificationChannel(notificationChannel)
		notify(notificationId, notification)
	}
}

/**
 * setAutoCancel removes the notification when it is tapped; PRIORITY_MAX matters only before
 * Android 8, after which the channel's IMPORTANCE_LOW governs.
 */
@VisibleForTesting
internal fun buildNotification(
	context: Context,
	notificationChannelId: String,
	notificationTitle: String?,
	notificationMessage: String?,
	destinationPendingIntent: PendingIntent?
): Notification =
	NotificationCompat.Builder(context, notificationChannelId)
		.setContentTitle(notificationTitle)
		.setContentText(notificationMessage)
		.setSmallIcon(R.drawable.ic_local_notification_logo)
		.setWhen(System.currentTimeMillis())
		.setContentIntent(destinationPendingIntent)
		.setAutoCancel(true)
		.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
		.setPriority(NotificationCompat.PRIORITY_MAX)
		.build()

@VisibleForTesting
internal fun buildNotificationChannel(id: String, name: String?) =
	NotificationChannelCompat.Builder(
		id,
		NotificationManagerCompat.IMPORTANCE_LOW
	)
		.setName(name)
		.build()

/**
 * With request code 0 and FLAG_UPDATE_CURRENT, each call updates one shared PendingIntent, so a
 * notification already showing opens the latest endpoint.
 */
@VisibleForTesting
internal fun createActivityPendingIntent(
	context: Context,
	endpoint: String
): PendingIntent? {
	val destinationIntent: Intent = DailyBriefingActivity.newIntent(context, endpoint)
	return PendingIntent.getActivity(
		/* context = */ context,
		/* requestCode = */ 0,
		/* intent = */ destinationIntent,
		/* flags = */ PENDING_INTENT_FLAGS
	)
}
