/*
 * Defines the three adapter delegates that turn carousel items into overview card views. Each
 * factory creates its presenter and picks its layout once, so every row bound by one delegate
 * shares that single presenter. At bind time the row's itemView is cast to the layout class its
 * presenter expects, and the item's image or text is passed to the presenter. Text items go to the
 * standard or emphasised delegate by their isEmphasised flag, and both text delegates use the same
 * layout.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.colourfromimage.overview.cards

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.R
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.colourfromimage.ColourFromImageCarouselItem
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.colourfromimage.ColourFromImageCarouselItem.OverviewImageCardViewModel
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.colourfromimage.ColourFromImageCarouselItem.OverviewTextCardViewModel
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.colourfromimage.overview.cards.ui.OverViewEmphasizedTextCardPresenter
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.colourfromimage.overview.cards.ui.OverViewImageCardPresenter
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.colourfromimage.overview.cards.ui.OverViewImageLayout
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.colourfromimage.overview.cards.ui.OverViewStandardTextCardPresenter
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.colourfromimage.overview.cards.ui.OverViewTextLayout

/**
 * Delegate for OverviewImageCardViewModels, passing [onDominantColour] to its presenter
 */
fun overviewImageDelegate(
  onDominantColour: (Int) -> Unit
): AdapterDelegate<List<ColourFromImageCarouselItem>> {
  // Created once per delegate rather than per row, so this one instance, holding onDominantColour,
  // binds every image card.
  val presenter = OverViewImageCardPresenter(onDominantColour)
  val layout = R.layout.overview_card_image_item
  // With no predicate given, this delegate claims any item that is an OverviewImageCardViewModel.
  return adapterDelegate<OverviewImageCardViewModel, ColourFromImageCarouselItem>(layout) {
    bind {
      // The root view of overview_card_image_item must be an OverViewImageLayout, or the cast
      // below throws ClassCastException.
      item.image
        .let { image -> presenter.bind(itemView as OverViewImageLayout, image) }
    }
  }
}

/**
 * Delegate for standard (non-emphasised) OverviewTextCardViewModels
 */
fun overviewStandardTextDelegate(): AdapterDelegate<List<ColourFromImageCarouselItem>> {
  val presenter = OverViewStandardTextCardPresenter()
  val layout = R.layout.overview_card_text_item
  // The predicate receives the item, the full list and the position, and accepts only
  // non-emphasised text cards, leaving emphasised ones to overviewEmphasisedTextDelegate.
  return adapterDelegate<OverviewTextCardViewModel, ColourFromImageCarouselItem>(layout, { carouselItem, _, _ ->
    carouselItem is OverviewTextCardViewModel && !carouselItem.isEmphasised
  }) {
    bind {
      (itemView as OverViewTextLayout)
        .apply {
          presenter.bind(this, item.text)
          setDynamicEllipsize()
          setStandardTextStyle()
        }
    }
  }
}

/**
 * Delegate for emphasised OverviewTextCardViewModels
 */
fun overviewEmphasisedTextDelegate(): AdapterDelegate<List<ColourFromImageCarouselItem>> {
  val presenter = OverViewEmphasizedTextCardPresenter()
  val layout = R.layout.overview_card_text_item
  return adapterDelegate<OverviewTextCardViewModel, ColourFromImageCarouselItem>(layout, { carouselItem, _, _ ->
    carouselItem is OverviewTextCardViewModel && carouselItem.isEmphasised
  }) {
    bind {
      (itemView as OverViewTextLayout)
        .apply {
          presenter.bind(this, item.text)
          setDynamicEllipsize()
          setEmphasizedTextStyle()
        }
    }
  }
}
