/*
 * Holds one card view for the list and forwards binding to a presenter built once per holder, so
 * every rebind reuses the same presenter and view.
 */
package uk.co.quarator.rubik.plugin.cell.contentcard.verticalpromo.delegate

import androidx.recyclerview.widget.RecyclerView
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.ImageLoader
import uk.co.quarator.rubik.plugin.cell.contentcard.util.SuppliesLastUpdated
import uk.co.quarator.rubik.plugin.cell.contentcard.util.accessibility.AccessibilityHelper
import uk.co.quarator.rubik.plugin.cell.contentcard.verticalpromo.model.VerticalPromoViewModel
import uk.co.quarator.rubik.plugin.cell.contentcard.view.ContentCardLayout
import uk.co.quarator.rubik.plugin.util.ImageTransformer
import uk.co.quarator.rubik.plugin.util.Navigator

class VerticalPromoViewholder(
        suppliesLastUpdated: SuppliesLastUpdated,
        navigator: Navigator,
        imageLoader: ImageLoader<Diffable>?,
        imageTransformer: ImageTransformer,
        layout: ContentCardLayout
) : RecyclerView.ViewHolder(layout) {

    /**
     * The layout serves as the presenter's ContentCardView. AccessibilityHelper takes the layout's
     * context, which is the themed context it was inflated with.
     */
    private val presenter = VerticalPromoPresenter(
            suppliesLastUpdated = suppliesLastUpdated,
            imageTransformer = imageTransformer,
            imageLoader = imageLoader,
            navigator = navigator,
            accessibilityHelper = layout.context.let { AccessibilityHelper(it) },
            view = layout)

    fun bind(model: VerticalPromoViewModel) {
        presenter.bind(model)
    }
}
