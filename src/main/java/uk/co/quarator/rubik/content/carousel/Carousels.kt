/*
 * The concrete kinds of Carousel. Each is a separate class, so each can have its own cell plugin
 * in the class-keyed plugin map. All share the Carousel fields, and trackedEvents defaults to
 * null. ColourFromImageCarousel adds an optional source image, ColourFromPaletteCarousel a named
 * palette, and GridCarousel a row count.
 */
package uk.co.quarator.rubik.content.carousel

import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.Image
import uk.co.quarator.rubik.content.SectionHeader
import uk.co.quarator.rubik.content.TrackedEvent

data class NoPaddingCarousel(
    override val items: List<Content>,
    override val aspectRatio: Float,
    override val hasPageIndicator: Boolean,
    override val header: SectionHeader?,
    override val trackedEvents: List<TrackedEvent>? = null
) : Carousel()

data class UnsupportedCarousel(
    override val items: List<Content>,
    override val aspectRatio: Float,
    override val hasPageIndicator: Boolean,
    override val header: SectionHeader?,
    override val trackedEvents: List<TrackedEvent>? = null
) : Carousel()

data class ScaledMotionCarousel(
    override val items: List<Content>,
    override val aspectRatio: Float,
    override val hasPageIndicator: Boolean,
    override val header: SectionHeader?,
    override val trackedEvents: List<TrackedEvent>? = null
) : Carousel()

/**
 * The extra sourceImage comes first, before the shared fields, so positional arguments shift by
 * one compared with the other carousels.
 */
data class ColourFromImageCarousel(
    val sourceImage: Image?,
    override val items: List<Content>,
    override val aspectRatio: Float,
    override val hasPageIndicator: Boolean,
    override val header: SectionHeader?,
    override val trackedEvents: List<TrackedEvent>? = null
) : Carousel()

/**
 * palette also comes first, as in ColourFromImageCarousel.
 */
data class ColourFromPaletteCarousel(
    val palette: Palette,
    override val items: List<Content>,
    override val aspectRatio: Float,
    override val hasPageIndicator: Boolean,
    override val header: SectionHeader?,
    override val trackedEvents: List<TrackedEvent>? = null
) : Carousel() {
    enum class Palette { TopStories, Recommendations, Default }
}

/**
 * numberOfRows comes after the defaulted trackedEvents. A caller passing it by position must also
 * pass trackedEvents, or else name the argument.
 */
data class GridCarousel(
    override val items: List<Content>,
    override val aspectRatio: Float,
    override val hasPageIndicator: Boolean,
    override val header: SectionHeader?,
    override val trackedEvents: List<TrackedEvent>? = null,
    val numberOfRows: Int
) : Carousel()
