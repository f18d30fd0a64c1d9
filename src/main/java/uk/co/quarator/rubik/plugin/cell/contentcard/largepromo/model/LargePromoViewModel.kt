/*
 * Holds the data for one large promo card that LargePromoPresenter renders.
 */
package uk.co.quarator.rubik.plugin.cell.contentcard.largepromo.model

import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.rubik.content.sizing.ImageSizingMethod
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.plugin.cell.contentcard.model.ContentCardBadge
import uk.co.quarator.rubik.plugin.cell.contentcard.model.Image
import uk.co.quarator.rubik.plugin.cell.contentcard.model.LastUpdated

/**
 * link is the only var field. Null or empty hides the divider, and subtitle is never read by the
 * presenter.
 */
data class LargePromoViewModel(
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
