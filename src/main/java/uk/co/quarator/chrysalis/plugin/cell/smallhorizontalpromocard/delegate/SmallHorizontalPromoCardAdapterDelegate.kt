/*
 * Lets the list adapter draw small horizontal promo cards. It claims
 * SmallHorizontalPromoCardViewModel items, builds each holder around a
 * ChrysalisSmallHorizontalPromoCardLayout created in code, and hands the item to the holder on
 * bind.
 */
package uk.co.quarator.chrysalis.plugin.cell.smallhorizontalpromocard.delegate

import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate
import uk.co.quarator.chrysalis.plugin.cell.smallhorizontalpromocard.model.SmallHorizontalPromoCardViewModel
import uk.co.quarator.chrysalis.plugin.cell.smallhorizontalpromocard.ui.ChrysalisSmallHorizontalPromoCardLayout
import uk.co.quarator.chrysalis.plugin.cell.smallhorizontalpromocard.util.LastUpdatedProvider
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.ImageLoader
import uk.co.quarator.rubik.plugin.util.Navigator

internal class SmallHorizontalPromoCardAdapterDelegate(
    private val navigator: Navigator,
    private val imageLoader: ImageLoader<Diffable>
) : AbsListItemAdapterDelegate<SmallHorizontalPromoCardViewModel, Diffable, SmallHorizontalPromoCardViewHolder>() {

    override fun isForViewType(item: Diffable, items: MutableList<Diffable>, position: Int) = item is SmallHorizontalPromoCardViewModel

    /**
     * Each holder gets its own LastUpdatedProvider on the application context; the navigator and
     * image loader are the ones shared by every holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup) =
        SmallHorizontalPromoCardViewHolder(LastUpdatedProvider(parent.context.applicationContext), navigator, imageLoader, ChrysalisSmallHorizontalPromoCardLayout(parent.context))

    override fun onBindViewHolder(item: SmallHorizontalPromoCardViewModel, holder: SmallHorizontalPromoCardViewHolder, payloads: MutableList<Any>) = holder.bind(item)
}
