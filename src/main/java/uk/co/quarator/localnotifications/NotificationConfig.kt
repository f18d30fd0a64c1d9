/*
 * Parcelable notification id, text and tap PendingIntent carried in the alarm bundle for
 * AlarmReceiver.
 */
package uk.co.quarator.localnotifications

import android.app.PendingIntent
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NotificationConfig(
	val id: Int,
	val title: String?,
	val message: String?,
	val pendingIntent: PendingIntent?
) : Parcelable
