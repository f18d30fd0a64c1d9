/*
 * Holds one VideoPackageLayout row and turns its clicks into the bound item's card intent. These
 * intents go to an observer until the row is unbound.
 */
package uk.co.quarator.cubit.adapter.videopackage

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import uk.co.quarator.cubit.view.videoPackage.VideoPackageLayout

class VideoPackageViewHolder<Intent>(
        val layout: VideoPackageLayout,
        private val clickBinder: (View) -> Observable<Any>) : RecyclerView.ViewHolder(layout) {
    private var disposable: Disposable? = null

    private fun card(cardItem: VideoPackageItem<Intent>): Observable<Intent> {
        // Clicks on an item without a card intent are dropped here, so the non-null assertion in
        // bind cannot fail.
        return clickBinder(layout).filter { cardItem.cardIntent != null }.map { cardItem.cardIntent }
    }

    fun bind(videoPackageItem: VideoPackageItem<Intent>,
             observer: Observer<Intent>) {
        disposable = card(videoPackageItem).subscribe { observer.onNext(it!!) }
    }

    /**
     * Does nothing if bind was never called.
     */
    fun unbind() = disposable?.dispose()
}
