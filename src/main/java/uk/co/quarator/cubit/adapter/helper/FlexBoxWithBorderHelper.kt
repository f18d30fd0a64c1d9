/*
 * Lays out flexbox items with fixed-size transparent gaps between them. In init, the border
 * dimension is read once in pixels and kept both as a fraction of the display width and as an
 * invisible drawable of that size. createItemDecoration hands that drawable to a
 * FlexboxItemDecoration, which draws the gaps. The callback from getCustomFlexBoxLayoutParams
 * shrinks each item's flex basis by its share of the row's gaps, so the items and gaps together
 * still fit in one row.
 */
package uk.co.quarator.cubit.adapter.helper

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.view.ViewGroup
import androidx.annotation.DimenRes
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager

internal class FlexBoxWithBorderHelper(context: Context, @DimenRes border: Int) {
    private val borderInPercent: Float
    private val borderDrawable: Drawable

    init {
        val borderInPixels = context.resources.getDimension(border)
        borderInPercent = borderToPercent(context, borderInPixels)
        borderDrawable = createBorderDrawable(borderInPixels)
    }

    private fun borderToPercent(context: Context, borderInPixels: Float): Float {
        // The fraction is of the whole display width, for example 16px on a 1080px screen gives
        // about 0.0148.
        return borderInPixels / context.resources.displayMetrics.widthPixels
    }

    private fun createBorderDrawable(borderInPixels: Float): Drawable {
        return ShapeDrawable().apply {
            intrinsicWidth = borderInPixels.toInt()
            intrinsicHeight = borderInPixels.toInt()
            // Alpha 0 hides the drawable, so only its intrinsic size counts and it acts as an
            // empty gap.
            alpha = 0
        }
    }

    /**
     * Items per row, found by rounding: a basis of 0.25 gives 4, and 0.3 gives 3.
     */
    private fun numberOfItems(itemSize: Float) = Math.round(1f / itemSize)

    private fun totalBorderPercent(numberOfItems: Int) = (numberOfItems - 1) * borderInPercent

    // Spreads the borders of a row evenly over the items in it
    private fun borderPercentForOneItem(itemSize: Float): Float {
        val numberOfItems = numberOfItems(itemSize)
        val totalBorderPercent = totalBorderPercent(numberOfItems)

        // With a basis of 0.25 and a border of 0.01, 3 gaps total 0.03, so each of the 4 items
        // loses 0.0075.
        return totalBorderPercent / numberOfItems
    }

    fun createItemDecoration(context: Context) =
        FlexboxItemDecoration(context).apply {
            setDrawable(borderDrawable)
            setOrientation(FlexboxItemDecoration.HORIZONTAL)
        }

    fun getCustomFlexBoxLayoutParams(flexBasisPercent: String?) = { params: ViewGroup.LayoutParams ->
        (params as? FlexboxLayoutManager.LayoutParams)?.apply {
            this.flexBasisPercent = (flexBasisPercent?.toFloat() ?: 1f).let {
                // A null basis becomes 1f: one item per row, no gaps, so the basis stays 1.
                it - borderPercentForOneItem(it)
            }
        }

        Unit
    }

}
