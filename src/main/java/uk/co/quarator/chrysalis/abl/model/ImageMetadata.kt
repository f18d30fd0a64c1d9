/*
 * Descriptive text for an image, where every field defaults to null so that input lacking any of
 * these keys still decodes.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("ImageMetadata")
@Serializable
@Keep
data class ImageMetadata(
    val altText: String? = null,
    val caption: String? = null,
    val copyrightText: String? = null
)
