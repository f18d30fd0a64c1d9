/*
 * Draws a ListCellViewModel as a nested vertical RecyclerView held in a single view holder.
 * onCreateViewHolder inflates that RecyclerView and gives it a MarkupListContentItemAdapter, which
 * shares this delegate's intent observer and span mapper. onBindViewHolder then replaces the inner
 * adapter's items with the model's listContent. The cast in binding depends on the adapter having
 * been set at creation.
 */
package uk.co.quarator.rubik.plugin.cell.list.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate
import io.reactivex.Observer
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.R
import uk.co.quarator.cubit.adapter.SingleViewHolder
import uk.co.quarator.rubik.plugin.cell.list.model.ListCellViewModel
import uk.co.quarator.rubik.plugin.cell.markup.delegate.MarkupClickableSpan

class ListCellAdapterDelegate<Intent>(
    private val intents: Observer<Intent>,
    private val spanPayload: (MarkupClickableSpan) -> Intent
) : AbsListItemAdapterDelegate<ListCellViewModel, Diffable, SingleViewHolder<out RecyclerView>>() {

    /**
     * Claims only ListCellViewModel items from the outer list.
     */
    override fun isForViewType(item: Diffable, items: MutableList<Diffable>, position: Int) =
        item is ListCellViewModel

    override fun onBindViewHolder(
        viewModel: ListCellViewModel,
        viewholder: SingleViewHolder<out RecyclerView>,
        payloads: List<Any>
    ) {
        (viewholder.layout.adapter as MarkupListContentItemAdapter<*>).apply {
            // Every bind replaces the whole item list and redraws the inner list without diffing,
            // because a recycled holder may have been showing a different cell.
            setItems(viewModel.listContent)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): SingleViewHolder<RecyclerView> {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.cubit_view_list_holder, parent, false) as RecyclerView

        // The inner adapter is created once per holder and reused on every bind, which is why
        // binding only has to swap the items.
        view.adapter = MarkupListContentItemAdapter(intents, spanPayload)
        view.layoutManager = LinearLayoutManager(parent.context, RecyclerView.VERTICAL, false)

        return SingleViewHolder(view)
    }
}
