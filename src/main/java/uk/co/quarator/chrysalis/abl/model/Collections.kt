/*
 * Declares the ABL collection items as read from JSON, each tagged by its type name: a billboard
 * of story promos, a collection header, three promo collections whose items may be any content
 * item, and the scaled-motion carousel presentation.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
@SerialName("Billboard")
data class Billboard(val items: List<StoryPromo>) : ContentItem

@Keep
@Serializable
@SerialName("CollectionHeader")
data class CollectionHeader(val text: String, val link: Link? = null, val subtitle: String? = null) : ContentItem

@Keep
@Serializable
@SerialName("HierarchicalCollection")
data class HierarchicalCollection(val items: List<ContentItem>) : ContentItem

@Keep
@Serializable
@SerialName("SimpleCollection")
data class SimpleCollection(val items: List<ContentItem>) : ContentItem

@Keep
@Serializable
@SerialName("SimplePromoGrid")
data class SimplePromoGrid(val items: List<ContentItem>) : ContentItem

@Keep
@Serializable
@SerialName("SCALED_MOTION")
object ScaledMotionCarouselPresentation : CarouselPresentation
