/*
 * Cell model holding the mapped carousel items; data class equality compares the items list.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.verticalvideo

import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.items.shared.ChrysalisCarouselItem
import uk.co.quarator.rubik.plugin.cell.CellViewModel

data class VerticalVideoCarouselViewModel(val items: List<ChrysalisCarouselItem.VerticalVideoCarouselViewModelItem>) : CellViewModel()
