/*
 * Lets vertical video carousels reuse CarouselItemDecoration's spacing under their own name.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.verticalvideo

typealias VerticalVideoCarouselItemsDecoration = uk.co.quarator.chrysalis.plugin.carousel.chrysalis.onwardjourney.CarouselItemDecoration
