/*
 * Read-only view of a media item's identity, display text and playback flags.
 */
package bbc.mobile.news.v3.model.content

interface MediaContentMetadata {
    val id: String?
    val imageId: String?
    val title: String?
    val caption: String?
    val isLive: Boolean
    val isVideo: Boolean
    val guidanceMessage: String?
}
