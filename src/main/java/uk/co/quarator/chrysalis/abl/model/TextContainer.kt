/*
 * Wraps a Text value with a free-form containerType string and implements ContentItem.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
@SerialName("textContainer")
data class TextContainer(
    val containerType: String,
    val text: Text
): ContentItem
