/*
 * Plugs MarkupItem rows into an adapter-delegates list as TextView holders. Binding hands the item
 * text and the intents observer to the holder, which turns span clicks into intents through
 * payloadToIntent. Recycling unbinds those subscriptions, and reattaching toggles the view's
 * enabled state.
 */
package uk.co.quarator.cubit.adapter.markup

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate

import io.reactivex.Observer

import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.R

class MarkupItemAdapterDelegate<Intent>(
    private val intents: Observer<Intent>,
    private val payloadToIntent: (MarkupClickableSpan) -> Intent
) : AbsListItemAdapterDelegate<MarkupItem, Diffable, MarkupItemViewHolder<Intent>>() {
    override
    fun onViewAttachedToWindow(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is MarkupItemViewHolder<*>) {
            // Toggle the enabled state so text selection keeps working after the view is reattached
            viewHolder.layout.post {
                viewHolder.layout.isEnabled = false
                viewHolder.layout.isEnabled = true
            }
        }
    }

    override
    fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is MarkupItemViewHolder<*>) {
            viewHolder.unbind()
        }
    }

    override
    fun isForViewType(item: Diffable, items: MutableList<Diffable>, position: Int): Boolean {
        return item is MarkupItem
    }

    override
    fun onCreateViewHolder(parent: ViewGroup): MarkupItemViewHolder<Intent> {
        // The layout's root must be a TextView, since any other view fails this cast.
        val layout = LayoutInflater.from(parent.context)
            .inflate(R.layout.cubit_markup_layout, parent, false) as TextView
        return MarkupItemViewHolder(layout, payloadToIntent)
    }

    override
    fun onBindViewHolder(
        item: MarkupItem,
        viewHolder: MarkupItemViewHolder<Intent>,
        payloads: MutableList<Any>
    ) {
        viewHolder.bind(item.text, intents)

        // Both branches set the background because a recycled view keeps whatever background a
        // previous item left on it.
        if (item.includesBreak) {
            viewHolder.layout.setBackgroundResource(R.drawable.cubit_underline)
        } else {
            ViewCompat.setBackground(viewHolder.layout, null)
        }
    }
}
