/*
 * Binds one overview carousel row by setting its title and filling the nested RecyclerView with
 * the carousel's cards through a card adapter.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.overview

import androidx.recyclerview.widget.RecyclerView
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.databinding.OverviewCarouselLayoutBinding
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.items.shared.CarouselCardAdapter
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.ImageLoader
import uk.co.quarator.rubik.plugin.util.Navigator

class OverviewCarouselViewHolder(
    private val binding: OverviewCarouselLayoutBinding,
    private val navigator: Navigator,
    private val imageLoader: ImageLoader<Diffable>
)
    : RecyclerView.ViewHolder(binding.root) {

    fun bind(carousel: OverviewCarouselViewModel) {
        binding.overviewCarouselTitle.text = carousel.title

        // View holders are recycled, so the decoration is added only on first bind; without this
        // check each rebind would stack another decoration and spacing would grow.
        if (binding.overviewCarousel.itemDecorationCount == 0) {
            binding.overviewCarousel.addItemDecoration(OverviewCarouselItemDecoration())
        }
        // A new adapter replaces the old one on every bind, so cards from a recycled row never
        // carry over.
        binding.overviewCarousel.adapter = CarouselCardAdapter(navigator, imageLoader).apply {
            items = carousel.cards
        }
    }
}
