/*
 * Describes a carousel image: its URL, optional aspect ratio, and required sizing method.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.items.shared

data class Image(val url: String, val aspectRatio: Float? = null, val sizingMethod: CarouselImageSizingMethod)
