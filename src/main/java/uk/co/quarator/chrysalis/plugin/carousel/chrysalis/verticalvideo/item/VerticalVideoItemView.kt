/*
 * Lists the operations the presenter can ask of an item view, so VerticalVideoItemPresenter can
 * run without Android views; VerticalVideoCarouselItemLayout implements it.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.verticalvideo.item

import androidx.annotation.DrawableRes
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.items.shared.Image

interface VerticalVideoItemView {
    fun hideBottomBadge()
    fun hideBottomBadgeText()
    fun hideLiveBadge()
    fun hideOrderedBadge()
    fun loadImage(image: Image)
    fun setBottomBadgeIcon(@DrawableRes icon: Int)
    fun setTitle(title: String)
    fun showBottomBadge()
    fun showBottomBadgeText(text: String)
    fun showLiveBadge(title: String)
    fun showOrderedBadge(text: String)
}
