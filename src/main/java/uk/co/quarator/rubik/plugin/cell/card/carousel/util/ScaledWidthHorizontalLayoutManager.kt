/*
 * Horizontal LinearLayoutManager that sizes each child's width as a fraction of the RecyclerView's
 * inner width. All three layout-params factories are overridden, so children get the scaled width
 * whichever path creates their params.
 */
package uk.co.quarator.rubik.plugin.cell.card.carousel.util

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ScaledWidthHorizontalLayoutManager(context: Context, private val widthRatio: Float) : LinearLayoutManager(context, HORIZONTAL, false) {

    /**
     * Read fresh on each call, so it follows the current width and padding.
     */
    private val horizontalSpace: Int
        get() = width - paddingStart - paddingEnd

    override fun generateDefaultLayoutParams() = super.generateDefaultLayoutParams().scaledLayoutParams()
    override fun generateLayoutParams(lp: ViewGroup.LayoutParams?) = super.generateLayoutParams(lp).scaledLayoutParams()
    override fun generateLayoutParams(c: Context?, attrs: AttributeSet?) = super.generateLayoutParams(c, attrs).scaledLayoutParams()

    // Each item takes the given fraction of the padded horizontal space
    private fun RecyclerView.LayoutParams.scaledLayoutParams() = apply {
        // Width 1000 with 40 padding each side and ratio 0.8 gives 920 × 0.8 = 736; toInt drops
        // any fraction.
        width = ((horizontalSpace.toFloat() * widthRatio).toInt())
    }
}
