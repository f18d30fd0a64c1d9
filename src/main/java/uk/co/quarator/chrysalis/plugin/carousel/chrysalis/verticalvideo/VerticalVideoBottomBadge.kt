/*
 * Bottom badges carry a duration as their text and a drawable icon; video and audio use the same
 * icon.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.verticalvideo

import androidx.annotation.DrawableRes

import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.R

sealed class VerticalVideoBottomBadge(val text: String?, @DrawableRes val icon: Int) {
    data class Video(val duration: String?) : VerticalVideoBottomBadge(duration, R.drawable.ic_video_badge_vertical_video_item)
    data class Audio(val duration: String?) : VerticalVideoBottomBadge(duration, R.drawable.ic_video_badge_vertical_video_item)
}
