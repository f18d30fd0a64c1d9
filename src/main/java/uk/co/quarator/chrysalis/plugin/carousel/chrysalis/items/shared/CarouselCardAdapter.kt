/*
 * Builds a delegation RecyclerView adapter for carousel items and registers one delegate per card
 * kind. List updates are diffed off the main thread by the AsyncListDiffer with
 * CarouselCardDiffer. The navigator and image loader are passed only to the delegates that use
 * them.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.items.shared

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.onwardjourney.item.textCarouselItemDelegate
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.overview.cards.overviewImageDelegate
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.overview.cards.overviewTextDelegate
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.util.CarouselCardDiffer
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.verticalvideo.item.VerticalVideoItemAdapterDelegate
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.ImageLoader
import uk.co.quarator.rubik.plugin.util.Navigator

class CarouselCardAdapter(
    navigator: Navigator,
    imageLoader: ImageLoader<Diffable>
) :
    AsyncListDifferDelegationAdapter<ChrysalisCarouselItem>(CarouselCardDiffer()) {

    init {
        with(delegatesManager) {
            addDelegate(textCarouselItemDelegate(navigator))
            addDelegate(overviewImageDelegate(imageLoader))
            addDelegate(overviewTextDelegate())
            // The cast has no runtime check, because the vertical video delegate's declared type
            // is not AdapterDelegate<List<ChrysalisCarouselItem>>.
            @Suppress("UNCHECKED_CAST")
            addDelegate(VerticalVideoItemAdapterDelegate(navigator, imageLoader) as AdapterDelegate<List<ChrysalisCarouselItem>>)
        }
    }
}
