/*
 * Turns a ColourFromImageCarousel from content into an OverviewCarouselViewModel. The carousel
 * mapper puts in empty defaults for a missing header or tracked events. It then hands its items to
 * toOverviewCards, which sends each one by type to the image or text card mapper. Each item
 * becomes one card, in the same order.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.colourfromimage.overview

import uk.co.quarator.chrysalis.content.overview.OverviewImageCard
import uk.co.quarator.chrysalis.content.overview.OverviewTextCard
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.colourfromimage.ColourFromImageCarouselItem
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.colourfromimage.ColourFromImageCarouselItem.OverviewImageCardViewModel
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.colourfromimage.ColourFromImageCarouselItem.OverviewTextCardViewModel
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.shared.items.Image
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.carousel.ColourFromImageCarousel

internal fun List<Content>.toOverviewCards(): List<ColourFromImageCarouselItem> = map { card ->
    when (card) {
        is OverviewImageCard -> card.toViewModel()
        is OverviewTextCard -> card.toViewModel()
        else -> throw NotImplementedError("Invalid content type inside Overview Carousel")
    }
}

internal fun ColourFromImageCarousel.toOverviewViewModel() = OverviewCarouselViewModel(
    header?.text.orEmpty(),
    items.toOverviewCards(),
    trackedEvents?.map { it }
        ?: emptyList()
)

internal fun OverviewImageCard.toViewModel(): OverviewImageCardViewModel {
    val url = image.source.url
    val aspectRatio = image.source.aspectRatio ?: 1.77f
    val sizingMethod = image.source.sizingMethod
    val altText = image.metadata?.altText
    val copyRightText = image.metadata?.copyrightText
    return OverviewImageCardViewModel(
        Image(
            url,
            aspectRatio,
            sizingMethod,
            altText,
            copyRightText
        )
    )
}

internal fun OverviewTextCard.toViewModel(): OverviewTextCardViewModel {
    return OverviewTextCardViewModel(
        this.textAsString,
        this.isEmphasised
    )
}
