/*
 * Binds an EmphasisedPromoCardViewModel to a blurred promo card view by handing over the model's
 * image, its sizing method and the injected image loader.
 */
package uk.co.quarator.chrysalis.plugin.cell.emphasizedpromocard.delegate

import uk.co.quarator.chrysalis.plugin.cell.emphasizedpromocard.model.EmphasisedPromoCardViewModel
import uk.co.quarator.rubik.imageloader.ImageLoader

class BlurredEmphasisedPromoCardPresenter(
    private val imageLoader: ImageLoader
) {
    fun bind(
        model: EmphasisedPromoCardViewModel,
        view: BlurredEmphasisedPromoCardView
    ) {
        // When the image is null, nothing is called on the view.
        model.image?.let {
            view.loadImage(it, model.imageSizingMethod, imageLoader)
        }
    }
}
