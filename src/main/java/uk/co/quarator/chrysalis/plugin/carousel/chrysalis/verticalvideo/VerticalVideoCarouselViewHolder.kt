/*
 * Holds a carousel row whose inner RecyclerView shows the vertical video cards. Each bind creates
 * a new CarouselCardAdapter with the navigator and image loader, fills it with the model's items
 * and attaches it, replacing any previous adapter.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.verticalvideo

import androidx.recyclerview.widget.RecyclerView
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.items.shared.CarouselCardAdapter
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.ImageLoader
import uk.co.quarator.rubik.plugin.util.Navigator

class VerticalVideoCarouselViewHolder(
    private val layout: VerticalVideoCarouselLayout,
    private val navigator: Navigator,
    private val imageLoader: ImageLoader<Diffable>
) : RecyclerView.ViewHolder(layout) {
    fun bind(
        carousel: VerticalVideoCarouselViewModel
    ) {
        layout.recyclerView.apply {
            val carouselAdapter = CarouselCardAdapter(navigator, imageLoader)
            carouselAdapter.setItems(carousel.items)

            adapter = carouselAdapter
        }
    }
}
