/*
 * Gives horizontal, image-led and large promo cards the full span of the grid. Vertical promo
 * cards instead take the span that SpanSize derives from the column count given at construction.
 */
package bbc.mobile.news.v3.fragments.mynews.topic

import bbc.mobile.news.v3.fragments.IndexStorySpanLookup
import bbc.mobile.news.v3.ui.adapters.common.span.SpanSize
import uk.co.quarator.rubik.plugin.cell.contentcard.horizontalpromo.model.HorizontalPromoViewModel
import uk.co.quarator.rubik.plugin.cell.contentcard.imageledpromo.model.ImageLedPromoViewModel
import uk.co.quarator.rubik.plugin.cell.contentcard.largepromo.model.LargePromoViewModel
import uk.co.quarator.rubik.plugin.cell.contentcard.verticalpromo.model.VerticalPromoViewModel

class IndexStorySpanLookupDelegate(private val columnCount: Int) : IndexStorySpanLookup {

    override fun getSpanSize(indexCard: HorizontalPromoViewModel) = SpanSize.FULL.spanCount

    override fun getSpanSize(indexCard: ImageLedPromoViewModel) = SpanSize.FULL.spanCount

    override fun getSpanSize(indexCard: LargePromoViewModel) = SpanSize.FULL.spanCount

    /**
     * Only this overload reads columnCount; the other three return the full span whatever the
     * column count is.
     */
    override fun getSpanSize(indexCard: VerticalPromoViewModel) = SpanSize.from(columnCount).spanCount

}
