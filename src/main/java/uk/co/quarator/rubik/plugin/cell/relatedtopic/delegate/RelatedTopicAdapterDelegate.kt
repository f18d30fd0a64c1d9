/*
 * Renders RelatedTopicViewModel items in a delegate-based list adapter. isForViewType claims those
 * items, and onCreateViewHolder builds a holder on a new RelatedTopicLayout whose click source is
 * RxView.clicks. onBindViewHolder connects the holder to the intent observer shared by every
 * holder this delegate makes, then sets the title. Holders are unbound when their views are
 * recycled.
 */
package uk.co.quarator.rubik.plugin.cell.relatedtopic.delegate

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate
import com.jakewharton.rxbinding2.view.RxView

import io.reactivex.Observer

import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.view.relatedTopic.RelatedTopicLayout
import uk.co.quarator.rubik.plugin.cell.relatedtopic.RelatedTopicViewHolder
import uk.co.quarator.rubik.plugin.cell.relatedtopic.model.RelatedTopicViewModel

internal class RelatedTopicAdapterDelegate<Intent>(
    intents: Observer<Intent>
) : AbsListItemAdapterDelegate<RelatedTopicViewModel<Intent>, Diffable, RelatedTopicViewHolder<Intent>>() {

    private val intentObserver: Observer<Intent> = intents

    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        // Any RelatedTopicViewHolder is unbound, whatever its intent type, so a reused view drops
        // its binding to the previous item before the next bind.
        if (viewHolder is RelatedTopicViewHolder<*>) { // for smart cast
            viewHolder.unbind()
        }
    }

    override fun isForViewType(
        item: Diffable,
        items: MutableList<Diffable>,
        position: Int
    ): Boolean {
        // The star projection is needed because generic type arguments are erased at runtime, so
        // any RelatedTopicViewModel matches whatever its Intent type.
        return item is RelatedTopicViewModel<*>
    }

    override fun onBindViewHolder(
        item: RelatedTopicViewModel<Intent>,
        holder: RelatedTopicViewHolder<Intent>,
        payloads: MutableList<Any>
    ) {
        holder.bind(item, intentObserver)
        holder.layout.relatedTopicTitle = item.title
    }

    override fun onCreateViewHolder(parent: ViewGroup): RelatedTopicViewHolder<Intent> {
        return RelatedTopicLayout(parent.context).run {
            RelatedTopicViewHolder(this) { listenTo -> RxView.clicks(listenTo) }
        }
    }
}
