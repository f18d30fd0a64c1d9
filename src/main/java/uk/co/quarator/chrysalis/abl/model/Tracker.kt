/*
 * Serializable data model that holds a type string and a string-keyed payload whose values may be
 * null.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("Tracker")
@Keep
data class Tracker(
    val type: String,
    val payload: Map<String, String?>
)
