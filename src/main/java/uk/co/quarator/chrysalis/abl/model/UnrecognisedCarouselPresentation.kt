/*
 * Serializable field-less singleton CarouselPresentation, given the serial name
 * UNKNOWN_CAROUSEL_PRESENTATION.
 */
package uk.co.quarator.chrysalis.abl.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("UNKNOWN_CAROUSEL_PRESENTATION")
data object UnrecognisedCarouselPresentation : CarouselPresentation
