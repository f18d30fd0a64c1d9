/*
 * Forwards a related-topic row's taps to an observer: clickBinder turns taps on the topic text
 * view into an Observable, which is filtered and mapped to the model's click intent. bind
 * overwrites the stored subscription without disposing the old one, so unbind must come before the
 * next bind.
 */
package uk.co.quarator.rubik.plugin.cell.relatedtopic

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import uk.co.quarator.cubit.view.relatedTopic.RelatedTopicLayout
import uk.co.quarator.rubik.plugin.cell.relatedtopic.model.RelatedTopicViewModel

class RelatedTopicViewHolder<Intent>(
    val layout: RelatedTopicLayout,
    private val clickBinder: (View) -> Observable<Any>
) : RecyclerView.ViewHolder(layout) {
    private var disposable: Disposable? = null

    /**
     * The filter drops taps on a model with no intent, which is why the non-null assertion in bind
     * holds.
     */
    private fun observeClicks(model: RelatedTopicViewModel<Intent>): Observable<Intent> {
        return clickBinder.invoke(layout.relatedTopicTextView)
            .filter { model.clickIntent != null }
            .map { model.clickIntent }
    }

    fun bind(item: RelatedTopicViewModel<Intent>, observer: Observer<Intent>) {
        disposable = observeClicks(item)
            .subscribe { clickIntent -> observer.onNext(clickIntent!!) }
    }

    fun unbind() = disposable?.dispose()
}
