/*
 * Operations the small horizontal promo presenter drives on a card view, grouped as text, image
 * and badges, with a way to show and to clear each part.
 */
package uk.co.quarator.chrysalis.plugin.cell.smallhorizontalpromocard.delegate

import uk.co.quarator.chrysalis.plugin.cell.model.Image
import uk.co.quarator.chrysalis.plugin.cell.model.ImageSizingMethod
import uk.co.quarator.chrysalis.plugin.cell.model.MediaBadge
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.ImageLoader

interface SmallHorizontalPromoCardView {
    fun setTitle(title: String)
    fun setTimeAgo(timeAgo: String)

    /**
     * imageLoader may be null; it is the presenter's nullable loader passed through.
     */
    fun loadImage(image: Image, imageSizingMethod: ImageSizingMethod, imageLoader: ImageLoader<Diffable>?)
    fun setImageContentDescription(contentDescription: String?)
    fun resetImage()

    fun showMediaBadge(badge: MediaBadge)
    fun hideMediaBadge()

    fun addLiveBadge(text: String)
    fun hideLiveBadge()
}
