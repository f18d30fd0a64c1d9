/*
 * Immutable cell data for one carousel: its cards, the events tracked for it, and whether a page
 * indicator is wanted.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.overview

import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.items.NoPaddingCarouselItem
import uk.co.quarator.rubik.content.TrackedEvent
import uk.co.quarator.rubik.plugin.cell.CellViewModel

data class CarouselViewModel(
    val items: List<NoPaddingCarouselItem>,
    val trackedEvents: List<TrackedEvent>,
    val hasPageIndicator: Boolean
) : CellViewModel()
