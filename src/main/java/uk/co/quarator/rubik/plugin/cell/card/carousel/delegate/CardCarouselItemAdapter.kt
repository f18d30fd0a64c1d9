/*
 * Inner adapter for one carousel, rendering every card through a single
 * VerticalPromoAdapterDelegate whose clicks reach the shared intents observer via
 * ContentNavigator.
 */
package uk.co.quarator.rubik.plugin.cell.card.carousel.delegate

import com.hannesdorfmann.adapterdelegates3.ListDelegationAdapter
import io.reactivex.Observer
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.ImageLoader
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.plugin.cell.contentcard.verticalpromo.delegate.VerticalPromoAdapterDelegate
import uk.co.quarator.rubik.plugin.util.ContentNavigator
import uk.co.quarator.rubik.plugin.util.ImageTransformer

class CardCarouselItemAdapter(
    imageLoader: ImageLoader<Diffable>? = null,
    imageTransformer: ImageTransformer,
    intents: Observer<ItemClickIntent>
) : ListDelegationAdapter<List<Diffable>>() {
    init {
        delegatesManager.addDelegate(
            VerticalPromoAdapterDelegate(imageLoader, imageTransformer, ContentNavigator(intents))
        )
        // An empty starting list gives the first diff in CardCarouselAdapterDelegate a non-null
        // old list to compare.
        setItems(emptyList())
    }
}
