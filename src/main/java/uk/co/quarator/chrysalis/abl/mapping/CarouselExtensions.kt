/*
 * Converts a model Carousel into a rubik carousel entity, choosing the entity class from the
 * runtime type of its presentation. Carousel.toEntity is the entry point. Each branch calls a
 * builder that passes on the items, aspect ratio, page indicator, header and tracked events,
 * mapping the nested values through their own toEntity extensions. Presentation-specific settings
 * such as the palette name, source image and row count are read with safe casts, so a builder
 * called on a carousel with another presentation uses defaults instead of throwing.
 */
package uk.co.quarator.chrysalis.abl.mapping

import uk.co.quarator.chrysalis.abl.model.Carousel
import uk.co.quarator.chrysalis.abl.model.ColourFromImageCarouselPresentation
import uk.co.quarator.chrysalis.abl.model.ColourFromPaletteCarouselPresentation
import uk.co.quarator.chrysalis.abl.model.ContentItem
import uk.co.quarator.chrysalis.abl.model.GridCarouselPresentation
import uk.co.quarator.chrysalis.abl.model.NoPaddingCarouselPresentation
import uk.co.quarator.chrysalis.abl.model.ScaledMotionCarouselPresentation
import uk.co.quarator.chrysalis.abl.model.TrackedEvent
import uk.co.quarator.rubik.content.carousel.ColourFromImageCarousel
import uk.co.quarator.rubik.content.carousel.ColourFromPaletteCarousel
import uk.co.quarator.rubik.content.carousel.GridCarousel
import uk.co.quarator.rubik.content.carousel.NoPaddingCarousel
import uk.co.quarator.rubik.content.carousel.ScaledMotionCarousel
import uk.co.quarator.rubik.content.carousel.UnsupportedCarousel

/**
 * Clamps the grid row count to at least 2 and uses 2 when the count is absent: null gives 2, 1
 * gives 2, and 5 stays 5.
 */
private fun Int?.numberOfRowsOrDefault() = this?.coerceAtLeast(2) ?: 2

/**
 * Yields a real palette only for a palette presentation; any other presentation gives a null name
 * and so the Default palette.
 */
private fun Carousel.paletteOf(): ColourFromPaletteCarousel.Palette {
    val paletteName = (presentation as? ColourFromPaletteCarouselPresentation)?.paletteName
    return paletteName.toCarouselPalette()
}

/**
 * Names are matched exactly and case-sensitively, so null, an unknown name or a differently cased
 * name such as "Top-Stories" all map to Default.
 */
fun String?.toCarouselPalette(): ColourFromPaletteCarousel.Palette {
    return when(this) {
        "top-stories" -> ColourFromPaletteCarousel.Palette.TopStories
        "recommendations" -> ColourFromPaletteCarousel.Palette.Recommendations
        else -> ColourFromPaletteCarousel.Palette.Default
    }
}

/**
 * The source image is null when the presentation is not a ColourFromImageCarouselPresentation or
 * carries no image.
 */
fun Carousel.toColourFromImageCarousel() = ColourFromImageCarousel(
    sourceImage = (presentation as? ColourFromImageCarouselPresentation)?.sourceImage?.toEntity(),
    items = items.map(ContentItem::toEntity),
    aspectRatio = aspectRatio,
    hasPageIndicator = hasPageIndicator,
    header = header?.toEntity(),
    trackedEvents = trackedEvents.map(TrackedEvent::toEntity)
)

// The default palette is shown as a plain no-padding carousel
fun Carousel.toColourPaletteCarousel(): uk.co.quarator.rubik.content.carousel.Carousel = when {
    // Default also covers missing or unrecognised palette names, so those carousels become a
    // NoPaddingCarousel too.
    paletteOf() == ColourFromPaletteCarousel.Palette.Default -> NoPaddingCarousel(
        items = items.map(ContentItem::toEntity),
        aspectRatio = aspectRatio,
        hasPageIndicator = hasPageIndicator,
        header = header?.toEntity(),
        trackedEvents = trackedEvents.map(TrackedEvent::toEntity)
    )

    else -> ColourFromPaletteCarousel(
        palette = paletteOf(),
        items = items.map(ContentItem::toEntity),
        aspectRatio = aspectRatio,
        hasPageIndicator = hasPageIndicator,
        header = header?.toEntity(),
        trackedEvents = trackedEvents.map(TrackedEvent::toEntity)
    )
}

/**
 * The checks run in order and the first matching presentation type wins; any other presentation,
 * including null, gives an UnsupportedCarousel that still carries the items and header.
 */
fun Carousel.toEntity(): uk.co.quarator.rubik.content.carousel.Carousel = when {
    presentation is NoPaddingCarouselPresentation -> this.toNoPaddingCarousel()
    presentation is ColourFromImageCarouselPresentation -> this.toColourFromImageCarousel()
    presentation is ColourFromPaletteCarouselPresentation -> this.toColourPaletteCarousel()
    presentation is ScaledMotionCarouselPresentation -> this.toScaledMotionCarousel()
    presentation is GridCarouselPresentation -> this.toGridCarouselPresentation()

    else -> this.toUnsupportedCarousel()
}

/**
 * numberOfRows falls back to 2 when the presentation is not a GridCarouselPresentation or its
 * count is null.
 */
fun Carousel.toGridCarouselPresentation() = GridCarousel(
    items = items.map(ContentItem::toEntity),
    aspectRatio = aspectRatio,
    hasPageIndicator = hasPageIndicator,
    trackedEvents = trackedEvents.map(TrackedEvent::toEntity),
    header = header?.toEntity(),
    numberOfRows = (presentation as? GridCarouselPresentation)?.numberOfRows.numberOfRowsOrDefault()
)

fun Carousel.toNoPaddingCarousel() = NoPaddingCarousel(
    items = items.map(ContentItem::toEntity),
    aspectRatio = aspectRatio,
    hasPageIndicator = hasPageIndicator,
    header = header?.toEntity(),
    trackedEvents = trackedEvents.map(TrackedEvent::toEntity)
)

fun Carousel.toScaledMotionCarousel() = ScaledMotionCarousel(
    items = items.map(ContentItem::toEntity),
    aspectRatio = aspectRatio,
    hasPageIndicator = hasPageIndicator,
    header = header?.toEntity(),
    trackedEvents = trackedEvents.map(TrackedEvent::toEntity)
)

fun Carousel.toUnsupportedCarousel() = UnsupportedCarousel(
    items = items.map(ContentItem::toEntity),
    aspectRatio = aspectRatio,
    hasPageIndicator = hasPageIndicator,
    header = header?.toEntity(),
    trackedEvents = trackedEvents.map(TrackedEvent::toEntity)
)
