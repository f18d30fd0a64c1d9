/*
 * A named place, with a flag for whether it is the current location.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
@SerialName("Location")
data class Location(
    val name: String,
    val isCurrentLocation: Boolean,
)
