/*
 * Binds an image to an image card, passing its alt text, the image and the dominant-colour
 * callback straight to the view.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.colourfromimage.overview.cards.ui

import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.shared.items.Image

internal class OverViewImageCardPresenter(
    private val onDominantColour: (Int) -> Unit
) {

    fun bind(view: OverViewImageView, image: Image) {
        view.setAltText(image.altText)
        view.loadImage(image, onDominantColour)

        if (image.copyrightText != null) {
            view.showCopyright(image.copyrightText)
        } else {
            view.clearCopyright()
        }
    }

}
