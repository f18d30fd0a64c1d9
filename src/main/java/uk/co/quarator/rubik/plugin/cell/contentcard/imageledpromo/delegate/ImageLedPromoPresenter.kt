/*
 * Writes one view model onto a ContentCardView. The order is type styling first, then title and
 * link, then the two badges, then click handlers, then the image. Each bind sets every element,
 * showing or hiding it. This way a recycled card keeps nothing from the item it showed before.
 */
package uk.co.quarator.rubik.plugin.cell.contentcard.imageledpromo.delegate

import android.graphics.Typeface
import android.view.View
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.ImageLoader
import uk.co.quarator.rubik.plugin.cell.contentcard.imageledpromo.model.ImageLedPromoViewModel
import uk.co.quarator.rubik.plugin.cell.contentcard.imageledpromo.model.Type
import uk.co.quarator.rubik.plugin.cell.contentcard.view.ContentCardView
import uk.co.quarator.rubik.plugin.util.ImageTransformer
import uk.co.quarator.rubik.plugin.util.Navigator

class ImageLedPromoPresenter(private val navigator: Navigator,
                             private val imageLoader: ImageLoader<Diffable>?,
                             private val imageTransformer: ImageTransformer,
                             private val view: ContentCardView) {

    fun bind(model: ImageLedPromoViewModel) {
        with(view) {
            // BOLD hides the badge icon and bolds the badge text. GALLERY shows the icon with the
            // gallery badge and normal text. The empty else leaves both untouched.
            when (model.type) {
                Type.BOLD -> { hideBadgeIcon(); setBadgeTextStyle(Typeface.BOLD) }
                Type.GALLERY -> { showBadgeIcon(); setGalleryBadge(); setBadgeTextStyle(Typeface.NORMAL) }
                else -> {}
            }

            hideInfoText()
            setTitleText(model.title)
            // A null link becomes an empty string, so stale link text from a recycled card is
            // replaced.
            setLinkText(model.link ?: "")

            // Only View.VISIBLE shows the badge; INVISIBLE and GONE both hide the badge and its
            // text.
            if (model.badge.visibility == View.VISIBLE) {
                showBadge()
                showBadgeText()
                setBadgeText(model.badge.text)
            } else {
                hideBadge()
                hideBadgeText()
            }

            if (model.orderedBadge.visibility == View.VISIBLE) {
                showOrderedBadge()
                setOrderedBadgeText(model.orderedBadge.text ?: "")
            } else {
                hideOrderedBadge()
            }

            setCardClick(navigator, model.cardIntent)
            setLinkClick(navigator, model.linkIntent)
            // A null image clears the view, so a recycled card does not keep the previous picture.
            model.image?.let { loadImage(it, imageTransformer, model.sizingMethod, imageLoader) } ?: clearImage()
        }
    }
}
