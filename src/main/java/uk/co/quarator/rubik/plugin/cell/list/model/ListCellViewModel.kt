/*
 * Immutable view model that holds a list of markup cell view models; from() wraps the given list
 * as is, without copying or filtering it.
 */
package uk.co.quarator.rubik.plugin.cell.list.model

import uk.co.quarator.rubik.plugin.cell.CellViewModel
import uk.co.quarator.rubik.plugin.cell.markup.model.MarkupCellViewModel

data class ListCellViewModel(val listContent: List<MarkupCellViewModel>) : CellViewModel() {
    companion object {
        fun from(listItems: List<MarkupCellViewModel>): ListCellViewModel {
            return ListCellViewModel(listItems)
        }
    }
}
