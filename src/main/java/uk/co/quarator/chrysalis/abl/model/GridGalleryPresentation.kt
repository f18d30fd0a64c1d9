/*
 * A Presentation singleton with no fields, so its serialized form holds only its
 * "GridGalleryPresentation" type name.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
@SerialName("GridGalleryPresentation")
object GridGalleryPresentation : Presentation
