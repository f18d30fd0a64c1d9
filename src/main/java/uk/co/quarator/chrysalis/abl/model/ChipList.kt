/*
 * Wraps a list of chips as a content item; polymorphic serialization tags it with the
 * discriminator "ChipList".
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
@SerialName("ChipList")
data class ChipList(val items: List<Chip>) :
    ContentItem
