package uk.co.quarator.chrysalis.plugin.cell.smallhorizontalpromocard.delegate

import uk.co.quarator.chrysalis.plugin.cell.smallhorizontalpromocard.model.SmallHorizontalPromoCardViewModel
import uk.co.quarator.chrysalis.plugin.cell.smallhorizontalpromocard.util.LastUpdatedProvider
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.ImageLoader
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.plugin.util.Navigator

/**
 * Every part is set, hidden or reset on each bind, so a recycled view keeps nothing of the last
 * card; a click hands the last bound card's intent to the navigator.
 */
class SmallHorizontalPromoCardPresenter(
    private val lastUpdatedProvider: LastUpdatedProvider,
    private val navigator: Navigator,
    private val imageLoader: ImageLoader<Diffable>?,
    private val view: SmallHorizontalPromoCardView
) {

    private var cardIntent: ItemClickIntent? = null

    fun bind(model: SmallHorizontalPromoCardViewModel) {
        cardIntent = model.cardIntent
        view.setTitle(model.title)
        view.setTimeAgo(lastUpdatedProvider.generateLastUpdatedText(model.lastUpdated).orEmpty())
        model.image?.also { image ->
            view.loadImage(image, model.imageSizingMethod, imageLoader)
            view.setImageContentDescription(image.contentDescription)
        } ?: view.resetImage()
        model.mediaBadge?.also { view.showMediaBadge(it) } ?: view.hideMediaBadge()
        model.liveBadge?.also { view.addLiveBadge(it.text) } ?: view.hideLiveBadge()
    }

    fun click() {
        cardIntent?.also(navigator::navigateTo)
    }
}
