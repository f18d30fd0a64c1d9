/*
 * Turns an API carousel into one of three carousel entities, chosen by its presentation. Every
 * variant maps its items through the general content-item mapper, so nested content is converted
 * recursively. Missing aspect ratio and page-indicator flags get fixed defaults, and the header is
 * converted only when present.
 */
package uk.co.quarator.rubik.abl.mapping

import uk.co.quarator.chrysalis.abl.model.Carousel
import uk.co.quarator.chrysalis.abl.model.ContentItem
import uk.co.quarator.chrysalis.abl.model.NoPaddingCarouselPresentation
import uk.co.quarator.rubik.content.carousel.ColourFromImageCarousel
import uk.co.quarator.rubik.content.carousel.NoPaddingCarousel
import uk.co.quarator.rubik.content.carousel.UnsupportedCarousel
import uk.co.quarator.chrysalis.abl.model.ColourFromImageCarouselPresentation

/**
 * The safe cast gives a null source image when the presentation is of any other type, instead of
 * failing.
 */
internal fun Carousel.toColourFromImageCarousel(): ColourFromImageCarousel {
    val colourFromImagePresentation = presentation as? ColourFromImageCarouselPresentation
    // Defaults: a null aspectRatio becomes 0f and a null hasPageIndicator becomes false, matching
    // the other two variants.
    return ColourFromImageCarousel(
        sourceImage = colourFromImagePresentation?.sourceImage?.toEntity(),
        items = items.map(ContentItem::toEntity),
        aspectRatio = aspectRatio ?: 0f,
        hasPageIndicator = hasPageIndicator ?: false,
        header = header?.toEntity()
    )
}

/**
 * A carousel with no presentation is treated exactly like a no-padding one; unknown presentation
 * types still keep their items, in UnsupportedCarousel.
 */
internal fun Carousel.toEntity(): uk.co.quarator.rubik.content.carousel.Carousel =
        when {
            presentation == null -> toNoPaddingCarousel()
            presentation is NoPaddingCarouselPresentation -> toNoPaddingCarousel()
            presentation is ColourFromImageCarouselPresentation -> toColourFromImageCarousel()
            else -> toUnsupportedCarousel()
        }

internal fun Carousel.toNoPaddingCarousel() =
        NoPaddingCarousel(items.map(ContentItem::toEntity),
                                aspectRatio ?: 0f,
                                hasPageIndicator ?: false,
                                header?.toEntity())

/**
 * Built with the same fields and defaults as the no-padding variant, so the content survives even
 * though the presentation is not recognised.
 */
internal fun Carousel.toUnsupportedCarousel() =
        UnsupportedCarousel(items.map(ContentItem::toEntity),
                                  aspectRatio ?: 0f,
                                  hasPageIndicator ?: false,
                                  header?.toEntity())
