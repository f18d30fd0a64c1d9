/*
 * Serializable data model that pairs an event string with a list of Tracker entries, kept from
 * shrinking.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("TrackedEvent")
@Keep
data class TrackedEvent(
    val event: String,
    val trackers: List<Tracker>
)
