/*
 * Operations the emphasised promo presenter drives on a card view, in show and hide pairs so that
 * each bind can reset every part.
 */
package uk.co.quarator.chrysalis.plugin.cell.emphasizedpromocard.delegate

import androidx.annotation.DrawableRes
import uk.co.quarator.chrysalis.plugin.cell.emphasizedpromocard.model.EmphasisedImageSizingMethod
import uk.co.quarator.chrysalis.plugin.cell.emphasizedpromocard.model.Image

interface EmphasisedPromoCardView {
    fun loadImage(image: Image, imageSizingMethod: EmphasisedImageSizingMethod)
    fun setImageContentDescription(contentDescription: String?)
    fun clearImage()
    fun setTitle(title: String)
    fun setTimeAgo(timeAgo: String)
    fun showLiveBadge(title: String)
    fun hideLiveBadge()
    fun showOrderedBadge(text: String)
    fun hideOrderedBadge()
    /**
     * The no-argument overload shows the badge row; the String overload below sets the duration
     * text.
     */
    fun showBottomBadge()
    fun hideBottomBadge()
    fun showBottomBadge(text: String)
    fun hideBottomBadgeText()
    fun setBottomBadgeIcon(@DrawableRes icon: Int)
}
