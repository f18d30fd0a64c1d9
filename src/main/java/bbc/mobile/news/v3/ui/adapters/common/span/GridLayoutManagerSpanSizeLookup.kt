/*
 * Tells a GridLayoutManager how many columns each adapter item takes by reading the item at that
 * position from the delegation adapter. Items that carry their own span size use it. The four
 * promo card types are sized by the injected lookup delegate. Everything else, including a missing
 * item, takes the full width.
 */
package bbc.mobile.news.v3.ui.adapters.common.span

import androidx.recyclerview.widget.GridLayoutManager

import bbc.mobile.news.v3.fragments.IndexStorySpanLookup
import bbc.mobile.news.v3.fragments.mynews.topic.IndexStorySpanLookupDelegate

import com.hannesdorfmann.adapterdelegates3.AbsDelegationAdapter

import uk.co.quarator.rubik.plugin.cell.contentcard.horizontalpromo.model.HorizontalPromoViewModel
import uk.co.quarator.rubik.plugin.cell.contentcard.imageledpromo.model.ImageLedPromoViewModel
import uk.co.quarator.rubik.plugin.cell.contentcard.largepromo.model.LargePromoViewModel
import uk.co.quarator.rubik.plugin.cell.contentcard.verticalpromo.model.VerticalPromoViewModel

class GridLayoutManagerSpanSizeLookup<T: List<Any>>(private val mAdapterDelegate: AbsDelegationAdapter<T>, private val lookUpDelegate: IndexStorySpanLookupDelegate) : GridLayoutManager.SpanSizeLookup(), IndexStorySpanLookup {
    /**
     * For an out-of-range position, getOrNull gives null instead of throwing, and null falls to
     * the else branch. Spannable is tested first, so a promo model that is also Spannable uses its
     * own span.
     */
    override fun getSpanSize(position: Int): Int = when(val viewModel = mAdapterDelegate.items.getOrNull(position)) {
        is Spannable -> viewModel.itemSpanSize.spanCount
        is HorizontalPromoViewModel -> getSpanSize(viewModel)
        is ImageLedPromoViewModel -> getSpanSize(viewModel)
        is LargePromoViewModel -> getSpanSize(viewModel)
        is VerticalPromoViewModel -> getSpanSize(viewModel)
        else -> SpanSize.FULL.spanCount
    }

    /**
     * These overloads fulfil IndexStorySpanLookup by forwarding each card type to the delegate's
     * matching overload.
     */
    override fun getSpanSize(indexCard: HorizontalPromoViewModel): Int = lookUpDelegate.getSpanSize(indexCard)
    override fun getSpanSize(indexCard: ImageLedPromoViewModel): Int = lookUpDelegate.getSpanSize(indexCard)
    override fun getSpanSize(indexCard: LargePromoViewModel): Int = lookUpDelegate.getSpanSize(indexCard)
    override fun getSpanSize(indexCard: VerticalPromoViewModel): Int = lookUpDelegate.getSpanSize(indexCard)
}
