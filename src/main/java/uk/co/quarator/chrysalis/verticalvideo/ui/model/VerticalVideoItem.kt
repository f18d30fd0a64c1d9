/*
 * Immutable display data for one vertical video: headline, optional images, duration.
 */
package uk.co.quarator.chrysalis.verticalvideo.ui.model

data class VerticalVideoItem(
    val id: String,
    val headLine: String,
    val teaserImageUrl: String?,
    val smpPlaceHolderImageUrl: String?,
    val durationMillis: Long
)
