/*
 * Singleton carousel presentation with no fields, serialized under the name NO_PADDING.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("NO_PADDING")
@Serializable
@Keep
object NoPaddingCarouselPresentation: CarouselPresentation
