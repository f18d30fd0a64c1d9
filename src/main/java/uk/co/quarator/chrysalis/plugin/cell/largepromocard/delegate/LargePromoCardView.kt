/*
 * Declares the display operations that the large promo card presenter drives. Each optional part
 * has a set or show call paired with a hide or reset call, so every optional part can be cleared.
 */
package uk.co.quarator.chrysalis.plugin.cell.largepromocard.delegate

import uk.co.quarator.chrysalis.plugin.cell.model.Image
import uk.co.quarator.chrysalis.plugin.cell.model.ImageSizingMethod
import uk.co.quarator.chrysalis.plugin.cell.model.MediaBadge
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.ImageLoader

interface LargePromoCardView {
  fun setTitle(title: String)

  fun setTimeStamp(timeStamp: String)
  fun hideTimeStamp()

  /**
   * The loader may be null, and the presenter passes its own loader through unchanged.
   */
  fun loadImage(image: Image, imageSizingMethod: ImageSizingMethod, imageLoader: ImageLoader<Diffable>?)
  fun setImageContentDescription(contentDescription: String?)
  fun resetImage()

  fun showMediaBadge(badge: MediaBadge)
  fun hideMediaBadge()

  fun showLiveBadge(text: String)
  fun hideLiveBadge()
}
