/*
 * Models a serializable headline with required text and optional metadata fields, which default to
 * null when absent from input.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
@SerialName("Headline")
data class Headline(
    val text: String,
    val lastUpdated: Long? = null,
    val topic: Topic? = null,
    val byline: Byline? = null,
    val languageCode: String? = null,
    val readTimeMinutes: Long? = null,
) : ContentItem
