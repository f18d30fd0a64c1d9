/*
 * Turns clicks on a header's title view into the bound model's click intent. Each holder keeps one
 * subscription: bind replaces it and unbind disposes it.
 */
package uk.co.quarator.rubik.plugin.cell.index.header.delegate

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import uk.co.quarator.cubit.view.title.SectionTitleItemLayout
import uk.co.quarator.rubik.plugin.cell.index.header.model.IndexSectionHeaderViewModel

class IndexSectionHeaderViewHolder<Intent>(val layout: SectionTitleItemLayout, private val clickBinder: (View) -> Observable<Any>) : RecyclerView.ViewHolder(layout) {
    private var disposable: Disposable? = null

    private fun sectionClicks(model: IndexSectionHeaderViewModel<out Intent>): Observable<Intent> {
        // Clicks on a header without a click intent are ignored
        return clickBinder(layout.sectionTitleView)
                .filter { model.clickIntent != null }
                .map { model.clickIntent }
    }

    fun bind(card: IndexSectionHeaderViewModel<out Intent>, observer: Observer<Intent>) {
        // Disposing the old subscription first stops a rebound holder from also sending the
        // previous model's intent, which would give duplicate or stale intents.
        disposable?.dispose()
        disposable = sectionClicks(card).subscribe { observer.onNext(it!!) }
    }

    /**
     * Returns null when nothing was ever bound.
     */
    fun unbind() = disposable?.run {
        dispose()
    }
}
