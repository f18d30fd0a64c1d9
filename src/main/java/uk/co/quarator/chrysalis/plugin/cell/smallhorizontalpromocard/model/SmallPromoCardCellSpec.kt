/*
 * Cell spec that marks the small promo card as edge-to-edge and gives its padding a zero offset on
 * all four sides.
 */
package uk.co.quarator.chrysalis.plugin.cell.smallhorizontalpromocard.model

import uk.co.quarator.rubik.plugin.cell.CellSpec
import uk.co.quarator.rubik.plugin.cell.padding.EdgeOffset
import uk.co.quarator.rubik.plugin.cell.padding.Padding

class SmallPromoCardCellSpec : CellSpec {

    private val defaultPadding: EdgeOffset = EdgeOffset.of(0)

    override val edgeToEdge = true
    override val padding = Padding(defaultPadding, defaultPadding, defaultPadding, defaultPadding)
}
