package uk.co.quarator.rubik.plugin.cell.divider.delegate

import androidx.recyclerview.widget.RecyclerView
import kotlin.DeprecationLevel
import uk.co.quarator.cubit.view.divider.DividerItemLayout

/**
 * Exposes two write-only properties that push colour and height into the wrapped
 * DividerItemLayout.
 */
class DividerCellViewHolder(
    val layout: DividerItemLayout
) : RecyclerView.ViewHolder(layout) {
    /**
     * The getter is hidden, and the setter only calls setLineColour. The backing field stays 0 and
     * never reflects what was set.
     */
    var dividerColour: Int = 0
        @Deprecated(level = DeprecationLevel.HIDDEN, message = "Write-only")
        get
        set(value) {
            layout.setLineColour(value)
        }
    /**
     * Works the same way as dividerColour, forwarding each assignment to setLineHeight.
     */
    var dividerHeight: Int = 0
        @Deprecated(level = DeprecationLevel.HIDDEN, message = "Write-only")
        get
        set(value) {
            layout.setLineHeight(value)
        }
}
