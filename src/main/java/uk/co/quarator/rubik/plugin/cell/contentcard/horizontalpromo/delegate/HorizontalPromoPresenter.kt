/*
 * Pushes one HorizontalPromoViewModel onto a ContentCardView. bind formats the last-updated value
 * through SuppliesLastUpdated first, because that text drives the info row, its accessibility
 * description and the divider. It then sets the badge style, title, link, badges, click handlers
 * and image. Most parts are set on both the show and hide branches, so a recycled view is reset.
 */
package uk.co.quarator.rubik.plugin.cell.contentcard.horizontalpromo.delegate

import android.graphics.Typeface
import android.view.View
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.ImageLoader
import uk.co.quarator.rubik.plugin.cell.contentcard.horizontalpromo.model.HorizontalPromoViewModel
import uk.co.quarator.rubik.plugin.cell.contentcard.horizontalpromo.model.Type
import uk.co.quarator.rubik.plugin.cell.contentcard.util.SuppliesLastUpdated
import uk.co.quarator.rubik.plugin.cell.contentcard.util.accessibility.AccessibilityHelper
import uk.co.quarator.rubik.plugin.cell.contentcard.view.ContentCardView
import uk.co.quarator.rubik.plugin.util.ImageTransformer
import uk.co.quarator.rubik.plugin.util.Navigator

class HorizontalPromoPresenter(
    private val suppliesLastUpdated: SuppliesLastUpdated,
    private val navigator: Navigator,
    private val accessibilityHelper: AccessibilityHelper,
    private val imageLoader: ImageLoader<Diffable>?,
    private val imageTransformer: ImageTransformer,
    private val view: ContentCardView
) {
    fun bind(model: HorizontalPromoViewModel) {
        // infoText may be null or empty; either case hides the info row and the divider.
        val infoText = suppliesLastUpdated.lastUpdated(model.lastUpdated)
        val linkText = model.link

        // Types other than BOLD, VIDEO and AUDIO change nothing here. The badge icon and text
        // style then keep whatever the view last had.
        when (model.type) {
            Type.BOLD -> {
                view.hideBadgeIcon()
                view.setBadgeTextStyle(Typeface.BOLD)
            }

            Type.VIDEO -> {
                view.showBadgeIcon()
                view.setSmallVideoBadge()
                view.setBadgeTextStyle(Typeface.NORMAL)
            }

            Type.AUDIO -> {
                view.showBadgeIcon()
                view.setSmallAudioBadge()
                view.setBadgeTextStyle(Typeface.NORMAL)
            }

            else -> {
            }
        }

        if (infoText.isNullOrEmpty()) {
            view.hideInfoText()
        } else {
            view.setInfoText(infoText)
            // The spoken description is built from the same formatted string that is shown on
            // screen.
            view.setInfoTextDescription(accessibilityHelper.getTimestampDescription(infoText))
            view.showInfoText()
        }

        view.setTitleText(model.title)
        // A null link is shown as empty text, but linkText stays null for the divider check below.
        view.setLinkText(linkText ?: "")

        // Only View.VISIBLE shows the badge; INVISIBLE or GONE in the model both hide the badge
        // and its text.
        if (model.badge.visibility == View.VISIBLE) {
            view.showBadge()
            view.showBadgeText()
            view.setBadgeText(model.badge.text)
        } else {
            view.hideBadge()
            view.hideBadgeText()
        }

        if (model.orderedBadge.visibility == View.VISIBLE) {
            view.showOrderedBadge()
            // A null ordered-badge text is shown as an empty string.
            view.setOrderedBadgeText(model.orderedBadge.text ?: "")
        } else {
            view.hideOrderedBadge()
        }

        // Click handlers are replaced on every bind; a missing intent leaves a click that
        // navigates nowhere.
        view.setCardClick(navigator, model.cardIntent)
        view.setLinkClick(navigator, model.linkIntent)

        if (model.image != null) {
            view.loadImage(model.image, imageTransformer, model.sizingMethod, imageLoader)
        } else {
            // Clearing the image keeps a recycled view from showing the previous card's picture.
            view.clearImage()
        }

        // The divider appears only when both texts are non-empty. For example, an info text with a
        // null link hides it.
        if (!infoText.isNullOrEmpty() && linkText.isNullOrEmpty().not()) {
            view.showDivider()
        } else {
            view.hideDivider()
        }
    }
}
