/*
 * Dims RecyclerView items by drawing a translucent fill over them after they are drawn. onDrawOver
 * fetches the active items from getActiveItems and gives each partly visible one a fill whose
 * alpha grows with its overlap. It then covers every laid-out non-active item from the first
 * visible position to one past the last with the full tint. The list must use a
 * LinearLayoutManager.
 */
package uk.co.quarator.rubik.videowall.ui.decoration

import android.graphics.Canvas
import android.graphics.Paint
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import uk.co.quarator.rubik.plugin.util.getActiveItems

class TintInactiveDecoration(@ColorInt colour: Int) : RecyclerView.ItemDecoration() {

    private val tintPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = colour
        // 204 is the strongest tint; every per-item alpha below is capped at it.
        alpha = 204
        style = Paint.Style.FILL
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        // Any other layout manager, or none, makes this cast throw.
        val llm = parent.layoutManager as LinearLayoutManager
        val activeItems = getActiveItems(parent, llm)
        activeItems.forEach { activeItem ->
            if (activeItem.percentOverlap > 0) {
                // Adjust colours based on the amount they are in view
                val localPaint = Paint(tintPaint)
                // The first item after a list start that is still in view fades in twice as fast.
                val multiplier = if (activeItem.position == 1 && llm.findFirstVisibleItemPosition() == 0) { 6 } else { 3 }
                // Alpha scales with overlap: 0.1 × 3 × 204 gives 61, and 0.1 × 6 × 204 gives 122;
                // any overlap of a third or more (a sixth with the ×6) is capped at 204.
                localPaint.alpha = (activeItem.percentOverlap * multiplier * 204).coerceAtMost(204f).toInt()

                c.drawRect(
                    llm.getDecoratedLeft(activeItem.view).toFloat(),
                    llm.getDecoratedTop(activeItem.view).toFloat(),
                    llm.getDecoratedRight(activeItem.view).toFloat(),
                    llm.getDecoratedBottom(activeItem.view).toFloat(),
                    localPaint
                )
            }
        }

        // Also covers the item just past the last visible one
        for (i in llm.findFirstVisibleItemPosition()..llm.findLastVisibleItemPosition() + 1) {
            // Positions with no attached view, such as the one past the end of the list, are
            // skipped.
            val view = llm.findViewByPosition(i) ?: continue

            // An active item with zero overlap matches here too, so neither loop tints it.
            val blurView = activeItems.none { it.position == i }

            if (blurView) {
                c.drawRect(
                    llm.getDecoratedLeft(view).toFloat(),
                    llm.getDecoratedTop(view).toFloat(),
                    llm.getDecoratedRight(view).toFloat(),
                    llm.getDecoratedBottom(view).toFloat(),
                    tintPaint
                )
            }
        }
    }

    companion object
}
