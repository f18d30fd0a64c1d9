/*
 * Pairs one VerticalVideoCarouselItemLayout with a presenter that is created once per holder and
 * reused across every bind.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.verticalvideo.item

import androidx.recyclerview.widget.RecyclerView
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.items.shared.ChrysalisCarouselItem
import uk.co.quarator.rubik.plugin.util.Navigator

class VerticalVideoItemVH(
    itemView: VerticalVideoCarouselItemLayout,
    navigator: Navigator
) : RecyclerView.ViewHolder(itemView) {

    private val presenter = VerticalVideoItemPresenter(
        itemView,
        navigator
    )

    /**
     * The listener is set again on each show, and the presenter reads the intent from the latest
     * bind, so a reused holder navigates for its current item.
     */
    fun show(videoItem: ChrysalisCarouselItem.VerticalVideoCarouselViewModelItem) {
        presenter.bind(videoItem)
        itemView.setOnClickListener { presenter.onClick() }
    }
}
