/*
 * A Presentation variant that refers to one item by id and is tagged "GALLERY" when serialized.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
@SerialName("GALLERY")
data class GalleryPresentation(val itemId: String) : Presentation
