/*
 * Turns schema topic data from a cold-state response into search model items and sections. A
 * section maps each of its entries through mapToTopicItem, and every item's schema link becomes a
 * content Link through the private toLink. Fixed contentId strings mark each result as a topic
 * container or a topic list.
 */
package uk.co.quarator.chrysalis.search.data

import uk.co.quarator.chrysalis.search.model.SearchTopicItem
import uk.co.quarator.chrysalis.search.model.SearchTopicSection
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.TopicContainerData
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.TopicSectionData
import uk.co.quarator.nswapps.schema2rubik.mapping.toEntity
import uk.co.quarator.rubik.content.link.Destination
import uk.co.quarator.rubik.content.link.Link
import uk.co.quarator.rubik.content.presentation.SingleRendererPresentation
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.Link as SchemaLink

private fun SchemaLink.toLink(): Link {
    // Only the first destination is read. With an empty list, both the uri and the presentation
    // take their fallbacks.
    val firstDestination = destinations.firstOrNull()
    val url = firstDestination?.url ?: ""
    // If no presentation is given, a single-renderer presentation with sharing turned off is used.
    val rubikPresentation = firstDestination?.presentation?.toEntity() ?: SingleRendererPresentation(canShare = false)

    return Link(
        destination = Destination(
            uri = url,
            presentation = rubikPresentation,
        ),
        trackers = trackers.filterNotNull().map { it.toEntity() },
    )
}

fun TopicContainerData.mapToTopicItem(): SearchTopicItem = SearchTopicItem(
    contentId = "TopicContainer",
    topicId = topic.id,
    title = topic.name,
    link = topic.link.toLink(),
)

fun TopicSectionData.mapToTopicSection(): SearchTopicSection =
    SearchTopicSection(
        contentId = "TopicList",
        id = id,
        title = title,
        items = items.map { it.mapToTopicItem() },
    )
