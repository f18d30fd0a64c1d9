/*
 * Draws IndexSectionHeaderViewModel items in a RecyclerView. Each row is a SectionTitleItemLayout
 * in a view holder that gets its clicks from RxView. Binding subscribes those clicks into the
 * shared intent observer, and recycling disposes that subscription.
 */
package uk.co.quarator.rubik.plugin.cell.index.header.delegate

import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate
import io.reactivex.Observer
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.view.title.SectionTitleItemLayout
import uk.co.quarator.rubik.plugin.cell.index.header.model.IndexSectionHeaderViewModel
import com.jakewharton.rxbinding2.view.RxView

class IndexSectionHeaderAdapterDelegate<Intent>(private val intent: Observer<Intent>) : AbsListItemAdapterDelegate<IndexSectionHeaderViewModel<out Intent>, Diffable, IndexSectionHeaderViewHolder<Intent>>() {

    /**
     * This method receives the base ViewHolder type, so the check is needed before unbinding.
     * Disposing here stops a recycled row's clicks from reaching the observer until the row is
     * bound again.
     */
    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is IndexSectionHeaderViewHolder<*>) {
            viewHolder.unbind()
        }
    }

    override fun isForViewType(item: Diffable, items: MutableList<Diffable>, position: Int): Boolean {
        return item is IndexSectionHeaderViewModel<*>
    }

    override fun onCreateViewHolder(parent: ViewGroup): IndexSectionHeaderViewHolder<Intent> {
        return SectionTitleItemLayout(parent.context)
                .run { IndexSectionHeaderViewHolder(this, RxView::clicks) }
    }

    override fun onBindViewHolder(item: IndexSectionHeaderViewModel<out Intent>, viewHolder: IndexSectionHeaderViewHolder<Intent>, payloads: MutableList<Any>) {
        viewHolder.apply {
            bind(item, intent)
            layout.apply {
                // Full width with content height, so each header takes the whole width of the
                // flexbox list.
                setCustomLayoutParams(FlexboxLayoutManager.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
                setSectionTitleText(item.titleName)
                // The chevron shows only when there is a click intent, which matches the view
                // holder ignoring clicks on headers without one.
                showHideChevron(item.clickIntent != null)
            }
        }
    }
}
