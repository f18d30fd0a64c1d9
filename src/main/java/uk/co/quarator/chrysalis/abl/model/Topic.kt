/*
 * Models an ABL topic: its text and an optional link, null when the JSON has none.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
@SerialName("Topic")
data class Topic(val text: String, val link: Link? = null)
