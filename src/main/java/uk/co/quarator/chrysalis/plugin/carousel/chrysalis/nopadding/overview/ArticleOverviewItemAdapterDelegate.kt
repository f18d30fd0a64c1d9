/*
 * Supplies two adapter delegates for a carousel of NoPaddingCarouselItem. One inflates the
 * headline layout for ArticleOverviewHeadlineItem, and the other inflates the text layout for
 * ArticleOverviewTextItem. On bind, each casts its inflated root view to the matching component
 * and renders the item's card. Only the headline delegate routes taps through the Navigator.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.overview

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.R
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.items.NoPaddingCarouselItem
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.overview.ui.OverviewHeadlineComponent
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.overview.ui.OverviewTextComponent
import uk.co.quarator.rubik.plugin.util.Navigator

/**
 * Takes a Navigator so that a tap on a headline card can pass the card's link intent to
 * navigateTo.
 */
fun overviewHeadlineCarouselItemDelegate(
    clickIntents: Navigator
): AdapterDelegate<List<NoPaddingCarouselItem>> {
    return adapterDelegateLayoutContainer<NoPaddingCarouselItem.ArticleOverviewHeadlineItem, NoPaddingCarouselItem>(
        R.layout.overview_headline_carousel_root
    ) {
        bind {
            val overviewHeadlineCard = item.overviewHeadlineCard
            (itemView as OverviewHeadlineComponent).run {
                render(overviewHeadlineCard)
                // When linkIntent is null, this bind sets no click listener.
                overviewHeadlineCard.linkIntent?.let { linkIntent ->
                    setOnClickListener { clickIntents.navigateTo(linkIntent) }
                }
            }
        }
    }
}

fun overviewTextCarouselItemDelegate(): AdapterDelegate<List<NoPaddingCarouselItem>> {
    return adapterDelegateLayoutContainer<NoPaddingCarouselItem.ArticleOverviewTextItem, NoPaddingCarouselItem>(
        R.layout.overview_text_carousel_root
    ) {
        bind {
            val overviewTextCard = item.overviewTextCard
            (itemView as OverviewTextComponent).run {
                render(overviewTextCard)
            }
        }
    }
}
