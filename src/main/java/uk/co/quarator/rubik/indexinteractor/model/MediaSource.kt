/*
 * Holds one playable source: an id, optional timing, aspect ratio and images, with defaults of not
 * live and auto-playable.
 */
package uk.co.quarator.rubik.indexinteractor.model

@Deprecated("To be replaced by corresponding usecases model")
data class MediaSource(
    val id: String,
    val duration: Long? = 0,
    val aspectRatio: String? = null,
    val isLive: Boolean = false,
    val canAutoPlay: Boolean = true,
    val imageUrl: String?,
    val holderImage: String?
)
