/*
 * RecyclerView holder around a promo card layout that also serves as the presenter's view. It
 * builds one presenter from the last-updated provider, navigator and optional image loader,
 * forwards each bind to it, and sends clicks to presenter.click.
 */
package uk.co.quarator.chrysalis.plugin.cell.smallhorizontalpromocard.delegate

import androidx.recyclerview.widget.RecyclerView

import uk.co.quarator.chrysalis.plugin.cell.smallhorizontalpromocard.model.SmallHorizontalPromoCardViewModel
import uk.co.quarator.chrysalis.plugin.cell.smallhorizontalpromocard.ui.ChrysalisSmallHorizontalPromoCardLayout
import uk.co.quarator.chrysalis.plugin.cell.smallhorizontalpromocard.util.LastUpdatedProvider
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.ImageLoader
import uk.co.quarator.rubik.plugin.util.Navigator

class SmallHorizontalPromoCardViewHolder(
    lastUpdatedProvider: LastUpdatedProvider,
    navigator: Navigator,
    imageLoader: ImageLoader<Diffable>?,
    layout: ChrysalisSmallHorizontalPromoCardLayout
) : RecyclerView.ViewHolder(layout) {

    private val presenter = SmallHorizontalPromoCardPresenter(
        lastUpdatedProvider = lastUpdatedProvider,
        navigator = navigator,
        imageLoader = imageLoader,
        view = layout
    )

    init {
        // rootView is the top of the hierarchy the layout sits in at this moment, and while the
        // layout is unattached that is the layout itself.
        layout.rootView.setOnClickListener { presenter.click() }
    }

    fun bind(
        model: SmallHorizontalPromoCardViewModel
    ) {
        presenter.bind(model)
    }
}
