/*
 * Serializable carousel content item; it is itself a ContentItem and holds ContentItems, so
 * carousels can nest, and "Chip"-style serial names act as polymorphic type tags.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
@SerialName("Carousel")
data class Carousel(
    val items: List<ContentItem>,
    val aspectRatio: Float,
    @Polymorphic
    val presentation: CarouselPresentation,
    val hasPageIndicator: Boolean,
    val trackedEvents: List<TrackedEvent>,
    val header: SectionHeader? = null,
) : ContentItem
