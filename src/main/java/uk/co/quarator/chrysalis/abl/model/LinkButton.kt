/*
 * Serializable button that pairs a title with its Link; neither has a default, so decoding needs
 * both.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("LinkButton")
@Serializable
@Keep
data class LinkButton(val title: String, val link: Link)
