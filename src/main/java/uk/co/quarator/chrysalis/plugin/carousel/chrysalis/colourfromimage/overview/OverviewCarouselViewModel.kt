/*
 * Value-compared data for one overview carousel cell: its title, its cards in order, and the
 * tracked events that go with it.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.colourfromimage.overview

import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.colourfromimage.ColourFromImageCarouselItem
import uk.co.quarator.rubik.content.TrackedEvent
import uk.co.quarator.rubik.plugin.cell.CellViewModel

data class OverviewCarouselViewModel(
    val title: String,
    val cards: List<ColourFromImageCarouselItem>,
    val trackedEvents: List<TrackedEvent>
) : CellViewModel()
