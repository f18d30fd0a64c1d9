/*
 * Holds a full-screen image row and turns each click on its image view into the bound item's click
 * intent, sent to the observer, and then toggles the caption. The subscription made by bind is
 * kept so that unbind can dispose it.
 */
package uk.co.quarator.cubit.adapter.image

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import uk.co.quarator.cubit.widget.FullScreenImageLayout

class FullscreenImageViewHolder<Intent>(
    val layout: FullScreenImageLayout,
    private val clickBinder: (View) -> Observable<Any>
) : RecyclerView.ViewHolder(layout) {

    private var disposable: Disposable? = null

    private fun image(item: ImageItem<Intent>): Observable<Intent> {
        // Clicks are dropped when the item has no intent, so the non-null assertion in bind holds.
        return clickBinder(layout.imageView)
            .filter { item.clickIntent != null }
            .map { item.clickIntent }
    }

    fun bind(card: ImageItem<Intent>, observer: Observer<Intent>) {
        disposable = image(card).subscribe {
            observer.onNext(it!!)
            layout.toggleCaptionVisibility()
        }
    }

    fun unbind() = disposable?.dispose()
}
