/*
 * Layout properties a cell exposes: its padding and an edge-to-edge flag.
 */
package uk.co.quarator.rubik.plugin.cell

import uk.co.quarator.rubik.plugin.cell.padding.Padding

interface CellSpec {
    val padding: Padding
    val edgeToEdge: Boolean
}
