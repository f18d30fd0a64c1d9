/*
 * Defines the closed set of item kinds a carousel can hold; because the class is sealed, a when
 * over an item can cover all four cases without an else branch.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.items.shared

import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.verticalvideo.VerticalVideoBadges
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent

sealed class ChrysalisCarouselItem {
    data class OnwardJourneyCarouselItem(val id: String, val caption: String, val cardIntent: ItemClickIntent) :
        ChrysalisCarouselItem()

    /**
     * Image is nullable here, unlike in the image overview card.
     */
    data class VerticalVideoCarouselViewModelItem(val text: String, val image: Image?, val itemClickIntent: ItemClickIntent, val badges: VerticalVideoBadges) :
        ChrysalisCarouselItem()

    data class OverviewImageCardViewModel(val image: Image) : ChrysalisCarouselItem()
    data class OverviewTextCardViewModel(val text: String) : ChrysalisCarouselItem()
}
