/*
 * Carries a video's length in milliseconds and an optional guidance message.
 */
package uk.co.quarator.chrysalis.mediauicontrols.model

data class VideoMetadata(
    val durationMillis: Long,
    val guidanceMessage: String? = null
)
