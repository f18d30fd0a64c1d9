/*
 * Stateless presentation variant serialized under the "AUDIO" type name.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("AUDIO")
@Serializable
@Keep
object AudioPresentation : Presentation
