/*
 * Models the data carried beside a response's items: the polymorphic extras marker, the id naming
 * a swipeable group, and one swipe item with its link and tracked events, empty when absent.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Extra data that a content response carries beside its items.
 */
@Keep
@Polymorphic
interface ResponseExtra

@Keep
@Serializable
enum class SwipeExtrasId { SWIPEABLE_GROUP }

@Keep
@Serializable
@SerialName("SwipeItem")
data class SwipeItem(
    val swipeItemId: String,
    val link: Link,
    val trackedEvents: List<TrackedEvent> = emptyList()
)
