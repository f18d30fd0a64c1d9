/*
 * Models topic-related ABL items read from JSON: a breaking badge with its brand and text, a
 * timestamp byline whose fields all default to null, a topic button whose tracked events default
 * to empty, and a topic upsell.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
@SerialName("BREAKING")
data class BreakingBadge(override val brand: Brand, val text: String) : Badge

@Keep
@Serializable
@SerialName("TimestampByline")
data class TimestampByline(
    val byline: Byline? = null,
    val languageCode: String? = null,
    val lastUpdated: Long? = null
) : ContentItem

@Keep
@Serializable
@SerialName("TopicButton")
data class TopicButton(
    val resourceId: String,
    val topic: Topic,
    val trackedEvents: List<TrackedEvent> = emptyList()
) : ContentItem

@Keep
@Serializable
@SerialName("TopicUpsell")
data class TopicUpsell(val heading: String, val body: String, val button: LinkButton) : ContentItem
