/*
 * Holds a quote cell's body text and its optional attribution and source title, compared by value.
 */
package uk.co.quarator.rubik.plugin.cell.quote.model

import uk.co.quarator.rubik.plugin.cell.CellViewModel

data class QuoteCellViewModel(val body: String, val attribution: String?, val sourceTitle: String?) : CellViewModel()
