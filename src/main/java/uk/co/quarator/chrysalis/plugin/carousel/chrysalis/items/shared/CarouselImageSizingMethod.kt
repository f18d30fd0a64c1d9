/*
 * Closed set of image sizing strategies for carousel cards, filled from content-layer sizing
 * methods by toImageSizingMethod; NoWidth is the fallback for null or unknown input.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.items.shared

sealed class CarouselImageSizingMethod {
    data class Legacy(
        val expectsWidth: Boolean,
        val supportedWidths: List<Int>? = null
    ) : CarouselImageSizingMethod()

    data class SpecificWidths(
        val widthToken: String,
        val widths: List<Int>
    ) : CarouselImageSizingMethod()

    data class WidthMultipleOf(
        val widthToken: String,
        val multipleOf: Int
    ) : CarouselImageSizingMethod()

    data class ExactWidth(
        val widthToken: String
    ) : CarouselImageSizingMethod()

    object NoWidth : CarouselImageSizingMethod()
}
