/*
 * Holds one section title layout and turns taps on its title view into the bound item's click
 * intent, which it passes to an outside observer. bind stores the subscription and unbind disposes
 * it.
 */
package uk.co.quarator.cubit.adapter.section

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import uk.co.quarator.cubit.view.title.SectionTitleItemLayout

class SectionTitleItemViewHolder<Intent : Any>(
  val layout: SectionTitleItemLayout,
  private val clickBinder: (View) -> Observable<Any>
) : RecyclerView.ViewHolder(layout) {

  private var disposable: Disposable? = null

  private fun sectionItem(item: SectionTitleItem<Intent>): Observable<Intent> {
    // Clicks only emit when the item has a click intent
    return clickBinder(layout.sectionTitleView)
      .filter { return@filter item.clickIntent != null }
      .map {
        return@map item.clickIntent
      }
  }

  /**
   * Only emissions are forwarded, so errors and completion never reach the observer.
   */
  fun bind(card: SectionTitleItem<Intent>, observer: Observer<Intent>) {
    disposable = sectionItem(card).subscribe {
      observer.onNext(it)
    }
  }

  /**
   * Returns null when no subscription has been stored.
   */
  fun unbind(): Unit? = disposable?.dispose()
}
