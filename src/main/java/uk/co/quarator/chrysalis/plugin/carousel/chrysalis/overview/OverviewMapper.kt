/*
 * Turns carousel content into the overview row model. ColourFromImageCarousel becomes an
 * OverviewCarouselViewModel, with its title taken from the header and its cards mapped one by one.
 * Image cards and text cards become their matching card view models. Any other content type stops
 * the mapping with an error.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.overview

import uk.co.quarator.chrysalis.content.overview.OverviewImageCard
import uk.co.quarator.chrysalis.content.overview.OverviewTextCard
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.toImageSizingMethod
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.items.shared.ChrysalisCarouselItem
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.items.shared.ChrysalisCarouselItem.OverviewImageCardViewModel
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.items.shared.ChrysalisCarouselItem.OverviewTextCardViewModel
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.items.shared.Image
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.carousel.ColourFromImageCarousel

/**
 * Keeps order, with one card per content item. A single unsupported item throws
 * NotImplementedError and no list is returned; for example, [image, text, other] fails on the
 * third element.
 */
internal fun List<Content>.toOverviewCards(): List<ChrysalisCarouselItem> = map {
    when(it) {
        is OverviewImageCard -> it.toViewModel()
        is OverviewTextCard -> it.toViewModel()
        else -> throw NotImplementedError("Invalid content type inside Overview Carousel")
    }
}

// Falls back to a 16:9 aspect ratio when the source has none
fun OverviewImageCard.toViewModel() = OverviewImageCardViewModel(
    Image(
        image.source.url,
        image.source.aspectRatio ?: 1.77f,
        image.source.sizingMethod.toImageSizingMethod()
    )
)

fun OverviewTextCard.toViewModel() = OverviewTextCardViewModel(
    textAsString
)

/**
 * A missing header, or a header without text, gives an empty title instead of null.
 */
internal fun ColourFromImageCarousel.toOverviewViewModel() = OverviewCarouselViewModel(
    header?.text.orEmpty(),
    items.toOverviewCards()
)
