/*
 * Holds one video package layout and forwards its clicks, as the item's card intent, to an
 * observer. bind subscribes and keeps the disposable, which unbind releases.
 */
package uk.co.quarator.plugin.cell.videopackage.delegate

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import uk.co.quarator.cubit.view.videoPackage.VideoPackageLayout
import uk.co.quarator.plugin.cell.videopackage.model.VideoPackageCellViewModel
import uk.co.quarator.rubik.plugin.cell.contentcard.model.LastUpdated
import uk.co.quarator.rubik.plugin.cell.contentcard.util.SuppliesLastUpdated

class VideoPackageViewHolder<Intent>(
    val layout: VideoPackageLayout,
    private val suppliesLastUpdated: SuppliesLastUpdated,
    private val clickBinder: (View) -> Observable<Any>
)
    : RecyclerView.ViewHolder(layout) {

    private var disposable: Disposable? = null

    /**
     * Clicks are dropped when the model has no card intent, so the !! in bind never receives null.
     */
    private fun createCardClicks(model: VideoPackageCellViewModel<out Intent>): Observable<Intent> =
        clickBinder(layout)
            .filter { _ -> model.cardIntent != null }
            .map { model.cardIntent }

    fun bind(videoPackageItem: VideoPackageCellViewModel<out Intent>, observer: Observer<Intent>) {
        disposable = createCardClicks(videoPackageItem).subscribe(
            { clickIntent -> observer.onNext(clickIntent!!) }
        )
    }

    /**
     * Passes the LastUpdated value to the supplier given at construction and returns its result.
     */
    fun lastUpdated(lastUpdated: LastUpdated) = suppliesLastUpdated.lastUpdated(lastUpdated)

    fun unbind() = disposable?.dispose()
}
