/*
 * Content item for a post's heading, serialized under the type name "PostHeading".
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only firstPublished is required; every other field defaults to null when absent.
 */
@Serializable
@SerialName("PostHeading")
@Keep
data class PostHeading(
    val firstPublished: Long,
    val title: String? = null,
    val subtitle: String? = null,
    val contextualTime: String? = null,
    val byline: Byline? = null
) : ContentItem
