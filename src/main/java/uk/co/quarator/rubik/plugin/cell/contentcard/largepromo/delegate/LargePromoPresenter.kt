/*
 * Pushes one LargePromoViewModel onto a ContentCardView. bind sets badge styling from the type,
 * then sets info text, title, link, badges, click targets and image. It sets the divider last,
 * based on the timestamp text and the link. Each part except the type styling has a show and a
 * hide branch, so a recycled view is fully reset on rebind.
 */
package uk.co.quarator.rubik.plugin.cell.contentcard.largepromo.delegate

import android.graphics.Typeface
import android.view.View
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.ImageLoader
import uk.co.quarator.rubik.plugin.cell.contentcard.largepromo.model.LargePromoViewModel
import uk.co.quarator.rubik.plugin.cell.contentcard.largepromo.model.Type
import uk.co.quarator.rubik.plugin.cell.contentcard.util.SuppliesLastUpdated
import uk.co.quarator.rubik.plugin.cell.contentcard.util.accessibility.AccessibilityHelper
import uk.co.quarator.rubik.plugin.cell.contentcard.view.ContentCardView
import uk.co.quarator.rubik.plugin.util.ImageTransformer
import uk.co.quarator.rubik.plugin.util.Navigator

class LargePromoPresenter(
    private val suppliesLastUpdated: SuppliesLastUpdated,
    private val navigator: Navigator,
    private val accessibilityHelper: AccessibilityHelper,
    private val imageLoader: ImageLoader<Diffable>?,
    private val imageTransformer: ImageTransformer,
    private val view: ContentCardView
) {
    fun bind(model: LargePromoViewModel) {
        // The formatted timestamp is computed once and used both for the info text and for the
        // divider decision.
        val lastUpdated = suppliesLastUpdated.lastUpdated(model.lastUpdated)
        // BOLD hides the badge icon and uses the live text size. AUDIO and VIDEO show their icon
        // with the media size and normal weight. Any other type makes no styling calls.
        when (model.type) {
            Type.BOLD -> {
                view.setLargeLivePromoBadgeTextSize()
                view.hideBadgeIcon()
                view.setBadgeTextStyle(Typeface.BOLD)
            }
            Type.AUDIO -> {
                view.setLargeMediaPromoBadgeTextSize()
                view.showBadgeIcon()
                view.setLargeAudioBadge()
                view.setBadgeTextStyle(Typeface.NORMAL)
            }
            Type.VIDEO -> {
                view.setLargeMediaPromoBadgeTextSize()
                view.showBadgeIcon()
                view.setLargeVideoBadge()
                view.setBadgeTextStyle(Typeface.NORMAL)
            }
            else -> {
            }
        }

        // A null or empty timestamp hides the info row, so no blank label or empty accessibility
        // text is set.
        if (lastUpdated.isNullOrEmpty()) {
            view.hideInfoText()
        } else {
            view.setInfoText(lastUpdated)
            view.setInfoTextDescription(accessibilityHelper.getTimestampDescription(lastUpdated))
            view.showInfoText()
        }

        view.setTitleText(model.title)

        // A null link is shown as an empty string.
        view.setLinkText(model.link ?: "")


        // Only View.VISIBLE shows the badge; INVISIBLE and GONE both hide the badge and its text.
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
            view.setOrderedBadgeText(model.orderedBadge.text ?: "")
        } else {
            view.hideOrderedBadge()
        }

        // The navigator and intents go to the view, which handles clicks; the intents may be null.
        view.setCardClick(
            navigator,
            model.cardIntent
        )
        view.setLinkClick(
            navigator,
            model.linkIntent
        )

        // With no image, the view is cleared so a recycled card drops its previous picture.
        if (model.image != null) {
            view.loadImage(model.image, imageTransformer, model.sizingMethod, imageLoader)
        } else {
            view.clearImage()
        }
        // The divider needs both values; for example, a timestamp with a null link hides it.
        if (lastUpdated.isNullOrEmpty() || model.link.isNullOrEmpty()) {
            view.hideDivider()
        } else {
            view.showDivider()
        }
    }
}
