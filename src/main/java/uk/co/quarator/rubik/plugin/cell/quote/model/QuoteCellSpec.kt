/*
 * Gives quote cells a layout spec that is not edge to edge. Its equal start and end padding comes
 * from the quote horizontal margin dimension, which is resolved once when the spec is built.
 */
package uk.co.quarator.rubik.plugin.cell.quote.model

import uk.co.quarator.rubik.plugin.cell.CellSpec
import uk.co.quarator.rubik.plugin.cell.padding.EdgeOffset
import uk.co.quarator.rubik.plugin.cell.padding.Padding
import uk.co.quarator.rubik.plugin.cell.quote.R
import uk.co.quarator.rubik.plugin.ui.DimensionResolver

class QuoteCellSpec(dimensionResolver: DimensionResolver) : CellSpec {
    private val edgeOffset = EdgeOffset.of(dimensionResolver.resolve(R.dimen.quote_horizontal_margin))
    override val edgeToEdge = false
    override val padding: Padding = Padding(end = edgeOffset, start = edgeOffset)
}
