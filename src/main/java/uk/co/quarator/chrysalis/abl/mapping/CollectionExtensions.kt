/*
 * Turns the three collection models into flat lists of rubik Content by handing their items to a
 * new CollectionMapper on each call. Each extension reads the boolean resource
 * is_new_tablet_layout from the given Resources at call time, so the layout choice follows the
 * resource qualifiers of the current configuration. The caller's hasCollectionHeader is passed
 * through unchanged.
 */
package uk.co.quarator.chrysalis.abl.mapping

import android.content.res.Resources

import uk.co.quarator.chrysalis.abl.R
import uk.co.quarator.chrysalis.abl.mapping.collections.CollectionMapper
import uk.co.quarator.chrysalis.abl.model.HierarchicalCollection
import uk.co.quarator.chrysalis.abl.model.SimpleCollection
import uk.co.quarator.chrysalis.abl.model.SimplePromoGrid
import uk.co.quarator.rubik.content.Content

fun HierarchicalCollection.toEntity(resources: Resources, hasCollectionHeader: Boolean): kotlin.collections.List<Content> {
    return CollectionMapper()
        .buildHierarchicalCollectionPromos(items, resources.getBoolean(R.bool.is_new_tablet_layout), hasCollectionHeader)
}

fun SimpleCollection.toEntity(resources: Resources, hasCollectionHeader: Boolean): kotlin.collections.List<Content> {
    return CollectionMapper()
        .buildSimpleCollectionPromos(items, resources.getBoolean(R.bool.is_new_tablet_layout), hasCollectionHeader)
}

fun SimplePromoGrid.toEntity(resources: Resources, hasCollectionHeader: Boolean): kotlin.collections.List<Content> {
    return CollectionMapper()
        .buildSimpleGridCollectionPromos(items, resources.getBoolean(R.bool.is_new_tablet_layout), hasCollectionHeader)
}
