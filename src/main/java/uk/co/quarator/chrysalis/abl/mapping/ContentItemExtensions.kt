/*
 * Converts a parsed ABL response and its items into rubik content. ContentItem.toEntity sends each
 * known item type to its own mapper (Media alone goes through toNewEntity) and anything else to
 * the rubik mapping; toChrysalisEntity then wraps the mapped items together with the mapped
 * metadata and trackers in a rubik ContentResponse. The Resources overload is the one for whole
 * pages: it expands each collection into its promos, tells the collection's mapper whether the
 * item before it is a CollectionHeader, and hands the flattened list on to toChrysalisEntity.
 */
package uk.co.quarator.chrysalis.abl.mapping

import android.content.res.Resources
import uk.co.quarator.chrysalis.abl.mapping.collections.toEntity
import uk.co.quarator.chrysalis.abl.model.CallToActionBanner
import uk.co.quarator.chrysalis.abl.model.Carousel
import uk.co.quarator.chrysalis.abl.model.ChipList
import uk.co.quarator.chrysalis.abl.model.CollectionHeader
import uk.co.quarator.chrysalis.abl.model.ContentItem
import uk.co.quarator.chrysalis.abl.model.ContentList
import uk.co.quarator.chrysalis.abl.model.ContentResponse
import uk.co.quarator.chrysalis.abl.model.HierarchicalCollection
import uk.co.quarator.chrysalis.abl.model.Image
import uk.co.quarator.chrysalis.abl.model.Media
import uk.co.quarator.chrysalis.abl.model.OverviewHeadlineCard
import uk.co.quarator.chrysalis.abl.model.OverviewImageCard
import uk.co.quarator.chrysalis.abl.model.OverviewTextCard
import uk.co.quarator.chrysalis.abl.model.PostHeading
import uk.co.quarator.chrysalis.abl.model.Quote
import uk.co.quarator.chrysalis.abl.model.RelatedTopic
import uk.co.quarator.chrysalis.abl.model.SectionHeader
import uk.co.quarator.chrysalis.abl.model.SectionTitle
import uk.co.quarator.chrysalis.abl.model.SimpleCollection
import uk.co.quarator.chrysalis.abl.model.SimplePromoGrid
import uk.co.quarator.chrysalis.abl.model.SocialEmbed
import uk.co.quarator.chrysalis.abl.model.StoryPromo
import uk.co.quarator.chrysalis.abl.model.TextContainer
import uk.co.quarator.chrysalis.abl.model.TimestampByline
import uk.co.quarator.chrysalis.abl.model.TopicButton
import uk.co.quarator.chrysalis.abl.model.TopicUpsell
import uk.co.quarator.chrysalis.abl.model.VideoPackage
import uk.co.quarator.chrysalis.abl.model.VideoPortraitStory
import uk.co.quarator.chrysalis.abl.model.WeatherPromoSummary
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.abl.mapping.toEntity as toRubikEntity
import uk.co.quarator.rubik.content.usecase.ContentResponse as RubikContentResponse

/**
 * Each branch is smart-cast to its own mapper. Items the chrysalis mapping has no mapper for
 * (headline, markup, copyright, divider) map as the rubik mapping maps them, the rest to
 * UnsupportedContent.
 */
fun ContentItem.toEntity(): Content = when (this) {
    is CallToActionBanner -> toEntity()
    is Carousel -> toEntity()
    is ChipList -> toEntity()
    is CollectionHeader -> toEntity()
    is ContentList -> toEntity()
    is Image -> toEntity()
    is Media -> toNewEntity()
    is OverviewHeadlineCard -> toEntity()
    is OverviewImageCard -> toEntity()
    is OverviewTextCard -> toEntity()
    is PostHeading -> toEntity()
    is Quote -> toEntity()
    is RelatedTopic -> toEntity()
    is SectionHeader -> toEntity()
    is SectionTitle -> toEntity()
    is SocialEmbed -> toEntity()
    is StoryPromo -> toEntity()
    is TextContainer -> toEntity()
    is TimestampByline -> toEntity()
    is TopicButton -> toEntity()
    is TopicUpsell -> toEntity()
    is VideoPackage -> toEntity()
    is VideoPortraitStory -> toEntity()
    is WeatherPromoSummary -> toEntity()
    else -> toRubikEntity()
}

/**
 * Items, metadata and trackers in their order; the items map one by one unless given.
 */
fun ContentResponse.toChrysalisEntity(entities: List<Content> = items.map(ContentItem::toEntity)) =
    RubikContentResponse(entities, metadata.toRubikEntity(), trackers.map { it.toEntity() })

/**
 * As [toChrysalisEntity], where a collection becomes its promos, noting whether a collection header
 * stands right above it, and reading the layout from [resources].
 */
fun ContentResponse.toEntity(resources: Resources) = toChrysalisEntity(items.flatMapIndexed { index, item ->
    val hasCollectionHeader = items.getOrNull(index - 1) is CollectionHeader
    // Each item yields a list, so a collection can expand into many entities while any other item
    // gives exactly one, and the order is kept. For example, [CollectionHeader, SimpleCollection,
    // Quote] gives the header's entity, then whatever the collection's mapper returns when called
    // with hasCollectionHeader = true, then the quote's entity. At index 0, getOrNull(-1) is null,
    // so the first item is never treated as headed.
    when (item) {
        is HierarchicalCollection -> item.toEntity(resources, hasCollectionHeader)
        is SimpleCollection -> item.toEntity(resources, hasCollectionHeader)
        is SimplePromoGrid -> item.toEntity(resources, hasCollectionHeader)
        else -> listOf(item.toEntity())
    }
})
