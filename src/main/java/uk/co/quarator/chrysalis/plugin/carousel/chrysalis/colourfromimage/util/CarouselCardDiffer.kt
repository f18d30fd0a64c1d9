/*
 * A DiffUtil callback for carousel items. Item identity is decided by runtime class alone, and
 * content is compared with equals.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.colourfromimage.util

import androidx.recyclerview.widget.DiffUtil
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.colourfromimage.ColourFromImageCarouselItem

class CarouselCardDiffer : DiffUtil.ItemCallback<ColourFromImageCarouselItem>() {
    override fun areContentsTheSame(
        oldItem: ColourFromImageCarouselItem,
        newItem: ColourFromImageCarouselItem
    ): Boolean = when (oldItem) {
        is ColourFromImageCarouselItem.OverviewTextCardViewModel -> oldItem == newItem
        is ColourFromImageCarouselItem.OverviewImageCardViewModel -> oldItem == newItem
    }

    /**
     * Any two items of the same subtype count as the same item. DiffUtil then uses
     * areContentsTheSame to decide whether the item must be rebound.
     */
    override fun areItemsTheSame(
        oldItem: ColourFromImageCarouselItem,
        newItem: ColourFromImageCarouselItem
    ): Boolean = oldItem::class.java == newItem::class.java
}
