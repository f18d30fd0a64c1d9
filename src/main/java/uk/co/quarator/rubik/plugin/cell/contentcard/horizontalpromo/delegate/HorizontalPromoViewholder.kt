/*
 * Ties one inflated ContentCardLayout to a presenter. The layout is both the holder's item view
 * and the presenter's ContentCardView, so bind just forwards the model.
 */
package uk.co.quarator.rubik.plugin.cell.contentcard.horizontalpromo.delegate

import androidx.recyclerview.widget.RecyclerView
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.ImageLoader
import uk.co.quarator.rubik.plugin.cell.contentcard.horizontalpromo.model.HorizontalPromoViewModel
import uk.co.quarator.rubik.plugin.cell.contentcard.util.SuppliesLastUpdated
import uk.co.quarator.rubik.plugin.cell.contentcard.util.accessibility.AccessibilityHelper
import uk.co.quarator.rubik.plugin.cell.contentcard.view.ContentCardLayout
import uk.co.quarator.rubik.plugin.util.ImageTransformer
import uk.co.quarator.rubik.plugin.util.Navigator

class HorizontalPromoViewholder(
    suppliesLastUpdated: SuppliesLastUpdated,
    navigator: Navigator,
    imageLoader: ImageLoader<Diffable>?,
    imageTransformer: ImageTransformer,
    layout: ContentCardLayout
) : RecyclerView.ViewHolder(layout) {
    /**
     * Built once per holder and reused on every rebind. AccessibilityHelper uses the layout's own
     * context, which carries the theme applied at inflation.
     */
    private val presenter: HorizontalPromoPresenter =
        HorizontalPromoPresenter(suppliesLastUpdated, navigator, AccessibilityHelper(layout.context), imageLoader, imageTransformer, layout)

    fun bind(model: HorizontalPromoViewModel) = presenter.bind(model)
}
