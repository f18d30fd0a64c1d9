/*
 * Holds one media cell's display and playback data and implements MediaItem so the player can use
 * it. Image URIs are sized through the injected applier. Equality compares every field except that
 * applier, so it has no effect on diffing.
 */
package uk.co.quarator.rubik.plugin.cell.media.model

import uk.co.quarator.rubik.mediaplayer.MediaItem
import uk.co.quarator.rubik.plugin.cell.CellViewModel
import uk.co.quarator.rubik.plugin.util.ImageSizeApplier

data class MediaCellViewModel(
    override val id: String,
    override val title: String?,
    override val caption: String?,
    override val posterImageId: String?,
    override val guidanceMessage: String?,
    override val isLive: Boolean = false,
    override val duration: Long,
    override val associatedContentUrl: String?,
    override val allowAdvertising: Boolean?,
    override val mediaType: MediaItem.MediaType,
    override val viewAspectRatio: Float,
    override val episodePid: String,
    private val imageSizeApplier: ImageSizeApplier
) : CellViewModel(), MediaItem {
    /**
     * Passes the URI and requested width to the applier and returns its result unchanged.
     */
    override fun getImageUri(uri: String, width: Int): String =
        imageSizeApplier.transform(uri, width)

    // The image size applier takes no part in equality
    override fun equals(other: Any?): Boolean {
        // Null and any other type are never equal.
        if (other !is MediaCellViewModel) {
            return false
        }
        return other.id == id &&
            other.title == title &&
            other.caption == caption &&
            other.posterImageId == posterImageId &&
            other.guidanceMessage == guidanceMessage &&
            other.isLive == isLive &&
            other.duration == duration &&
            other.associatedContentUrl == associatedContentUrl &&
            other.allowAdvertising == allowAdvertising &&
            other.mediaType == mediaType &&
            other.viewAspectRatio == viewAspectRatio &&
            other.episodePid == episodePid
    }

    /**
     * Hashes only the id. This matches equals, because equal cells always share an id.
     */
    override fun hashCode(): Int = id.hashCode()

    companion object {
        // Default widescreen ratio, about 1.778.
        const val VIEW_ASPECT_RATIO = 16f / 9f
    }
}
