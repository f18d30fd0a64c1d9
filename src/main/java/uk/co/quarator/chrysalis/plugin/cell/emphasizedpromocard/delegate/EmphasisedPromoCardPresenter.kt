/*
 * Fills an EmphasisedPromoCardView from a view model and routes clicks. bind passes the title,
 * time text, image and the live, ordered and media badges to the view and keeps the card's intent;
 * click sends that intent to the navigator.
 */
package uk.co.quarator.chrysalis.plugin.cell.emphasizedpromocard.delegate

import uk.co.quarator.chrysalis.plugin.cell.emphasizedpromocard.model.EmphasisedPromoCardViewModel
import uk.co.quarator.chrysalis.plugin.cell.emphasizedpromocard.util.LastUpdatedProvider
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.plugin.util.Navigator

/**
 * Every part is set or hidden on each bind, so a recycled view keeps nothing of the last card; a
 * click hands the last bound card's intent to the navigator.
 */
class EmphasisedPromoCardPresenter(
    private val lastUpdatedProvider: LastUpdatedProvider,
    private val navigator: Navigator,
    private val view: EmphasisedPromoCardView
) {

    private var cardIntent: ItemClickIntent? = null

    /**
     * Each null part takes its hide or clear branch; for example, a card with an image but no
     * badges loads the image and hides all three badges.
     */
    fun bind(model: EmphasisedPromoCardViewModel) {
        cardIntent = model.cardIntent
        view.setTitle(model.title)
        // A null time text becomes an empty string, so the view gets a string on every bind.
        view.setTimeAgo(lastUpdatedProvider.generateLastUpdatedText(model.lastUpdated).orEmpty())
        model.image?.let {
            view.loadImage(it, model.imageSizingMethod)
            view.setImageContentDescription(it.contentDescription)
        } ?: view.clearImage()
        model.liveBadge?.let { view.showLiveBadge(it) } ?: view.hideLiveBadge()
        model.orderedBadge?.let { view.showOrderedBadge(it) } ?: view.hideOrderedBadge()
        // The badge row is shown and its icon set before the text; a badge with no duration keeps
        // its icon and hides only the text.
        model.mediaBadge?.let { badge ->
            view.showBottomBadge()
            view.setBottomBadgeIcon(badge.iconResId)
            badge.text?.let { view.showBottomBadge(it) } ?: view.hideBottomBadgeText()
        } ?: view.hideBottomBadge()
    }

    fun click() {
        // Before the first bind the intent is null, and a click does nothing.
        cardIntent?.let(navigator::navigateTo)
    }
}
