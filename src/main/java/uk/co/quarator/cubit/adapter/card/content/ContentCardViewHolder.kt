/*
 * Wraps a ContentCardLayout and turns clicks on the whole card and on its link view into the
 * card's intents. bind merges the two click streams, drops clicks whose intent is null, and
 * forwards the rest to the observer. unbind disposes that subscription, so each bind should be
 * paired with an unbind.
 */
package uk.co.quarator.cubit.adapter.card.content

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import uk.co.quarator.cubit.view.contentCard.ContentCardLayout

class ContentCardViewHolder<Intent>(val layout: ContentCardLayout, private val clickBinder: (View) -> Observable<Any>) :
        RecyclerView.ViewHolder(layout) {

    private var disposable: Disposable? = null

    /**
     * The intent is read when the click happens, from the card captured at bind time.
     */
    private fun card(contentCard: ContentCard<Intent>) =
            clickBinder(layout)
                    .filter { contentCard.cardIntent != null }
                    .map { contentCard.cardIntent }

    private fun link(contentCard: ContentCard<Intent>) =
            clickBinder(layout.linkView)
                    .filter { contentCard.linkIntent != null }
                    .map { contentCard.linkIntent }

    fun bind(contentCard: ContentCard<Intent>, observer: Observer<Intent>) {
        disposable =
                Observable.merge(card(contentCard), link(contentCard))
                        .subscribe { observer.onNext(it!!) }
    }

    fun unbind() = disposable?.dispose()
}
