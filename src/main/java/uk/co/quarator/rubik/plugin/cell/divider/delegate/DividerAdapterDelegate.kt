/*
 * Draws DividerCellViewModel items with a DividerItemLayout. The model's colour and height reach
 * the layout through the holder's write-only properties.
 */
package uk.co.quarator.rubik.plugin.cell.divider.delegate

import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.view.divider.DividerItemLayout
import uk.co.quarator.rubik.plugin.cell.divider.model.DividerCellViewModel

class DividerAdapterDelegate : AbsListItemAdapterDelegate<DividerCellViewModel, Diffable, DividerCellViewHolder>() {
    override fun isForViewType(item: Diffable, items: MutableList<Diffable>, position: Int) = item is DividerCellViewModel

    override fun onCreateViewHolder(parent: ViewGroup) =
        DividerCellViewHolder(DividerItemLayout(parent.context))

    override fun onBindViewHolder(item: DividerCellViewModel, holder: DividerCellViewHolder, payloads: MutableList<Any>) {
        // A null colour or height is skipped. The layout then keeps its previous value, which on a
        // recycled holder may come from an earlier item.
        item.colour?.let { holder.dividerColour = it }
        item.height?.let { holder.dividerHeight = it }
    }
}
