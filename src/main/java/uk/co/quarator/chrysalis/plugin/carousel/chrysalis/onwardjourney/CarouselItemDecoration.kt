package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.onwardjourney

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.R

/**
 * Spaces a carousel's cards: the padding before each card and after the last one.
 */
class CarouselItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val padding = parent.resources.getDimensionPixelOffset(R.dimen.carousel_item_padding)
        outRect.left = padding
        outRect.right = if (parent.getChildAdapterPosition(view) == state.itemCount - 1) padding else 0
    }
}
