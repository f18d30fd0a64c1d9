/*
 * Builds and binds the blurred carousel cell for list items that are a
 * BlurredChildCarouselViewModel. Each holder shares the navigator, image loader and event
 * observer. The payloads decide between a full bind and a card-only update, and recycling releases
 * the holder's listeners.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.blurredchild

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate

import io.reactivex.Observer

import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.databinding.TopStoriesBlurredCarouselLayoutBinding
import uk.co.quarator.rubik.imageloader.ImageLoader
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.plugin.util.Diffable
import uk.co.quarator.rubik.plugin.util.Navigator

class BlurredChildCarouselAdapterDelegate(
    private val navigator: Navigator,
    private val imageLoader: ImageLoader,
    private val itemEvents: Observer<PluginItemEvent>
) : AbsListItemAdapterDelegate<BlurredChildCarouselViewModel, Diffable, BlurredChildCarouselViewHolder>() {

    override fun isForViewType(item: Diffable, items: List<Diffable>, position: Int): Boolean {
        return item is BlurredChildCarouselViewModel
    }

    override fun onBindViewHolder(carousel: BlurredChildCarouselViewModel, viewHolderBlurred: BlurredChildCarouselViewHolder, payloads: List<Any>) {
        // A non-empty payload list means a partial update. When the first payload is a list of
        // cards, only the cards are replaced, such as the list
        // BlurredChildCarouselViewModel.getPayload returns. Any other payload leaves the holder
        // unchanged.
        if (payloads.isNotEmpty()) {
            (payloads.firstOrNull() as? List<Diffable>)?.let { viewHolderBlurred.updateCards(it) } ?: return
        } else {
            viewHolderBlurred.bind(carousel)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): BlurredChildCarouselViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding  = TopStoriesBlurredCarouselLayoutBinding.inflate(inflater, parent, false)
        return BlurredChildCarouselViewHolder(binding, navigator, imageLoader, itemEvents)
    }

    /**
     * Unbinding on recycle removes the holder's scroll sync listener and its subscriptions before
     * the holder is bound to another item.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is BlurredChildCarouselViewHolder) {
            holder.unbind()
        }
    }
}
