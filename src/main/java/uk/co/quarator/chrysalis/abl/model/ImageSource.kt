/*
 * Models where an image comes from and how its width may be chosen. The sizing method is
 * polymorphic, so the JSON's type name picks one of four shapes: an exact width, a list of widths,
 * multiples between a min and a max, or the legacy form.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
@SerialName("ImageSource")
data class ImageSource(
    val url: String,
    @Polymorphic
    val sizingMethod: ImageSizingMethod,
    val aspectRatio: Float? = null
)

@Keep
@Serializable
@SerialName("EXACT_WIDTH")
data class ExactWidth(val widthToken: String) : ImageSizingMethod

@Keep
@Serializable
@SerialName("SPECIFIC_WIDTHS")
data class SpecificWidths(val widthToken: String, val widths: List<Int>) : ImageSizingMethod

@Keep
@Serializable
@SerialName("WIDTH_MULTIPLE_OF")
data class WidthMultipleOf(val widthToken: String, val multipleOf: Int, val min: Int, val max: Int) : ImageSizingMethod

@Keep
@Serializable
@SerialName("LEGACY")
data class Legacy(val expectsWidth: Boolean, val supportedWidths: List<Int>? = null) : ImageSizingMethod
