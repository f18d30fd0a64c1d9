package uk.co.quarator.rubik.plugin.cell.card.carousel.delegate

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate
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
        // The cast is needed because this adapter only ever holds Diffable lists.
        @Suppress("UNCHECKED_CAST")
        delegatesManager.addDelegate(
            VerticalPromoAdapterDelegate(imageLoader, imageTransformer, ContentNavigator(intents)) as AdapterDelegate<List<Diffable>>
        )
        // Starting from an empty list means the first bind has a non-null old list to diff
        // against.
        setItems(emptyList())
    }
}
