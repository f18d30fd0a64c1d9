/*
 * Sets the spacing around each card of the blurred top-stories carousel using three dimension
 * resources. Every card gets the wide padding on top and the bottom padding below. The first card
 * also gets the wide padding on its left. Every card except the last is separated from the next by
 * the large padding on its right.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.blurredchild

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.R

class CarouselBlurredItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val carouselRightSpacing = parent.context.resources.getDimension(
            R.dimen.top_stories_carousel_large_padding
        ).toInt()
        val carouselTopAndLeftSpacing = parent.context.resources.getDimension(
            R.dimen.top_stories_carousel_wide_padding
        ).toInt()
        val carouselBottomSpacing = parent.context.resources.getDimension(
            R.dimen.top_stories_blurred_carousel_bottom_padding
        ).toInt()
        // Example with 3 items: positions 0, 1 and 2 get left/right of wide/large, 0/large and
        // 0/wide. A missing adapter counts as size 0.
        val listSize = parent.adapter?.itemCount ?: 0
        val isFirstItem = parent.getChildAdapterPosition(view) == 0
        val isLastItem = parent.getChildAdapterPosition(view) == listSize - 1

        outRect.left = if (isFirstItem) carouselTopAndLeftSpacing else 0
        outRect.right = if (isLastItem) carouselTopAndLeftSpacing else carouselRightSpacing
        outRect.top = carouselTopAndLeftSpacing
        outRect.bottom = carouselBottomSpacing
    }
}
