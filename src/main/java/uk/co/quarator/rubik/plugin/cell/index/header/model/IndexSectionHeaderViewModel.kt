/*
 * Holds a section header's title and an optional click intent for a cell list, and `from` builds
 * one from those two values.
 */
package uk.co.quarator.rubik.plugin.cell.index.header.model

import uk.co.quarator.rubik.plugin.cell.CellViewModel

data class IndexSectionHeaderViewModel<Intent>(
    val titleName: String,
    val clickIntent: Intent?
) : CellViewModel() {
    companion object {
        fun <Intent> from(title: String, linkIntent: Intent?) =
            IndexSectionHeaderViewModel(title, linkIntent)
    }
}
