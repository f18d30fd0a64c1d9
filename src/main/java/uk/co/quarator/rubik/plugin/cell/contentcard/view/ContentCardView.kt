/*
 * The operations a content card exposes to whoever binds data into it: text setters, show and hide
 * calls for the badge, ordered badge, info text and divider, preset badge styles, click wiring
 * through a Navigator, and image loading. Show/hide calls and setters are independent, so binders
 * must call both to make an element appear with content.
 */
package uk.co.quarator.rubik.plugin.cell.contentcard.view

import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.ImageLoader
import uk.co.quarator.rubik.content.sizing.ImageSizingMethod
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.plugin.cell.contentcard.model.Image
import uk.co.quarator.rubik.plugin.util.ImageTransformer
import uk.co.quarator.rubik.plugin.util.Navigator

interface ContentCardView {
    fun clearImage()

    fun hideBadge()

    fun hideBadgeIcon()

    fun hideBadgeText()

    fun hideDivider()

    fun hideInfoText()

    fun hideOrderedBadge()

    /**
     * A null imageLoader is accepted; ContentCardLayout then loads nothing.
     */
    fun loadImage(imageModel: Image, imageTransformer: ImageTransformer, imageSizingMethod: ImageSizingMethod, imageLoader: ImageLoader<Diffable>?)

    fun setBadgeText(text: CharSequence?)

    fun setBadgeTextStyle(style: Int)

    /**
     * The intent may be null, in which case ContentCardLayout still installs a click listener that
     * does nothing.
     */
    fun setCardClick(navigator: Navigator, itemClickIntent: ItemClickIntent?)

    fun setGalleryBadge()

    fun setInfoText(text: CharSequence?)

    fun setInfoTextDescription(contentDescription: String)

    fun setLargeAudioBadge()

    fun setLargeLivePromoBadgeTextSize()

    fun setLargeMediaPromoBadgeTextSize()

    fun setLargeVideoBadge()

    fun setLinkClick(navigator: Navigator, itemClickIntent: ItemClickIntent?)

    fun setLinkText(text: CharSequence?)

    fun setOrderedBadgeText(text: CharSequence?)

    fun setSmallAudioBadge()

    fun setSmallVideoBadge()

    fun setSubtitleText(text: CharSequence?)

    fun setTitleText(text: CharSequence?)

    fun showBadge()

    fun showBadgeIcon()

    fun showBadgeText()

    fun showDivider()

    fun showInfoText()

    fun showOrderedBadge()
}
