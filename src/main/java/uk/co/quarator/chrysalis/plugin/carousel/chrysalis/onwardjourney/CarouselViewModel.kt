/*
 * Cell model for one carousel; as a data class it is equal to another whenever their item lists
 * are equal.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.onwardjourney

import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.items.shared.ChrysalisCarouselItem
import uk.co.quarator.rubik.plugin.cell.CellViewModel

data class CarouselViewModel(val data: List<ChrysalisCarouselItem.OnwardJourneyCarouselItem>) : CellViewModel()
