/*
 * Hosts a horizontal pager of carousel cards inside one list row: construction wires the
 * decoration and card adapter once, and each bind pushes a CarouselViewModel's items and tracked
 * events, the page indicator and a page transformer onto that pager.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.overview

import androidx.recyclerview.widget.RecyclerView
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.databinding.OverviewNoPaddingCarouselLayoutBinding
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.util.CarouselCardAdapter
import uk.co.quarator.chrysalis.views.indicator.getRecyclerView
import uk.co.quarator.rubik.content.TrackedEvent
import uk.co.quarator.rubik.imageloader.ImageLoader
import uk.co.quarator.rubik.plugin.util.Navigator

internal class CarouselViewHolder(
    val binding: OverviewNoPaddingCarouselLayoutBinding,
    navigator: Navigator,
    imageLoader: ImageLoader
) : RecyclerView.ViewHolder(binding.root) {

    var trackedEvents: List<TrackedEvent>? = null

    /**
     * Runs once per holder, so the adapter and decoration persist across rebinds; bind casts the
     * adapter back to CarouselCardAdapter and relies on it being set here.
     */
    init {
        binding.overviewNoPaddingCarousel.run {
            addItemDecoration(CarouselItemDecoration())
            adapter = CarouselCardAdapter(navigator, imageLoader)
        }
    }

    fun bind(carousel: CarouselViewModel) {
        trackedEvents = carousel.trackedEvents
        binding.overviewNoPaddingCarouselIndicator.attachTo(binding.overviewNoPaddingCarousel)

        binding.overviewNoPaddingCarousel.offscreenPageLimit = 1
        binding.overviewNoPaddingCarousel.apply {
            // A new transformer is built on every bind from the pager's inner layout manager,
            // which is null if getRecyclerView returns null.
            PageTransformer(getRecyclerView()?.layoutManager).also {
                setPageTransformer(it)
            }
        }
        (binding.overviewNoPaddingCarousel.adapter as CarouselCardAdapter).setItems(carousel.items)
    }
}
