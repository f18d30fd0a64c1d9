/*
 * Lets an adapter built from adapter delegates show vertical video carousel items. It claims
 * positions holding a VerticalVideoCarouselViewModelItem, creates a
 * VerticalVideoCarouselItemLayout wired to the shared image loader, and binds through
 * VerticalVideoItemVH. Every view holder it creates shares the same navigator and image loader.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.verticalvideo.item

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import timber.log.Timber
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.items.shared.ChrysalisCarouselItem
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.ImageLoader
import uk.co.quarator.rubik.plugin.util.Navigator

class VerticalVideoItemAdapterDelegate(
    private val navigator: Navigator,
    private val imageLoader: ImageLoader<Diffable>
) : AdapterDelegate<List<ChrysalisCarouselItem>>() {

    /**
     * getOrNull gives null for an out-of-range position, and the type check is false for null, so
     * such positions are not claimed.
     */
    override fun isForViewType(items: List<ChrysalisCarouselItem>, position: Int) =
        items.getOrNull(position) is ChrysalisCarouselItem.VerticalVideoCarouselViewModelItem

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The view is built in code with the default attrs, and the loader is set before wrapping
        // so that loadImage works on the first bind.
        val view = VerticalVideoCarouselItemLayout(parent.context)
        view.setImageLoader(imageLoader)
        return VerticalVideoItemVH(view, navigator)
    }

    override fun onBindViewHolder(
        items: List<ChrysalisCarouselItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // Both casts are safe; if either fails, the bind only logs an error and the holder keeps
        // its previous content. Payloads are ignored, so every bind is a full bind.
        val vh = holder as? VerticalVideoItemVH
        val item = items.getOrNull(position) as? ChrysalisCarouselItem.VerticalVideoCarouselViewModelItem

        if (item != null && vh != null) {
            vh.show(item)
        } else {
            Timber.e("Failed to bind VerticalVideoItemVH for position $position")
        }
    }
}
