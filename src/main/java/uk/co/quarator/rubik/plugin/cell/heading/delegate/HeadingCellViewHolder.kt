/*
 * Wraps a TitleItemLayout and exposes write-only text that goes straight into the layout.
 */
package uk.co.quarator.rubik.plugin.cell.heading.delegate

import androidx.recyclerview.widget.RecyclerView

import uk.co.quarator.cubit.view.title.TitleItemLayout

class HeadingCellViewHolder(private val layout: TitleItemLayout) :
    RecyclerView.ViewHolder(layout) {
    var text: String = ""
        /**
         * The hidden getter makes reads fail to compile; the setter never stores into the field.
         */
        @Deprecated("Write-only", level = DeprecationLevel.HIDDEN)
        get() = field
        set(value) {
            layout.setTitleItemText(value)
        }
}
