package uk.co.quarator.rubik.plugin.cell.copyright.delegate

import androidx.recyclerview.widget.RecyclerView
import kotlin.DeprecationLevel
import uk.co.quarator.cubit.view.copyright.CopyrightItemLayout

class CopyrightCellViewHolder(
    val layout: CopyrightItemLayout
) : RecyclerView.ViewHolder(layout) {
    /**
     * Write-only: the getter is hidden, and the setter only forwards to the layout. The backing
     * field therefore stays empty.
     */
    var text: String = ""
        @Deprecated(level = DeprecationLevel.HIDDEN, message = "Write-only")
        get
        set(value) {
            layout.setTitleText(value)
        }
}
