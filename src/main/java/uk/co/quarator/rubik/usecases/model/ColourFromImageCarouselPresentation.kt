package uk.co.quarator.rubik.usecases.model

import androidx.annotation.Keep
import uk.co.quarator.chrysalis.abl.model.CarouselPresentation
import uk.co.quarator.chrysalis.abl.model.Image

/**
 * Carousel presentation whose colour is taken from an image.
 *
 * @param sourceImage The optional image the colour is taken from
 */
@Keep
data class ColourFromImageCarouselPresentation(
    val sourceImage: Image? = null
) : CarouselPresentation
