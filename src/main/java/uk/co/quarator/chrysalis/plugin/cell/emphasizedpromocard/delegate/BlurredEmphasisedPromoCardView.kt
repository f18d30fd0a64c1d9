/*
 * A single-method view contract that receives the image, its sizing method and the loader, and
 * leaves loading and drawing to the implementation.
 */
package uk.co.quarator.chrysalis.plugin.cell.emphasizedpromocard.delegate

import uk.co.quarator.chrysalis.plugin.cell.emphasizedpromocard.model.Image
import uk.co.quarator.rubik.content.sizing.ImageSizingMethod
import uk.co.quarator.rubik.imageloader.ImageLoader

interface BlurredEmphasisedPromoCardView {
    fun loadImage(image: Image, imageSizingMethod: ImageSizingMethod, imageLoader: ImageLoader)
}
