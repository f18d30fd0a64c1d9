/*
 * Holds one CarouselLayout and fills its inner list with carousel cards, handing the adapter the
 * given Navigator and ImageLoader.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.onwardjourney

import androidx.recyclerview.widget.RecyclerView
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.items.shared.CarouselCardAdapter
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.ImageLoader
import uk.co.quarator.rubik.plugin.util.Navigator

class CarouselViewHolder(
    private val layout: CarouselLayout,
    private val navigator: Navigator,
    private val imageLoader: ImageLoader<Diffable>
) :
    RecyclerView.ViewHolder(layout) {
    /**
     * Each bind builds a fresh CarouselCardAdapter and swaps it in, so nothing from the previous
     * carousel's adapter is kept.
     */
    fun bind(carousel: CarouselViewModel) {
        layout.recyclerView.run {
            adapter = CarouselCardAdapter(navigator, imageLoader).apply {
                setItems(carousel.data)
            }
        }
    }

}
