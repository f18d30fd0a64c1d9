/*
 * An adapter delegate that claims only CarouselViewModel items in a list of Diffable items. For
 * each view holder it inflates the no-padding carousel layout and gives CarouselViewHolder the
 * navigator and image loader. Binding is handed to that view holder.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.overview

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.databinding.OverviewNoPaddingCarouselLayoutBinding
import uk.co.quarator.rubik.imageloader.ImageLoader
import uk.co.quarator.rubik.plugin.util.Diffable
import uk.co.quarator.rubik.plugin.util.Navigator

internal class ArticleOverviewCarouselAdapterDelegate(
    private val navigator: Navigator,
    private val imageLoader: ImageLoader
) : AbsListItemAdapterDelegate<CarouselViewModel, Diffable, CarouselViewHolder>() {

    override fun isForViewType(item: Diffable, items: MutableList<Diffable>, position: Int): Boolean =
        item is CarouselViewModel

    /**
     * The payload is ignored, so a partial update still rebinds the whole carousel.
     */
    override fun onBindViewHolder(carousel: CarouselViewModel, viewHolder: CarouselViewHolder, payload: MutableList<Any>) {
        viewHolder.bind(carousel)
    }

    override fun onCreateViewHolder(parent: ViewGroup): CarouselViewHolder {
        // attachToParent is false because the RecyclerView attaches the view itself.
        val binding = OverviewNoPaddingCarouselLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CarouselViewHolder(binding, navigator, imageLoader)
    }
}
