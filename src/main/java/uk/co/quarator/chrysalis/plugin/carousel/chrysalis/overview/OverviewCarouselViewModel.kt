/*
 * Row model holding a carousel title and its cards; data-class equality compares both by value.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.overview

import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.items.shared.ChrysalisCarouselItem
import uk.co.quarator.rubik.plugin.cell.CellViewModel

data class OverviewCarouselViewModel(
    val title: String,
    val cards:List<ChrysalisCarouselItem>
) : CellViewModel()
