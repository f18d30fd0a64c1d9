/*
 * Carousel presentation tagged "COLOUR_FROM_IMAGE" when serialized; if sourceImage is absent from
 * the input, it decodes as null.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
@SerialName("COLOUR_FROM_IMAGE")
data class ColourFromImageCarouselPresentation(val sourceImage: Image? = null) :
    CarouselPresentation
