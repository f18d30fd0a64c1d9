/*
 * Holds a markup cell's text, either as a plain character sequence or as a parsed XML node, plus a
 * break flag.
 */
package uk.co.quarator.rubik.plugin.cell.markup.model

import uk.co.quarator.rubik.candymarkup.xml.node.XmlNode
import uk.co.quarator.rubik.plugin.cell.CellViewModel

data class MarkupCellViewModel(val text: MarkupText, val includesBreak: Boolean) : CellViewModel() {
    sealed class MarkupText {
        data class Plain(val text: CharSequence) : MarkupText()
        data class Candy(val xmlNode: XmlNode) : MarkupText()
    }
}
