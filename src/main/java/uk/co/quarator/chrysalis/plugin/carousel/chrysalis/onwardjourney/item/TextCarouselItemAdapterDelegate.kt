/*
 * Creates the adapter delegate that shows onward journey items as text cards. Each row's view is a
 * CarouselTextLayout, its title shows the item caption, and clicks on the card send the item's
 * intent to the Navigator.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.onwardjourney.item

import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.jakewharton.rxbinding3.view.clicks
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.R
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.items.shared.ChrysalisCarouselItem
import uk.co.quarator.rubik.plugin.util.Navigator

fun textCarouselItemDelegate(clickIntents: Navigator): AdapterDelegate<List<ChrysalisCarouselItem>> =
    adapterDelegateLayoutContainer<ChrysalisCarouselItem.OnwardJourneyCarouselItem, ChrysalisCarouselItem>(
        R.layout.carousel_item_text,
        { item, _, _ -> item is ChrysalisCarouselItem.OnwardJourneyCarouselItem },
        { parent, _ ->
            CarouselTextLayout(parent.context)
        },
        {
            bind {
                val headline: TextView = itemView.findViewById(R.id.carousel_item_title)
                headline.text = item.caption
                // The intent is read from item when a click arrives, so it follows whichever item
                // is bound at that moment.
                itemView.findViewById<MaterialCardView>(R.id.carousel_item_card).clicks()
                    .map { item.cardIntent }
                    .subscribe(clickIntents::navigateTo)
            }
        }
    )
