package uk.co.quarator.chrysalis.abl.mapping.collections

import uk.co.quarator.chrysalis.abl.mapping.toEntity
import uk.co.quarator.chrysalis.abl.model.ContentItem
import uk.co.quarator.rubik.content.Content

/**
 * The promos of a collection, in their order, each in the card of the style it names, whatever the
 * device or header.
 */
class CollectionMapper {
    fun buildHierarchicalCollectionPromos(items: List<ContentItem>, isTablet: Boolean, hasCollectionHeader: Boolean) =
        items.map(ContentItem::toEntity)

    fun buildSimpleCollectionPromos(items: List<ContentItem>, isTablet: Boolean, hasCollectionHeader: Boolean) =
        items.map(ContentItem::toEntity)

    fun buildSimpleGridCollectionPromos(items: List<ContentItem>, isTablet: Boolean, hasCollectionHeader: Boolean) =
        items.map(ContentItem::toEntity)
}
