/*
 * Adds space below every item view of a RecyclerView, converted from dp to pixels.
 */
package uk.co.quarator.chrysalis.videowall.ui.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps a gap of 16dp below each video.
 */
class VideoWallItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The product is truncated to whole pixels: at density 2.625, 16dp gives 42 pixels.
        outRect.bottom = (16 * view.resources.displayMetrics.density).toInt()
    }
}
