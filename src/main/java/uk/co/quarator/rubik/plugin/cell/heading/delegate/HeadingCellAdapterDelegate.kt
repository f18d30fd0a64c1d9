/*
 * Claims HeadingCellViewModel items in a Diffable list, creates a holder backed by a new
 * TitleItemLayout for each view, and writes the model's text into it on bind.
 */
package uk.co.quarator.rubik.plugin.cell.heading.delegate

import android.view.ViewGroup

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate

import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.view.title.TitleItemLayout
import uk.co.quarator.rubik.plugin.cell.heading.model.HeadingCellViewModel

class HeadingCellAdapterDelegate :
    AbsListItemAdapterDelegate<HeadingCellViewModel, Diffable, HeadingCellViewHolder>() {
    override fun isForViewType(item: Diffable, items: List<Diffable>, position: Int): Boolean {
        return item is HeadingCellViewModel
    }

    /**
     * Payloads are ignored, so a partial rebind still sets the full text again.
     */
    override fun onBindViewHolder(
        item: HeadingCellViewModel,
        holder: HeadingCellViewHolder,
        payloads: MutableList<Any>
    ) {
        holder.text = item.text
    }

    override fun onCreateViewHolder(parent: ViewGroup) =
        HeadingCellViewHolder(TitleItemLayout(parent.context))
}
