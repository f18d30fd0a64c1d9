/*
 * Plugs overview carousel rows into a delegate-based list adapter. It claims items that are
 * OverviewCarouselViewModel, inflates the carousel layout for them and passes binding to
 * OverviewCarouselViewHolder. The navigator and image loader it receives are handed on unchanged
 * to each view holder.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.overview

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.databinding.OverviewCarouselLayoutBinding
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.ImageLoader
import uk.co.quarator.rubik.plugin.util.Navigator

 class OverviewCarouselAdapterDelegate(
    private val navigator: Navigator,
    private val imageLoader: ImageLoader<Diffable>
    ) : AbsListItemAdapterDelegate<OverviewCarouselViewModel, Diffable, OverviewCarouselViewHolder>() {

    /**
     * Only the item's type decides ownership; the list and position are ignored, so an
     * OverviewCarouselViewModel at any position uses this delegate.
     */
    override fun isForViewType(item: Diffable, items: MutableList<Diffable>, position: Int) =
        item is OverviewCarouselViewModel

     override fun onBindViewHolder(
         carousel: OverviewCarouselViewModel,
         viewHolder: OverviewCarouselViewHolder,
         payloads: MutableList<Any>) {
         // Payloads are ignored, so even a partial-change notification rebinds the title and
         // replaces the whole inner card adapter.
         viewHolder.bind(carousel)
     }


     override fun onCreateViewHolder(parent: ViewGroup): OverviewCarouselViewHolder {
        // Inflating against the parent keeps its layout params, and attachToParent stays false
        // because RecyclerView attaches the row itself.
        val view = OverviewCarouselLayoutBinding.inflate(LayoutInflater.from(parent.context),parent,false)

        return OverviewCarouselViewHolder(view, navigator, imageLoader)
    }
}
