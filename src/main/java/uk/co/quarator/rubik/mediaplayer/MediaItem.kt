/*
 * Describes a playable video or audio item, with optional presentation fields and a method that
 * builds an image URI for a given width.
 */
package uk.co.quarator.rubik.mediaplayer

interface MediaItem {
    fun getImageUri(uri: String, width: Int): String
    val id: String
    val duration: Long?
    val mediaType: MediaType
    val viewAspectRatio: Float?
    val isLive: Boolean
    val title: String?
    val posterImageId: String?
    val guidanceMessage: String?
    val caption: String?
    val associatedContentUrl: String?
    val allowAdvertising: Boolean?
    val episodePid: String?

    enum class MediaType {
        TYPE_VIDEO,
        TYPE_AUDIO
    }
}
