/*
 * Draws a page indicator over a horizontal RecyclerView: one outlined dot per adapter item along
 * the bottom, with the current item's dot filled in. onDrawOver draws the outlines first, then
 * finds the current position and fills that dot. Both steps use the same spacing formula, so the
 * fill lands on its outline. The current position is the first fully visible item or, failing
 * that, the widest partly visible one. Only LinearLayoutManager is accepted; any other layout
 * manager throws while drawing.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.colourfromimage.overview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.R

internal class OverviewPageIndicatorItemDecoration(val context: Context) : RecyclerView.ItemDecoration() {
    private val visibleRect: Rect = Rect()
    private val indicatorColor: Int = ContextCompat.getColor(context, R.color.rubik_bbc_lunar)
    private val strokeWidth: Float = context.resources.getDimension(R.dimen.carousel_indicator_dot_stroke)
    private val strokePaint: Paint = Paint()
    private val fillPaint: Paint = Paint()
    private val horizontalPadding: Int
    private val dotRadius: Int
    private val dotSpacing: Int

    /**
     * Both paints share the colour and stroke width; strokePaint draws the empty outlines and
     * fillPaint the solid current dot. getDimensionPixelSize rounds the radius and keeps any
     * non-zero size at least one pixel, whereas the offsets truncate.
     */
    init {
        strokePaint.let {
            it.strokeCap = Paint.Cap.ROUND
            it.style = Paint.Style.STROKE
            it.isAntiAlias = true
            it.color = indicatorColor
            it.strokeWidth = strokeWidth
        }
        fillPaint.let {
            it.strokeCap = Paint.Cap.ROUND
            it.style = Paint.Style.FILL
            it.isAntiAlias = true
            it.color = indicatorColor
            it.strokeWidth = strokeWidth
        }
        with(context.resources) {
            horizontalPadding = getDimensionPixelOffset(R.dimen.overview_carousel_large_padding)
            dotRadius = getDimensionPixelSize(R.dimen.overview_carousel_page_indicator_item_radius)
            dotSpacing = getDimensionPixelOffset(R.dimen.overview_carousel_page_indicator_item_space)
        }
    }

    private fun drawHighlightDot(
        canvas: Canvas,
        indicatorStarX: Int,
        indicatorPosY: Int,
        highLightPosition: Int
    ) {
        // Centre x is start + radius + index × (2 × radius + spacing); with start 16, radius 4,
        // spacing 6 and index 2 this gives 48, the third outline drawn by drawDots.
        canvas.drawCircle(
            (indicatorStarX + dotRadius + (dotRadius * 2 + dotSpacing) * highLightPosition).toFloat(),
            indicatorPosY.toFloat(),
            dotRadius.toFloat(),
            fillPaint
        )
    }

    private fun drawDots(canvas: Canvas, indicatorStarX: Int, indicatorPosY: Int, itemCount: Int) {

        var position = indicatorStarX

        for (i in 0 until itemCount) {
            // Moving by radius, then by radius + spacing, puts the centres at 20, 34, 48 for start
            // 16, radius 4, spacing 6; the dots keep going right for any count and never wrap.
            position += dotRadius

            with(strokePaint) {
                canvas.drawCircle(
                    position.toFloat(),
                    indicatorPosY.toFloat(),
                    dotRadius.toFloat(),
                    this
                )
            }

            position += dotRadius + dotSpacing
        }
    }

    private fun getCurrentPosition(layoutManager: RecyclerView.LayoutManager?): Int {

        if (layoutManager !is LinearLayoutManager) {
            throw IllegalArgumentException("Only LinearLayoutManager supported at the moment")
        } else {
            var position =
                layoutManager.findFirstCompletelyVisibleItemPosition()
            if (position == RecyclerView.NO_POSITION) {
                position = findMostVisibleItemPosition(layoutManager)
            }

            return position
        }
    }

    // Picks the visible item whose on-screen area is the widest.
    private fun findMostVisibleItemPosition(manager: LinearLayoutManager): Int {
        var firstVisiblePosition: Int = manager.findFirstVisibleItemPosition()
        val lastVisiblePosition: Int = manager.findLastVisibleItemPosition()

        // Covers a single visible item, and also the case where both lookups return NO_POSITION,
        // which flows back to onDrawOver and skips the highlight.
        if (firstVisiblePosition == lastVisiblePosition) return firstVisiblePosition

        var maxVisibleWidth = 0
        for (i in firstVisiblePosition..lastVisiblePosition) {
            val visibleView: View? = manager.findViewByPosition(i)
            visibleView?.getGlobalVisibleRect(visibleRect)

            // Only a strictly wider rect wins, so on a tie the earlier position is kept;
            // firstVisiblePosition doubles as the running best.
            if (visibleRect.width() > maxVisibleWidth) {
                firstVisiblePosition = i
                maxVisibleWidth = visibleRect.width()
            }
        }

        return firstVisiblePosition
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        parent.adapter?.let {
            val indicatorTotal = it.itemCount
            // Dot centres sit on the inner edge of the bottom padding, so each dot straddles it.
            val indicatorStartPositionY = parent.height - parent.paddingBottom
            // The outlines are drawn before the position lookup, so they still show when no item
            // is current.
            drawDots(c, horizontalPadding, indicatorStartPositionY, indicatorTotal)

            val highLightPosition: Int = getCurrentPosition(parent.layoutManager)
            if (highLightPosition == RecyclerView.NO_POSITION) return

            val activeChild: View? = parent.layoutManager?.findViewByPosition(highLightPosition)

            // The fill is drawn only when the layout manager has a laid-out view for that
            // position.
            if (activeChild != null) {
                drawHighlightDot(
                    c,
                    horizontalPadding,
                    indicatorStartPositionY,
                    highLightPosition
                )
            }
        }
    }
}
