/*
 * Lets the list adapter draw large promo cards. It claims LargePromoCardCellViewModel items,
 * builds each holder around a ChrysalisLargePromoCardLayout created in code, and hands the item to
 * the holder on bind.
 */
package uk.co.quarator.chrysalis.plugin.cell.largepromocard.delegate

import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate
import uk.co.quarator.chrysalis.plugin.cell.largepromocard.model.LargePromoCardCellViewModel
import uk.co.quarator.chrysalis.plugin.cell.largepromocard.ui.ChrysalisLargePromoCardLayout
import uk.co.quarator.chrysalis.plugin.cell.utils.LastUpdatedProvider
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.ImageLoader
import uk.co.quarator.rubik.plugin.util.Navigator

internal class LargePromoCardAdapterDelegate(
    private val navigator: Navigator,
    private val imageLoader: ImageLoader<Diffable>
) : AbsListItemAdapterDelegate<LargePromoCardCellViewModel, Diffable, LargePromoCardViewHolder>() {

    override fun isForViewType(item: Diffable, items: MutableList<Diffable>, position: Int) = item is LargePromoCardCellViewModel

    /**
     * Each holder gets a fresh LastUpdatedProvider built on the application context, while the
     * navigator and image loader are shared by all holders.
     */
    override fun onCreateViewHolder(parent: ViewGroup) =
        LargePromoCardViewHolder(LastUpdatedProvider(parent.context.applicationContext), navigator, imageLoader, ChrysalisLargePromoCardLayout(parent.context))

    override fun onBindViewHolder(item: LargePromoCardCellViewModel, holder: LargePromoCardViewHolder, payloads: MutableList<Any>) = holder.bind(item)
}
