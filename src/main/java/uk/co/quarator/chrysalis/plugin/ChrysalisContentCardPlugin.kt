package uk.co.quarator.chrysalis.plugin

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate
import io.reactivex.Observer
import javax.inject.Inject
import uk.co.quarator.chrysalis.plugin.cell.largepromocard.delegate.LargePromoCardAdapterDelegate
import uk.co.quarator.chrysalis.plugin.cell.model.toViewModel
import uk.co.quarator.chrysalis.plugin.cell.smallhorizontalpromocard.delegate.SmallHorizontalPromoCardAdapterDelegate
import uk.co.quarator.chrysalis.plugin.cell.smallhorizontalpromocard.model.SmallPromoCardCellSpec
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.ImageLoader
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.promo.LargePromoCard
import uk.co.quarator.rubik.content.promo.SmallHorizontalPromoCard
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.plugin.util.ContentNavigator

/**
 * The chrysalis promo cards: large and small horizontal. A tap on a card hands its link on as a
 * CARD click.
 */
class ChrysalisContentCardPlugin @Inject constructor(
    private val imageLoader: ImageLoader<Diffable>
) : CellPlugin {

    override fun createDelegate(clickIntents: Observer<ItemClickIntent>): AdapterDelegate<List<Diffable>> =
        throw IllegalStateException("ChrysalisContentCardPlugin draws two card kinds: use createDelegates")

    override fun createDelegates(clickIntents: Observer<ItemClickIntent>): List<AdapterDelegate<List<Diffable>>> =
        ContentNavigator(clickIntents).let {
            listOf(LargePromoCardAdapterDelegate(it, imageLoader), SmallHorizontalPromoCardAdapterDelegate(it, imageLoader))
        }

    override fun map(data: Content): Diffable? = when (data) {
        is LargePromoCard -> data.toViewModel()
        is SmallHorizontalPromoCard -> data.toViewModel()
        else -> throw NotImplementedError("$data does not map to a chrysalis content card.")
    }

    override fun mapSpec(data: Content) = if (data is SmallHorizontalPromoCard) SmallPromoCardCellSpec() else null
}
