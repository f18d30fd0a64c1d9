/*
 * Parcelable hour and minute carried in the alarm bundle for rescheduling.
 */
package uk.co.quarator.localnotifications

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AlarmScheduleConfig(
	val hour: Int,
	val minute: Int
) : Parcelable
