/*
 * Holds what an image cell shows and resizes image URLs through the injected ImageSizeApplier,
 * with one fixed width for thumbnails.
 */
package uk.co.quarator.rubik.plugin.cell.image.model

import uk.co.quarator.rubik.plugin.cell.CellViewModel
import uk.co.quarator.rubik.plugin.cell.contentcard.model.ContentCardBadge
import uk.co.quarator.rubik.plugin.cell.contentcard.model.Image
import uk.co.quarator.rubik.plugin.util.ImageSizeApplier

data class ImageCellViewModel<Intent>(
        val image: Image,
        val caption: String?,
        val altText: String?,
        val badge: ContentCardBadge,
        val clickIntent: Intent?,
        private val imageSizeApplier: ImageSizeApplier
) : CellViewModel() {

    fun getImageUri(uri: String, width: Int): String {
        return imageSizeApplier.transform(uri, width)
    }

    fun getThumbnailUri(uri: String): String? {
        // Thumbnails always ask the same transform as getImageUri for a width of 100.
        return imageSizeApplier.transform(uri, 100)
    }
}
