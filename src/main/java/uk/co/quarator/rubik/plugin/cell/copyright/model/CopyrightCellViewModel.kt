package uk.co.quarator.rubik.plugin.cell.copyright.model

import uk.co.quarator.rubik.plugin.cell.CellViewModel

/**
 * Holds the cell's finished text. As a data class, two models with equal text compare equal.
 */
data class CopyrightCellViewModel(
    val text: String
) : CellViewModel()
