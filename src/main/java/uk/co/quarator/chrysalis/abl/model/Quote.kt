/*
 * Serializable quote content item in which only the text is required.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName sets "Quote" as the type name written when this is serialized polymorphically as a
 * ContentItem.
 */
@Keep
@Serializable
@SerialName(value = "Quote")
public data class Quote(
    public val text: String,
    public val source: String? = null,
    public val sourceTitle: String? = null,
) : ContentItem
