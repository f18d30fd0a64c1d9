/*
 * Renders each ListItem row as a nested RecyclerView whose own adapter draws that row's markup
 * items. Creating a holder builds the inner list once, passing in the shared intents observer and
 * span-to-intent mapper. Binding then swaps the inner adapter's items and refreshes it. Because
 * holders are reused across rows, binding must always replace the items rather than rely on state
 * set up at creation.
 */
package uk.co.quarator.cubit.adapter.list

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate

import io.reactivex.Observer

import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.R
import uk.co.quarator.cubit.adapter.SingleViewHolder
import uk.co.quarator.cubit.adapter.markup.MarkupClickableSpan

class MarkupListAdapterDelegate<Intent>(private val intents: Observer<Intent>,
                                        private val payloadToIntent: (MarkupClickableSpan) -> Intent)
    : AbsListItemAdapterDelegate<ListItem<Intent>, Diffable, SingleViewHolder<RecyclerView>>() {
    /**
     * Matches a ListItem of any type argument, because generics are erased at runtime.
     */
    override fun isForViewType(item: Diffable, items: List<Diffable>, position: Int) =
            item is ListItem<*>

    override fun onBindViewHolder(item: ListItem<Intent>,
                                  viewHolder: SingleViewHolder<RecyclerView>,
                                  payloads: MutableList<Any>) {

        // This cast holds because onCreateViewHolder installs exactly this adapter type.
        val adapter = viewHolder.layout.adapter
                as MarkupListContentItemAdapter<*>
        adapter.items = item.listItemMarkupItems
        // A full refresh is used, with no diffing of the old and new items.
        adapter.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup): SingleViewHolder<RecyclerView> {
        val listView = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.cubit_view_list_holder, parent, false)
                as RecyclerView
        listView.layoutManager = ListNonScrollableLayoutManager(parent.context)
        listView.adapter = MarkupListContentItemAdapter(intents, payloadToIntent)
        return SingleViewHolder(listView)
    }
}
