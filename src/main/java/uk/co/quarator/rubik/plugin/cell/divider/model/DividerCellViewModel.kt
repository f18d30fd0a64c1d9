/*
 * Holds an optional divider colour and height; from() builds one with neither set.
 */
package uk.co.quarator.rubik.plugin.cell.divider.model

import uk.co.quarator.rubik.plugin.cell.CellViewModel

data class DividerCellViewModel(val colour: Int?, val height: Int?) : CellViewModel() {
    companion object {
        fun from() = DividerCellViewModel(null, null)
    }
}
