/*
 * Holds one large promo card view and hands binding to a LargePromoPresenter built around it. The
 * layout serves both as the holder's item view and as the presenter's ContentCardView.
 */
package uk.co.quarator.rubik.plugin.cell.contentcard.largepromo.delegate

import androidx.recyclerview.widget.RecyclerView
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.ImageLoader
import uk.co.quarator.rubik.plugin.cell.contentcard.largepromo.model.LargePromoViewModel
import uk.co.quarator.rubik.plugin.cell.contentcard.util.SuppliesLastUpdated
import uk.co.quarator.rubik.plugin.cell.contentcard.util.accessibility.AccessibilityHelper
import uk.co.quarator.rubik.plugin.cell.contentcard.view.ContentCardLayout
import uk.co.quarator.rubik.plugin.util.ImageTransformer
import uk.co.quarator.rubik.plugin.util.Navigator

class LargePromoViewHolder(
    suppliesLastUpdated: SuppliesLastUpdated,
    navigator: Navigator,
    imageLoader: ImageLoader<Diffable>?,
    imageTransformer: ImageTransformer,
    layout: ContentCardLayout
) : RecyclerView.ViewHolder(layout) {
    /**
     * The presenter is created once per holder and reused for every bind as the view is recycled.
     */
    private val presenter = LargePromoPresenter(suppliesLastUpdated,
                        navigator,
                        AccessibilityHelper(layout.context),
                        imageLoader,
                        imageTransformer,
                        layout)

    /**
     * Called by the adapter delegate on each bind.
     */
    fun bind(model: LargePromoViewModel) {
        presenter.bind(model)
    }
}
