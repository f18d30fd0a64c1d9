package bbc.mobile.news.v3.common.push

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The push message that opened the app, handed to the deep-link screen.
 */
@Parcelize
data class PushNotification(
    val pushId: Int,
    val assetId: String?,
    val assetTitle: String?,
    val dateTime: Long
) : Parcelable
