/*
 * Stateless carousel presentation variant serialized under the "BLURRED_CHILD" type name.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("BLURRED_CHILD")
@Serializable
@Keep
object BlurredChildCarouselPresentation : CarouselPresentation
