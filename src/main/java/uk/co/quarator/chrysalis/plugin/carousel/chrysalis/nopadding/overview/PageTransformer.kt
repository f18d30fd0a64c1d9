/*
 * Shifts each pager page sideways so that neighbouring pages peek in, with a wider peek at the
 * first and last pages, using the layout manager's item count and the page's adapter position.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.overview

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.R

internal class PageTransformer(layoutManager: RecyclerView.LayoutManager? = null) : ViewPager2.PageTransformer {

    private val linearLayoutManager = layoutManager as? LinearLayoutManager

    override fun transformPage(view: View, position: Float) {
        // Without a LinearLayoutManager both values fall back to 0, so every page takes the
        // first-page branch.
        val itemCount = linearLayoutManager?.let { it.itemCount } ?: 0
        val viewPosition = linearLayoutManager?.let { it.getPosition(view) } ?: 0
        val pageBeforeMovingToLast = viewPosition == itemCount - 2 && position < 0
        val pageAfterMovingFromFirst = viewPosition == 1 && position > 0
        val peakMargin = view.context.resources.getDimension(R.dimen.overview_no_padding_peak)
        val extendedPeakMargin = view.context.resources.getDimension(R.dimen.overview_no_padding_peak_extended)
        // Worked example with peak 8 and extended 16: the first page centred (position 0) gets
        // margin 16 and translationX -16; the last page centred gets -16 and translationX +16;
        // with 5 items, page 2 one step right (position 1) gets 0 plus 16 and translationX -16.
        var appliedMargin = when {
            viewPosition.isFirstPage() -> {
                extendedPeakMargin * (1 + position)
            }
            viewPosition.isLastPage(itemCount) -> {
                extendedPeakMargin * (position - 1)
            }
            else -> {
                if (pageAfterMovingFromFirst || pageBeforeMovingToLast) {
                    extendedPeakMargin * position
                } else {
                    0f
                }
            }
        }
        appliedMargin += (peakMargin * 2 * position)
        view.translationX = -appliedMargin
    }
}

private fun Int.isFirstPage() = this == 0
private fun Int.isLastPage(itemCount: Int) = this == itemCount - 1
