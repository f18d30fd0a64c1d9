/*
 * Maps a blurred-child carousel into its view model. A missing header gives an empty title,
 * missing tracked events give an empty list, and the current time is passed on to build the
 * recommendation cards.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.blurredchild

import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.colourfrompalette.recommendations.toRecommendationCards
import uk.co.quarator.rubik.content.carousel.BlurredChildCarousel
import uk.co.quarator.rubik.rubiktime.CurrentTime

fun BlurredChildCarousel.toBlurredChildViewModel(
    currentTime: CurrentTime
): BlurredChildCarouselViewModel {
    return BlurredChildCarouselViewModel(
        header?.text ?: "",
        toRecommendationCards(items, currentTime),
        trackedEvents?.toList() ?: emptyList()
    )
}
