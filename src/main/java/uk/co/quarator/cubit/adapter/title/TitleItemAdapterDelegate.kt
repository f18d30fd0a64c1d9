/*
 * Renders TitleItem entries in a mixed list of Diffable items: it claims any item that is a
 * TitleItem, creates a holder around a new TitleItemLayout, and on bind copies titleName into that
 * layout.
 */
package uk.co.quarator.cubit.adapter.title

import android.view.ViewGroup

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate

import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.SingleViewHolder
import uk.co.quarator.cubit.view.title.TitleItemLayout

class TitleItemAdapterDelegate : AbsListItemAdapterDelegate<TitleItem, Diffable, SingleViewHolder<TitleItemLayout>>() {

    override fun isForViewType(item: Diffable, items: List<Diffable>, position: Int): Boolean {
        return item is TitleItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): SingleViewHolder<TitleItemLayout> {
        return SingleViewHolder(TitleItemLayout(parent.context))
    }

    override fun onBindViewHolder(item: TitleItem, viewHolder: SingleViewHolder<TitleItemLayout>, payloads: List<Any>) {
        // Payloads are ignored, so every bind rewrites the whole title.
        viewHolder.layout.setTitleItemText(item.titleName)
    }
}
