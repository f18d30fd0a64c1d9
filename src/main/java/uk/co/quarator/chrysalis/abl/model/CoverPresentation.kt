/*
 * Declares a stateless presentation, serialized under the name COVER.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("COVER")
@Serializable
@Keep
object CoverPresentation : Presentation
