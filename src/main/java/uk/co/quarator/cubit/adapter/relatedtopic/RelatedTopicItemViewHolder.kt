/*
 * Wraps one related-topic layout and keeps at most one click subscription, which bind creates and
 * unbind disposes.
 */
package uk.co.quarator.cubit.adapter.relatedtopic

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import uk.co.quarator.cubit.view.relatedTopic.RelatedTopicLayout

class RelatedTopicItemViewHolder<Intent>(
        val layout: RelatedTopicLayout,
        private val clickBinder: (View) -> Observable<Any>) : RecyclerView.ViewHolder(layout) {

    /**
     * Null until the first bind; afterwards it holds the subscription from the latest bind.
     */
    private var disposable: Disposable? = null

    // Emits the item's click intent on each click, skipping items without one
    private fun topicItem(item: RelatedTopicItem<Intent>) = clickBinder.invoke(layout.relatedTopicTextView)
            .filter { _ -> item.clickIntent != null }
            .map { _ -> item.clickIntent }

    fun bind(card: RelatedTopicItem<Intent>, observer: Observer<Intent>) {
        // The intent forwarded on each click is read from the card passed to this bind.
        disposable = topicItem(card).subscribe {
            observer.onNext(it!!)
        }
    }

    fun unbind(): Unit? = disposable?.dispose()
}
