/*
 * Builds the overview carousel's list adapter: each submitted list of ColourFromImageCarouselItem
 * is diffed in the background with CarouselCardDiffer, and each item is drawn by whichever
 * registered delegate claims it.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.colourfromimage.overview.cards

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.colourfromimage.ColourFromImageCarouselItem
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.colourfromimage.util.CarouselCardDiffer

/**
 * An asynchronous delegation adapter for rendering overview cards.
 */
internal class OverviewAdapter(onDominantColour: (Int) -> Unit) :
  AsyncListDifferDelegationAdapter<ColourFromImageCarouselItem>(CarouselCardDiffer()) {

  init {
    with(delegatesManager) {
      // Only the image delegate gets onDominantColour, and the two text delegates split text items
      // between them by isEmphasised.
      addDelegate(overviewImageDelegate(onDominantColour))
      addDelegate(overviewStandardTextDelegate())
      addDelegate(overviewEmphasisedTextDelegate())
    }
  }
}
