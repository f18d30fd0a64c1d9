/*
 * Wraps one content-card image so callers can ask for its URL, sized through the applier when a
 * width is known.
 */
package uk.co.quarator.plugin.cell.videopackage.model

import uk.co.quarator.rubik.plugin.cell.contentcard.model.Image
import uk.co.quarator.rubik.plugin.util.ImageSizeApplier

class ImageHolder(private val image: Image,
                  private val sizeApplier: ImageSizeApplier) {

    /**
     * With a null width the stored URL is returned unchanged; otherwise the URL and width both go
     * to the size applier.
     */
    fun getImageUri(width: Int?): String =
            when {
                width != null -> sizeApplier.transform(image.url, width)
                else -> image.url
            }
}
