/*
 * Draws section title rows in a delegated list adapter. It claims any SectionTitleItem and builds
 * one SectionTitleItemLayout per view holder. On bind, it first links the title's clicks to the
 * shared intent observer, then applies full-width flexbox params, the title text and the chevron.
 * onViewRecycled unbinds the holder, so its click subscription ends before the holder is reused.
 */
package uk.co.quarator.cubit.adapter.section

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observer
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.view.title.SectionTitleItemLayout

class SectionTitleItemAdapterDelegate<Intent : Any>(
  private val intent: Observer<Intent>
) : AbsListItemAdapterDelegate<SectionTitleItem<Intent>, Diffable, SectionTitleItemViewHolder<Intent>>() {

  override fun onBindViewHolder(
    item: SectionTitleItem<Intent>,
    viewHolder: SectionTitleItemViewHolder<Intent>,
    payloads: MutableList<Any>
  ) {
    viewHolder.bind(item, intent)
    viewHolder.layout.setCustomLayoutParams(FlexboxLayoutManager.LayoutParams(
      FlexboxLayoutManager.LayoutParams.MATCH_PARENT,
      FlexboxLayoutManager.LayoutParams.WRAP_CONTENT
    ))
    viewHolder.layout.setSectionTitleText(item.titleName)
    // The chevron shows only for clickable titles, which matches the click filter in the view
    // holder.
    viewHolder.layout.showHideChevron(item.clickIntent != null)
  }

  override fun isForViewType(item: Diffable, items: MutableList<Diffable>, position: Int): Boolean {
    return item is SectionTitleItem<*>
  }

  override fun onCreateViewHolder(parent: ViewGroup): SectionTitleItemViewHolder<Intent> {
    val layout = SectionTitleItemLayout(parent.context)
    // The holder gets a factory that turns clicks on its title view into an Observable.
    return SectionTitleItemViewHolder(layout) { view: View ->
      RxView.clicks(view)
    }
  }

  override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
    if (viewHolder is SectionTitleItemViewHolder<*>) {
      viewHolder.unbind()
    }
  }
}
