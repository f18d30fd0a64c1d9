/*
 * Fills a LargePromoCardView from a cell view model and forwards taps to the navigator. bind must
 * run before click, because click uses the intent that bind stores. Each optional part is either
 * shown or explicitly hidden or reset, so a reused view keeps nothing from its previous model.
 */
package uk.co.quarator.chrysalis.plugin.cell.largepromocard.delegate

import uk.co.quarator.chrysalis.plugin.cell.largepromocard.model.LargePromoCardCellViewModel
import uk.co.quarator.chrysalis.plugin.cell.utils.LastUpdatedProvider
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.ImageLoader
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.plugin.util.Navigator

class LargePromoCardPresenter(
  private val lastUpdatedProvider: LastUpdatedProvider,
  private val navigator: Navigator,
  private val imageLoader: ImageLoader<Diffable>?,
  private val view: LargePromoCardView
) {

  /**
   * Null until bind runs, or when the model has no intent, and click then does nothing.
   */
  private var cardIntent: ItemClickIntent? = null

  fun bind(model: LargePromoCardCellViewModel) {
    cardIntent = model.cardIntent

    // The call to also returns the non-null text, so the elvis branch runs only when the provider
    // returns null, which hides the timestamp.
    lastUpdatedProvider.generateLastUpdatedText(model.lastUpdated)?.also {
      view.setTimeStamp(it)
    } ?: view.hideTimeStamp()

    view.setTitle(model.title)

    model.image?.also { image ->
      view.loadImage(image, model.imageSizingMethod, imageLoader)
      view.setImageContentDescription(image.contentDescription)
    } ?: view.resetImage()

    model.mediaBadge?.also { view.showMediaBadge(it) } ?: view.hideMediaBadge()
    model.liveBadge?.also { view.showLiveBadge(it.text) } ?: view.hideLiveBadge()
  }

  fun click() {
    cardIntent?.also(navigator::navigateTo)
  }
}
