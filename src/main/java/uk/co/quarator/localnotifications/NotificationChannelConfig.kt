/*
 * Parcelable channel id and optional name carried in the alarm bundle.
 */
package uk.co.quarator.localnotifications

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NotificationChannelConfig(
	val id: String,
	val name: String?
) : Parcelable
