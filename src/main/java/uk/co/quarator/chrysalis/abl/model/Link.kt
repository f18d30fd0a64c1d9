/*
 * Serializable link model whose destination and tracker lists may hold null entries and default to
 * empty when absent.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("link")
@Serializable
@Keep
data class Link(
    val destinations: List<Destination?> = emptyList(),
    val trackers: List<Tracker?> = emptyList()
)
