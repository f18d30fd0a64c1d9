/*
 * Lets the overview carousel reuse CarouselItemDecoration's spacing under its own name.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.overview

typealias OverviewCarouselItemDecoration = uk.co.quarator.chrysalis.plugin.carousel.chrysalis.onwardjourney.CarouselItemDecoration
