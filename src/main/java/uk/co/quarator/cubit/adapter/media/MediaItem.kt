/*
 * Describes one playable audio or video entry that can sit in a list with other Diffable items.
 * getImageUri fills in an image address template.
 */
package uk.co.quarator.cubit.adapter.media

import uk.co.quarator.cubit.adapter.Diffable

interface MediaItem : Diffable {
    enum class MediaType {
        TYPE_VIDEO,
        TYPE_AUDIO
    }

    val id: String
    val title: String?
    val caption: String?
    val posterImageId: String?
    val contentUrl: String?
    val guidanceMessage: String?
    val isLive: Boolean
    val episodePid: String?
    val mediaType: MediaType
    /**
     * When null, the adapter delegate leaves the layout's existing aspect ratio unchanged.
     */
    val viewAspectRatio: Float?

    fun getImageUri(uri: String, width: Int?): String
}
