/*
 * A Badge holding display text and a Brand, serialized under the name "LIVE".
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
@SerialName("LIVE")
internal data class LiveBadge(
    val text: String,
    override val brand: Brand,
) : Badge
