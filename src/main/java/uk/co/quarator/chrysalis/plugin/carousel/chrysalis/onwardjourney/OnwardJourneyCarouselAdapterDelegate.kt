/*
 * Plugs the carousel into a list adapter. A row that is a CarouselViewModel gets a new
 * CarouselLayout wrapped in a CarouselViewHolder, which shares this delegate's Navigator and
 * ImageLoader and is rebound for each row.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.onwardjourney

import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.ImageLoader
import uk.co.quarator.rubik.plugin.util.Navigator

class OnwardJourneyCarouselAdapterDelegate(private val navigator: Navigator, private val imageLoader: ImageLoader<Diffable>) :
    AbsListItemAdapterDelegate<CarouselViewModel, Diffable, CarouselViewHolder>() {

    /**
     * The match uses the item's type alone; position and the surrounding list play no part.
     */
    override fun isForViewType(item: Diffable, items: MutableList<Diffable>, position: Int): Boolean =
        item is CarouselViewModel

    override fun onBindViewHolder(
        carousel: CarouselViewModel,
        viewHolder: CarouselViewHolder,
        payload: MutableList<Any>
    ) {
        // Payloads are ignored, so every bind, partial or full, rebuilds the inner adapter.
        viewHolder.bind(carousel)
    }

    override fun onCreateViewHolder(parent: ViewGroup): CarouselViewHolder {
        val layout = CarouselLayout(parent.context)
        return CarouselViewHolder(layout, navigator, imageLoader)
    }
}
