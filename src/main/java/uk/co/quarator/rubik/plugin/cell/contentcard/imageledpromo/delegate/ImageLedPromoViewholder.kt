/*
 * Holds one card row. At construction it builds a single presenter around the inflated
 * ContentCardLayout, which serves as the ContentCardView that the presenter writes to. bind simply
 * passes the model to that presenter.
 */
package uk.co.quarator.rubik.plugin.cell.contentcard.imageledpromo.delegate

import androidx.recyclerview.widget.RecyclerView
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.ImageLoader
import uk.co.quarator.rubik.plugin.cell.contentcard.imageledpromo.model.ImageLedPromoViewModel
import uk.co.quarator.rubik.plugin.cell.contentcard.view.ContentCardLayout
import uk.co.quarator.rubik.plugin.util.ImageTransformer
import uk.co.quarator.rubik.plugin.util.Navigator

class ImageLedPromoViewholder(
        navigator: Navigator,
        imageLoader: ImageLoader<Diffable>?,
        imageTransformer: ImageTransformer,
        layout: ContentCardLayout) : RecyclerView.ViewHolder(layout) {
    private val presenter = ImageLedPromoPresenter(navigator, imageLoader, imageTransformer, layout)

    fun bind(model: ImageLedPromoViewModel) = presenter.bind(model)
}
