/*
 * Serializable badge with the serial name ORDERED, holding a text string and overriding the brand
 * that Badge declares.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("ORDERED")
@Serializable
@Keep
data class OrderedBadge(val text: String, override val brand: Brand): Badge
