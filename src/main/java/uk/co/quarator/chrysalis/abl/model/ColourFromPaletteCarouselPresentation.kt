/*
 * Carousel presentation tagged "COLOUR_FROM_PALETTE"; paletteName has no default, so decoding
 * input without it fails.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
@SerialName("COLOUR_FROM_PALETTE")
data class ColourFromPaletteCarouselPresentation(val paletteName: String) :
    CarouselPresentation
