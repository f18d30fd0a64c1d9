/*
 * Field-less singleton CarouselPresentation, serialized under the name
 * UNKNOWN_CAROUSEL_PRESENTATION.
 */
package uk.co.quarator.chrysalis.abl.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("UNKNOWN_CAROUSEL_PRESENTATION")
object UnknownCarouselPresentation : CarouselPresentation
