/*
 * Layout rules for related-topic cells: the cell is not edge to edge, and the top and bottom
 * padding share one zero edge offset.
 */
package uk.co.quarator.rubik.plugin.cell.relatedtopic.model

import uk.co.quarator.rubik.plugin.cell.CellSpec
import uk.co.quarator.rubik.plugin.cell.padding.EdgeOffset
import uk.co.quarator.rubik.plugin.cell.padding.Padding

class RelatedTopicCellSpec : CellSpec {
    override val edgeToEdge = false

    private val edgeOffset = EdgeOffset.of(0)

    override val padding = Padding(
        top = edgeOffset,
        bottom = edgeOffset
    )
}
