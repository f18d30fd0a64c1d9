/*
 * Adapts promo-card content for a cell list. map turns each supported item into a view model,
 * mapSpec adds a cell spec for small horizontal cards, and createDelegates returns the delegates
 * that draw the cards. All three delegates share one ContentNavigator around the click observer
 * and the injected image loader. Large and small cards from both content packages are cast to
 * DatedPromoCard before mapping, so each of them must be a DatedPromoCard.
 */
package uk.co.quarator.chrysalis.plugin

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate
import io.reactivex.Observer
import javax.inject.Inject
import uk.co.quarator.chrysalis.content.promo.EmphasizedPromoCard
import uk.co.quarator.chrysalis.content.promo.LargePromoCard as ChrysalisLargePromoCard
import uk.co.quarator.chrysalis.content.promo.SmallHorizontalPromoCard as ChrysalisSmallHorizontalPromoCard
import uk.co.quarator.chrysalis.plugin.cell.emphasizedpromocard.delegate.EmphasisedPromoCardAdapterDelegate
import uk.co.quarator.chrysalis.plugin.cell.emphasizedpromocard.model.toEmphasisedPromoViewModel
import uk.co.quarator.chrysalis.plugin.cell.largepromocard.delegate.LargePromoCardAdapterDelegate
import uk.co.quarator.chrysalis.plugin.cell.model.toLargePromoViewModel
import uk.co.quarator.chrysalis.plugin.cell.model.toSmallHorizontalPromoViewModel
import uk.co.quarator.chrysalis.plugin.cell.smallhorizontalpromocard.delegate.SmallHorizontalPromoCardAdapterDelegate
import uk.co.quarator.chrysalis.plugin.cell.smallhorizontalpromocard.model.SmallPromoCardCellSpec
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.ImageLoader
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.promo.DatedPromoCard
import uk.co.quarator.rubik.content.promo.LargePromoCard
import uk.co.quarator.rubik.content.promo.SmallHorizontalPromoCard
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.plugin.util.ContentNavigator

/**
 * The chrysalis promo cards: large and small horizontal, from the chrysalis content or the rubik
 * one (search results), and emphasised. A tap on a card hands its link on as a CARD click.
 */
class ChrysalisContentCardPlugin @Inject constructor(
    private val imageLoader: ImageLoader<Diffable>
) : CellPlugin {

    /**
     * Always throws, so a host must call createDelegates instead.
     */
    override fun createDelegate(clickIntents: Observer<ItemClickIntent>): AdapterDelegate<List<Diffable>> =
        throw IllegalStateException("ChrysalisContentCardPlugin draws three card kinds: use createDelegates")

    override fun createDelegates(clickIntents: Observer<ItemClickIntent>): List<AdapterDelegate<List<Diffable>>> =
        ContentNavigator(clickIntents).let {
            listOf(
                LargePromoCardAdapterDelegate(it, imageLoader),
                SmallHorizontalPromoCardAdapterDelegate(it, imageLoader),
                EmphasisedPromoCardAdapterDelegate(it, imageLoader)
            )
        }

    /**
     * Supported types always give a non-null model. For example, a rubik LargePromoCard and a
     * chrysalis one both go through toLargePromoViewModel. Any other content throws
     * NotImplementedError instead of returning null.
     */
    override fun map(data: Content): Diffable? = when (data) {
        is LargePromoCard, is ChrysalisLargePromoCard -> (data as DatedPromoCard).toLargePromoViewModel()
        is SmallHorizontalPromoCard, is ChrysalisSmallHorizontalPromoCard -> (data as DatedPromoCard).toSmallHorizontalPromoViewModel()
        is EmphasizedPromoCard -> data.toEmphasisedPromoViewModel()
        else -> throw NotImplementedError("$data does not map to a chrysalis content card.")
    }

    /**
     * Only small horizontal cards, from either package, get a SmallPromoCardCellSpec; every other
     * input gives null, including content that map would reject.
     */
    override fun mapSpec(data: Content) =
        if (data is SmallHorizontalPromoCard || data is ChrysalisSmallHorizontalPromoCard) SmallPromoCardCellSpec() else null
}
