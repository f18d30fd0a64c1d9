/*
 * Immutable cell model carrying the already resolved heading text.
 */
package uk.co.quarator.rubik.plugin.cell.heading.model

import uk.co.quarator.rubik.plugin.cell.CellViewModel

data class HeadingCellViewModel(val text: String) : CellViewModel()
