/*
 * Plugs vertical video carousels into a delegating list adapter. It claims items that are
 * VerticalVideoCarouselViewModel and builds each holder around a new VerticalVideoCarouselLayout
 * with the shared navigator and image loader. Every bind rebinds the whole model.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.verticalvideo

import android.view.ViewGroup

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate

import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.ImageLoader
import uk.co.quarator.rubik.plugin.util.Navigator

internal class VerticalVideoCarouselAdapterDelegate(private val navigator: Navigator, private val imageLoader: ImageLoader<Diffable>) : AbsListItemAdapterDelegate<VerticalVideoCarouselViewModel, Diffable, VerticalVideoCarouselViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup): VerticalVideoCarouselViewHolder {
        val view = VerticalVideoCarouselLayout(parent.context)
        return VerticalVideoCarouselViewHolder(view, navigator, imageLoader)
    }

    override fun isForViewType(item: Diffable, items: MutableList<Diffable>, position: Int): Boolean = item is VerticalVideoCarouselViewModel

    /**
     * Payloads are ignored, so partial updates still rebind everything.
     */
    override fun onBindViewHolder(viewModel: VerticalVideoCarouselViewModel, viewHolder: VerticalVideoCarouselViewHolder, payload: MutableList<Any>) {
        viewHolder.bind(viewModel)
    }
}
