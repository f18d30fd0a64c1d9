/*
 * Holds the display data for one horizontal promo card, which the mapper in this package builds
 * from a small horizontal promo card; it implements Diffable for the adapter.
 */
package uk.co.quarator.rubik.plugin.cell.contentcard.horizontalpromo.model

import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.rubik.content.sizing.ImageSizingMethod
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.plugin.cell.contentcard.model.ContentCardBadge
import uk.co.quarator.rubik.plugin.cell.contentcard.model.Image
import uk.co.quarator.rubik.plugin.cell.contentcard.model.LastUpdated

/**
 * The link field is the only var here, and subtitle defaults to null because the mapper never sets
 * it.
 */
data class HorizontalPromoViewModel(
    val id: String,
    val type: Type,
    val title: String,
    val badge: ContentCardBadge,
    val image: Image?,
    val lastUpdated: LastUpdated,
    var link: String?,
    val cardIntent: ItemClickIntent?,
    val linkIntent: ItemClickIntent?,
    val orderedBadge: ContentCardBadge,
    val subtitle: String? = null,
    val sizingMethod: ImageSizingMethod
) : Diffable
