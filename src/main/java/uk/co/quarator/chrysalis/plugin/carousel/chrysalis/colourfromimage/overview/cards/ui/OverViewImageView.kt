/*
 * Declares the operations the image card presenter calls on an image card; OverViewImageLayout
 * implements them.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.colourfromimage.overview.cards.ui

import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.shared.items.Image

interface OverViewImageView {

    fun loadImage(image: Image, onDominantColour: (Int) -> Unit)
    fun setAltText(altText: String?)
    fun showCopyright(copyRight: String)
    fun clearCopyright()

}
