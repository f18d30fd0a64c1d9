/*
 * Holds the display data for one vertical promo cell and implements Diffable.
 */
package uk.co.quarator.rubik.plugin.cell.contentcard.verticalpromo.model

import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.rubik.content.sizing.ImageSizingMethod
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.plugin.cell.contentcard.model.ContentCardBadge
import uk.co.quarator.rubik.plugin.cell.contentcard.model.Image
import uk.co.quarator.rubik.plugin.cell.contentcard.model.LastUpdated

/**
 * Link is the only var, so it can change after construction, and because this is a data class that
 * change also alters equals and hashCode.
 */
data class VerticalPromoViewModel(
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
