/*
 * Plugs image-led promo cards into an AdapterDelegates list. It claims any item that is an
 * ImageLedPromoViewModel, inflates the themed card layout to build a view holder, and passes
 * binding on to that holder. The image loader, transformer and navigator given to the constructor
 * go to every holder it creates, so all cards from one delegate share them.
 */
package uk.co.quarator.rubik.plugin.cell.contentcard.imageledpromo.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.ImageLoader
import uk.co.quarator.rubik.plugin.cell.contentcard.R
import uk.co.quarator.rubik.plugin.cell.contentcard.imageledpromo.model.ImageLedPromoViewModel
import uk.co.quarator.rubik.plugin.cell.contentcard.view.ContentCardLayout
import uk.co.quarator.rubik.plugin.util.ImageTransformer
import uk.co.quarator.rubik.plugin.util.Navigator
import uk.co.quarator.rubik.plugin.util.applyTheme

/**
 * imageLoader may be null, and it defaults to null; it is passed unchanged through the holder to
 * the presenter's loadImage call.
 */
class ImageLedPromoAdapterDelegate(private val imageLoader: ImageLoader<Diffable>? = null,
                                   private val imageTransformer: ImageTransformer,
                                   private val navigator: Navigator) : AbsListItemAdapterDelegate<ImageLedPromoViewModel, Diffable, ImageLedPromoViewholder>() {

    override fun isForViewType(item: Diffable, items: MutableList<Diffable>, position: Int): Boolean = item is ImageLedPromoViewModel

    /**
     * Payloads are ignored, so every rebind, partial or not, reapplies the whole model.
     */
    override fun onBindViewHolder(model: ImageLedPromoViewModel, viewHolder: ImageLedPromoViewholder, payloads: MutableList<Any>) = viewHolder.bind(model)

    override fun onCreateViewHolder(parent: ViewGroup): ImageLedPromoViewholder {
        // The parent context is themed with the large image-led style before inflating, so the
        // layout's styled attributes resolve against that theme. Passing false for attachToRoot
        // leaves attaching to the RecyclerView. The cast throws if the layout's root is not a
        // ContentCardLayout.
        return ImageLedPromoViewholder(
                navigator = navigator,
                imageLoader = imageLoader,
                imageTransformer = imageTransformer,
                layout = LayoutInflater.from(parent.context.applyTheme(R.style.RubikTheme_Large_ImageLed)).inflate(R.layout.image_led_promo_card, parent, false) as ContentCardLayout
        )
    }
}
