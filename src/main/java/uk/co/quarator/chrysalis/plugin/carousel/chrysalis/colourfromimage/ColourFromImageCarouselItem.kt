/*
 * Defines the two kinds of card a colour-from-image carousel shows: one holds an image, the other
 * holds text with an emphasis flag.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.colourfromimage

import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.shared.items.Image

sealed class ColourFromImageCarouselItem {
    data class OverviewImageCardViewModel(val image: Image) : ColourFromImageCarouselItem()
    data class OverviewTextCardViewModel(val text: String, val isEmphasised: Boolean) : ColourFromImageCarouselItem()
}
