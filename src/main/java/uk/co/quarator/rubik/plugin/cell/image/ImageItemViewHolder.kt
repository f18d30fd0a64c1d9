/*
 * Forwards taps on an image row's image view to an observer as the bound model's click intent.
 * Taps are skipped while that intent is null. Each bind first disposes the earlier subscription,
 * so a recycled holder stops reporting for its old model, and unbind disposes the current one.
 */
package uk.co.quarator.rubik.plugin.cell.image

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import uk.co.quarator.cubit.view.image.ImageLayout
import uk.co.quarator.rubik.plugin.cell.image.model.ImageCellViewModel

class ImageItemViewHolder<Intent : Any>(
    val layout: ImageLayout,
    private val clickBinder: (View) -> Observable<Any>
) : RecyclerView.ViewHolder(layout) {

    private fun imageClicks(model: ImageCellViewModel<out Intent>): Observable<Intent> {
        // The click binder is called again on every bind, so each bind subscribes to a fresh tap
        // stream.
        return clickBinder.invoke(layout.imageView)
            .filter { model.clickIntent != null }
            .map { model.clickIntent }
    }

    private var disposable: Disposable? = null

    fun bind(card: ImageCellViewModel<out Intent>, observer: Observer<Intent>) {
        disposable?.dispose()
        disposable = imageClicks(card).subscribe(Consumer { observer.onNext(it) })
    }

    fun unbind() = disposable?.dispose()
}
