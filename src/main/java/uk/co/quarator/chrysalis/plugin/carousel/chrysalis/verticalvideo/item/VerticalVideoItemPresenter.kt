/*
 * Maps one vertical video carousel item onto a VerticalVideoItemView and handles clicks on it.
 * bind stores the item's click intent, sets the title and image, then settles the top and bottom
 * badges. onClick navigates with whatever intent the latest bind stored.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.verticalvideo.item

import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.items.shared.ChrysalisCarouselItem
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.verticalvideo.VerticalVideoBottomBadge
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.verticalvideo.VerticalVideoTopBadge
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.plugin.util.Navigator

@SuppressWarnings("MagicNumber")
class VerticalVideoItemPresenter(
    private val view: VerticalVideoItemView,
    private val navigator: Navigator
) {

    /**
     * Intent from the latest bind; it is null before the first bind or when the model has none,
     * and then onClick does nothing.
     */
    private var itemClickIntent: ItemClickIntent? = null

    fun bind(model: ChrysalisCarouselItem.VerticalVideoCarouselViewModelItem) {
        itemClickIntent = model.itemClickIntent
        view.setTitle(model.text)
        // With a null image, loadImage is not called, so a reused view keeps the previous item's
        // picture.
        model.image?.let { view.loadImage(it) }
        // The ordered and live badges are mutually exclusive: showing one hides the other, and
        // having no top badge hides both.
        model.badges.topBadge?.let {
            when (it) {
                is VerticalVideoTopBadge.OrderedBadge -> {
                    view.showOrderedBadge(it.title)
                    view.hideLiveBadge()
                }
                is VerticalVideoTopBadge.LiveBadge -> {
                    view.hideOrderedBadge()
                    view.showLiveBadge(it.title)
                }
                else -> Unit
            }
        } ?: run {
            view.hideOrderedBadge()
            view.hideLiveBadge()
        }
        // Shown when bottomBadge is present and hidden otherwise, because views are reused.
        model.badges.bottomBadge?.let {
            view.showBottomBadge()
            view.setBottomBadgeIcon(it.icon)
            // Text appears only for a Video or Audio badge with non-null text; null text hides
            // just the text and keeps the icon and container.
            when (it) {
                is VerticalVideoBottomBadge.Video,
                is VerticalVideoBottomBadge.Audio -> when (val text = it.text) {
                    null -> view.hideBottomBadgeText()
                    else -> view.showBottomBadgeText(text)
                }
                else -> Unit
            }
        } ?: view.hideBottomBadge()
    }

    fun onClick() {
        itemClickIntent?.let {
            navigator.navigateTo(it)
        }
    }
}
