/*
 * Open polymorphic presentation type; implementations need serializer registration to decode.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.Polymorphic

@Keep
@Polymorphic
interface CarouselPresentation
