/*
 * One shared cell spec: edge to edge, with no side padded.
 */
package uk.co.quarator.rubik.plugin.cell

import uk.co.quarator.rubik.plugin.cell.padding.Padding

object EdgeToEdgeSpec : CellSpec {
    override val padding = Padding()
    override val edgeToEdge = true
}
