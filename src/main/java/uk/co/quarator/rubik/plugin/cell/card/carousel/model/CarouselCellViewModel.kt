/*
 * Data for one carousel row, its layout value and its cards; data-class equality covers both
 * fields.
 */
package uk.co.quarator.rubik.plugin.cell.card.carousel.model

import uk.co.quarator.rubik.plugin.cell.CellViewModel
import uk.co.quarator.rubik.plugin.cell.contentcard.verticalpromo.model.VerticalPromoViewModel

data class CarouselCellViewModel(
    val layout: Int,
    val cards: List<VerticalPromoViewModel>
) : CellViewModel()
