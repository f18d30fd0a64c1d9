/*
 * Plugs the overview carousel into an adapter-delegate list. It claims only items that are
 * OverviewCarouselViewModel and inflates the carousel layout for them. Each new view holder
 * receives the shared item-event observer, so its scroll tracking reports through that observer.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.colourfromimage.overview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import io.reactivex.Observer
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.databinding.OverviewCarouselLayoutBinding
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.util.Diffable

class OverviewCarouselAdapterDelegate(
    private val itemEvents: Observer<PluginItemEvent>
) : AbsListItemAdapterDelegate<
        OverviewCarouselViewModel,
        Diffable,
        OverviewCarouselViewHolder>() {

    override fun isForViewType(item: Diffable, items: MutableList<Diffable>, position: Int): Boolean {
        return item is OverviewCarouselViewModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): OverviewCarouselViewHolder {
        val carouselLayoutInflater = LayoutInflater.from(parent.context)
        val binding = OverviewCarouselLayoutBinding.inflate(carouselLayoutInflater, parent, false)
        return OverviewCarouselViewHolder(binding, itemEvents)
    }

    /**
     * Payloads are ignored, so partial updates still rebind the whole carousel.
     */
    override fun onBindViewHolder(
        carousel: OverviewCarouselViewModel,
        viewHolder: OverviewCarouselViewHolder,
        payloads: MutableList<Any>
    ) {
        viewHolder.bind(carousel)
    }

    /**
     * Recycling clears the holder's scroll subscriptions. The safe cast skips holders of other
     * types.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as? OverviewCarouselViewHolder)?.unbind()
    }
}
