/*
 * Tells DiffUtil which carousel items match and which changed, so list updates redraw only the
 * cards that changed.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.util

import androidx.recyclerview.widget.DiffUtil

import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.items.shared.ChrysalisCarouselItem

internal class CarouselCardDiffer : DiffUtil.ItemCallback<ChrysalisCarouselItem>() {
    override fun areItemsTheSame(oldItem: ChrysalisCarouselItem, newItem: ChrysalisCarouselItem): Boolean {
        // Identity is the runtime class alone, so two items of one subtype always count as the
        // same item.
        return oldItem.javaClass == newItem.javaClass
    }

    override fun areContentsTheSame(oldItem: ChrysalisCarouselItem, newItem: ChrysalisCarouselItem): Boolean {
        return when (oldItem) {
            is ChrysalisCarouselItem.OnwardJourneyCarouselItem -> {
                // DiffUtil checks contents only after areItemsTheSame matched, so both items share
                // a class and the cast holds; other fields are ignored here.
                oldItem.id == (newItem as ChrysalisCarouselItem.OnwardJourneyCarouselItem).id &&
                        oldItem.caption == newItem.caption
            }
            is ChrysalisCarouselItem.VerticalVideoCarouselViewModelItem -> oldItem == newItem
            is ChrysalisCarouselItem.OverviewTextCardViewModel -> oldItem == newItem
            is ChrysalisCarouselItem.OverviewImageCardViewModel -> oldItem == newItem
        }
    }
}
