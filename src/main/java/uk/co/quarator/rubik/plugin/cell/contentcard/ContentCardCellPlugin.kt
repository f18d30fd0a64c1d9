/*
 * Supplies the promo card cells: it turns promo card content into view models and builds the list
 * adapter delegates that render them. createDelegates returns four delegates, one per card layout,
 * and map picks the view model from the concrete PromoCard subtype. The delegates pick their items
 * by view model type, so map's output decides which delegate draws each card. createDelegate
 * always throws, so hosts must use the list form.
 */
package uk.co.quarator.rubik.plugin.cell.contentcard

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate
import io.reactivex.Observer
import javax.inject.Inject
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.ImageLoader
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.promo.ImageLedPromoCard
import uk.co.quarator.rubik.content.promo.LargePromoCard
import uk.co.quarator.rubik.content.promo.PromoCard
import uk.co.quarator.rubik.content.promo.SmallHorizontalPromoCard
import uk.co.quarator.rubik.content.promo.SmallVerticalPromoCard
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.plugin.cell.contentcard.horizontalpromo.delegate.HorizontalPromoAdapterDelegate
import uk.co.quarator.rubik.plugin.cell.contentcard.horizontalpromo.model.toClassicHorizontalPromoViewModel
import uk.co.quarator.rubik.plugin.cell.contentcard.imageledpromo.delegate.ImageLedPromoAdapterDelegate
import uk.co.quarator.rubik.plugin.cell.contentcard.imageledpromo.model.toClassicImageLedPromoViewModel
import uk.co.quarator.rubik.plugin.cell.contentcard.largepromo.delegate.LargePromoAdapterDelegate
import uk.co.quarator.rubik.plugin.cell.contentcard.largepromo.model.toClassicLargePromoViewModel
import uk.co.quarator.rubik.plugin.cell.contentcard.verticalpromo.delegate.VerticalPromoAdapterDelegate
import uk.co.quarator.rubik.plugin.cell.contentcard.verticalpromo.model.toClassicVerticalPromoViewModel
import uk.co.quarator.rubik.plugin.util.ContentNavigator
import uk.co.quarator.rubik.plugin.util.ImageTransformer

class ContentCardCellPlugin @Inject constructor(
    private val imageTransformer: ImageTransformer,
    private val imageLoader: ImageLoader<Diffable>
) : CellPlugin {

    /**
     * Always throws, so a host that expects a single delegate from this plugin fails at once. Only
     * createDelegates is usable here.
     */
    override fun createDelegate(clickIntents: Observer<ItemClickIntent>): AdapterDelegate<List<Diffable>> {
        throw IllegalStateException("ContentCardCellPlugin should not call createDelegate")
    }

    /**
     * Each delegate gets its own ContentNavigator, but all four are built from the same
     * clickIntents observer. The delegates share the injected imageLoader and imageTransformer.
     */
    override fun createDelegates(clickIntents: Observer<ItemClickIntent>): List<AdapterDelegate<List<Diffable>>> {
        return listOf(
            HorizontalPromoAdapterDelegate(imageLoader, imageTransformer, ContentNavigator(clickIntents)),
            VerticalPromoAdapterDelegate(imageLoader, imageTransformer, ContentNavigator(clickIntents)),
            LargePromoAdapterDelegate(imageLoader, imageTransformer, ContentNavigator(clickIntents)),
            ImageLedPromoAdapterDelegate(imageLoader, imageTransformer, ContentNavigator(clickIntents))
        )
    }

    /**
     * Any Content that is not a PromoCard fails the cast with ClassCastException before the when
     * runs. A PromoCard outside the four subtypes raises NotImplementedError instead of returning
     * null. For example, a LargePromoCard goes through toClassicLargePromoViewModel.
     */
    override fun map(data: Content): Diffable? =
        when (val card = data as PromoCard) {
            is SmallVerticalPromoCard -> card.toClassicVerticalPromoViewModel()
            is SmallHorizontalPromoCard -> card.toClassicHorizontalPromoViewModel()
            is LargePromoCard -> card.toClassicLargePromoViewModel()
            is ImageLedPromoCard -> card.toClassicImageLedPromoViewModel()
            else -> throw NotImplementedError("$card does not map to any content card.")
        }
}
