/*
 * Holds the display text, its styled spans and an optional list indicator as a cell view model.
 */
package uk.co.quarator.rubik.richtext

import uk.co.quarator.rubik.plugin.cell.CellViewModel

data class RichTextViewModel(
    val text: String,
    val spans: List<SpanViewModel>,
    val listIndicator: ListIndicatorViewModel? = null
) : CellViewModel()
