/*
 * Builds two adapter delegates for a list of carousel items: each handles only its own card
 * subtype, inflates its view binding into a new FrameLayout, and on each bind copies that item's
 * image or text into the card's view.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.overview.cards

import android.widget.FrameLayout
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.databinding.OverviewCardImageBinding
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.databinding.OverviewCardTextBinding
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.items.shared.ChrysalisCarouselItem
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.util.loadImage
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.ImageLoader

/**
 * The first type argument picks which items this delegate claims, so only
 * OverviewImageCardViewModel entries reach the bind block.
 */
fun overviewImageDelegate(imageLoader: ImageLoader<Diffable>): AdapterDelegate<List<ChrysalisCarouselItem>> =
    adapterDelegateViewBinding<ChrysalisCarouselItem.OverviewImageCardViewModel, ChrysalisCarouselItem, OverviewCardImageBinding>(
        { inflater, parent -> OverviewCardImageBinding.inflate(inflater, FrameLayout(parent.context)) }
    ) {
        bind {
            with(binding) {
                // Image loading goes through the injected imageLoader, so caching and request
                // handling follow that loader.
                overviewCarouselImage.loadImage(item.image, imageLoader)
            }
        }
    }

/**
 * Unlike the image delegate, this one needs no loader because it only sets text.
 */
fun overviewTextDelegate(): AdapterDelegate<List<ChrysalisCarouselItem>> =
    adapterDelegateViewBinding<ChrysalisCarouselItem.OverviewTextCardViewModel, ChrysalisCarouselItem, OverviewCardTextBinding>(
        { inflater, parent -> OverviewCardTextBinding.inflate(inflater, FrameLayout(parent.context)) }
    ) {
        bind {
            with(binding) {
                overviewCarouselText.text = item.text
            }
        }
    }
