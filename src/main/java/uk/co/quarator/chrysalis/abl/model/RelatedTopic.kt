/*
 * Serializable related-topic content item holding required text and an optional link that defaults
 * to null.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
@SerialName(value = "RelatedTopic")
public data class RelatedTopic(
    public val text: String,
    public val link: Link? = null,
) : ContentItem
