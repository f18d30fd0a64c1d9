/*
 * Maps a VerticalPromoViewModel onto a ContentCardView in one bind call, made by the view holder
 * each time a card is shown. The timestamp becomes display text through SuppliesLastUpdated and a
 * spoken description through AccessibilityHelper. Badge, title, link, click and image state are
 * set or hidden on every call, so a reused view keeps nothing from the previous model.
 */
package uk.co.quarator.rubik.plugin.cell.contentcard.verticalpromo.delegate

import android.graphics.Typeface
import android.view.View
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.ImageLoader
import uk.co.quarator.rubik.plugin.cell.contentcard.util.SuppliesLastUpdated
import uk.co.quarator.rubik.plugin.cell.contentcard.util.accessibility.AccessibilityHelper
import uk.co.quarator.rubik.plugin.cell.contentcard.verticalpromo.model.Type
import uk.co.quarator.rubik.plugin.cell.contentcard.verticalpromo.model.VerticalPromoViewModel
import uk.co.quarator.rubik.plugin.cell.contentcard.view.ContentCardView
import uk.co.quarator.rubik.plugin.util.ImageTransformer
import uk.co.quarator.rubik.plugin.util.Navigator

/**
 * The VerticalPromoCard Presenter is used to bridge the view to the model
 */
class VerticalPromoPresenter(private val suppliesLastUpdated: SuppliesLastUpdated,
                             private val navigator: Navigator,
                             private val accessibilityHelper: AccessibilityHelper,
                             private val imageLoader: ImageLoader<Diffable>?,
                             private val imageTransformer: ImageTransformer,
                             private val view: ContentCardView) {

    fun bind(model: VerticalPromoViewModel) {

        // Computed once and reused both for the info text and for the divider decision at the end.
        val lastUpdated: String? = suppliesLastUpdated.lastUpdated( model.lastUpdated )

        // Each branch shown sets both badge icon visibility and badge text style. Video and audio
        // show their small icons with normal text, and BOLD hides the icon and bolds the text.
        when (model.type) {
            Type.VIDEO -> {
                view.apply {
                    showBadgeIcon()
                    setSmallVideoBadge()
                    setBadgeTextStyle(Typeface.NORMAL)
                }
            }
            Type.AUDIO -> {
                view.apply {
                    showBadgeIcon()
                    setSmallAudioBadge()
                    setBadgeTextStyle(Typeface.NORMAL)
                }
            }
            Type.BOLD -> {
                view.apply {
                    hideBadgeIcon()
                    setBadgeTextStyle(Typeface.BOLD)
                }
            }
        }

        // A null or empty value hides the info text. Otherwise this branch only runs for a
        // non-null value, so the !! below cannot fail.
        if (lastUpdated.isNullOrEmpty()) {
            view.hideInfoText()
        } else {
            view.apply {
                setInfoText(lastUpdated)
                setInfoTextDescription(accessibilityHelper.getTimestampDescription(lastUpdated!!))
                showInfoText()
            }
        }

        view.setTitleText(model.title)

        val link = model.link

        // A null link is shown as empty text.
        view.setLinkText(link ?: "")

        // Only View.VISIBLE shows the badge; INVISIBLE and GONE both hide the badge and its text.
        if (model.badge.visibility == View.VISIBLE) {
            view.apply {
                showBadge()
                showBadgeText()
                setBadgeText(model.badge.text)
            }
        } else {
            view.apply {
                hideBadge()
                hideBadgeText()
            }
        }

        if (model.orderedBadge.visibility == View.VISIBLE) {
            view.apply {
                showOrderedBadge()
                setOrderedBadgeText(model.orderedBadge.text ?: "")
            }
        } else {
            view.hideOrderedBadge()
        }

        view.setCardClick(navigator, model.cardIntent)

        view.setLinkClick(navigator, model.linkIntent)

        // Clearing when there is no image stops a reused view from showing the previous card's
        // picture.
        if (model.image != null) view.loadImage(model.image, imageTransformer, model.sizingMethod, imageLoader)
        else view.clearImage()

        // The divider needs both values: for example, lastUpdated "5m" with a null link hides it.
        if (!lastUpdated.isNullOrEmpty() && !link.isNullOrEmpty()) view.showDivider() else view.hideDivider()
    }
}
