/*
 * Shows related-topic items and forwards their clicks to one Observer supplied at construction.
 * onCreateViewHolder gives each holder RxView.clicks as its click source. onBindViewHolder
 * subscribes the holder for the bound item and sets its title. onViewRecycled disposes that
 * subscription, so a reused holder stops emitting the earlier item's intent.
 */
package uk.co.quarator.cubit.adapter.relatedtopic

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate
import com.jakewharton.rxbinding2.view.RxView

import io.reactivex.Observer

import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.view.relatedTopic.RelatedTopicLayout

class RelatedTopicItemAdapterDelegate<Intent>(private val intents : Observer<Intent>) : AbsListItemAdapterDelegate<RelatedTopicItem<Intent>,
        Diffable,
        RelatedTopicItemViewHolder<Intent>>() {

    /**
     * The base signature accepts any ViewHolder, so the when only unbinds holders of this
     * delegate's type.
     */
    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        when (viewHolder) {
            is RelatedTopicItemViewHolder<*> -> viewHolder.unbind()
        }
    }

    override fun isForViewType(item: Diffable, items: MutableList<Diffable>, position: Int): Boolean = item is RelatedTopicItem<*>

    override fun onCreateViewHolder(parent: ViewGroup): RelatedTopicItemViewHolder<Intent> =
            RelatedTopicItemViewHolder(RelatedTopicLayout(parent.context), { listenTo: View -> RxView.clicks(listenTo) })

    override fun onBindViewHolder(item: RelatedTopicItem<Intent>, viewHolder: RelatedTopicItemViewHolder<Intent>, payloads: MutableList<Any>) {
        viewHolder.bind(item, intents)
        viewHolder.layout.relatedTopicTitle = item.title
    }
}
