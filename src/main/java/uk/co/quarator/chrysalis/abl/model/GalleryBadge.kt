/*
 * A Badge variant with display text and a brand, serialized under the type name "GALLERY".
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
@SerialName("GALLERY")
data class GalleryBadge(val text: String, override val brand: Brand) : Badge
