/*
 * Connects carousel content to a list adapter. createDelegate builds the adapter delegate that
 * renders carousel cards from resource-based sizing and sends clicks to the given observer. map
 * turns Carousel content into a view model of cards that uses a fixed card layout.
 */
package uk.co.quarator.rubik.plugin.cell.card.carousel

import android.content.Context
import com.hannesdorfmann.adapterdelegates3.AdapterDelegate
import io.reactivex.Observer
import javax.inject.Inject
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.ImageLoader
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.carousel.Carousel
import uk.co.quarator.rubik.content.carousel.NoPaddingCarousel
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.plugin.cell.card.carousel.delegate.CardCarouselAdapterDelegate
import uk.co.quarator.rubik.plugin.cell.card.carousel.model.CarouselCellViewModel
import uk.co.quarator.rubik.plugin.cell.card.carousel.model.toCarouselCards
import uk.co.quarator.rubik.plugin.util.ImageTransformer

class CarouselCellPlugin @Inject constructor(
        private val context: Context,
        private val imageLoader: ImageLoader<Diffable>,
        private val imageTransformer: ImageTransformer
) : CellPlugin {

    override fun createDelegate(clickIntents: Observer<ItemClickIntent>): AdapterDelegate<List<Diffable>> {
        val ratioString = context.resources?.getString(R.string.carousel_card_width_ratio)
        // If resources are null, the ratio falls back to 0.4. If the resource string is not a
        // number, toFloat throws NumberFormatException.
        val ratio: Float = ratioString?.toFloat() ?: 0.4F
        // Stays null when resources are null and is passed on unchanged.
        val itemPadding = context.resources?.getDimension(R.dimen.carousel_item_padding)

        return CardCarouselAdapterDelegate(imageLoader, imageTransformer, clickIntents, ratio, itemPadding)
    }

    override fun map(data: Content): Diffable? {
        // Unchecked cast, so content that is not a Carousel throws ClassCastException.
        val carousel = data as Carousel

        // Only NoPaddingCarousel is supported, and any other Carousel throws NotImplementedError.
        val items = when (carousel) {
            is NoPaddingCarousel -> carousel.items.toCarouselCards()
            else -> throw NotImplementedError("Classic carousel plugin only supports no padding presentation")
        }

        return CarouselCellViewModel(R.layout.small_vertical_promo_card, items)
    }
}
