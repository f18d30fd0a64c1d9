/*
 * Marker for image sizing strategies, serialized polymorphically, so each implementation must be
 * registered in a serializers module.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.Polymorphic

@Polymorphic
@Keep
interface ImageSizingMethod
