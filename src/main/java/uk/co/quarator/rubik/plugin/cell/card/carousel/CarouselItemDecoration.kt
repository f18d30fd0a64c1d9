package uk.co.quarator.rubik.plugin.cell.card.carousel

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the carousel's cards: the padding before each card and after the last.
 */
class CarouselItemDecoration(private val padding: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.left = padding
        outRect.right = if (position == state.itemCount - 1) padding else 0
    }
}
