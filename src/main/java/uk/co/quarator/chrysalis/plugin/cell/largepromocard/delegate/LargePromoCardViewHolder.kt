/*
 * Shows a large promo card layout in a RecyclerView by wrapping it in a presenter, with the layout
 * itself serving as the presenter's view.
 */
package uk.co.quarator.chrysalis.plugin.cell.largepromocard.delegate

import androidx.recyclerview.widget.RecyclerView
import uk.co.quarator.chrysalis.plugin.cell.largepromocard.model.LargePromoCardCellViewModel
import uk.co.quarator.chrysalis.plugin.cell.largepromocard.ui.ChrysalisLargePromoCardLayout
import uk.co.quarator.chrysalis.plugin.cell.utils.LastUpdatedProvider
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.ImageLoader
import uk.co.quarator.rubik.plugin.util.Navigator

class LargePromoCardViewHolder(
  lastUpdatedProvider: LastUpdatedProvider,
  navigator: Navigator,
  imageLoader: ImageLoader<Diffable>?,
  layout: ChrysalisLargePromoCardLayout
) : RecyclerView.ViewHolder(layout) {
  /**
   * One presenter per holder, reused across binds, so its stored intent always belongs to the most
   * recently bound model.
   */
  private val presenter = LargePromoCardPresenter(lastUpdatedProvider, navigator, imageLoader, layout)

  init {
    // Registered once at construction. Each click reads whatever intent the latest bind stored.
    layout.setOnClickListener { presenter.click() }
  }

  fun bind(model: LargePromoCardCellViewModel) {
    presenter.bind(model)
  }
}
