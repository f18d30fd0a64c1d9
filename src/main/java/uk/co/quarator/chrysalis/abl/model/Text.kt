/*
 * Pairs a plain string with a list of Span entries applied to it.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
@SerialName("text")
data class Text (val text: String, val spans: List<Span>)
