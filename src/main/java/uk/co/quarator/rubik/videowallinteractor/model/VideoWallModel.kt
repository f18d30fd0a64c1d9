/*
 * Immutable data for one video wall item; only guidanceMessage and summary may be null.
 */
package uk.co.quarator.rubik.videowallinteractor.model

data class VideoWallModel(
    val id: String,
    val episodePid: String,
    val headline: String,
    val guidanceMessage: String?,
    val posterImageUrl: String,
    val shareUrl: String,
    val summary: String?,
    val timeStamp: Long,
    val topic: String
)
