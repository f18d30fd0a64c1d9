/*
 * Frame layout whose height always follows its measured width divided by a settable aspect ratio,
 * which defaults to 16:9.
 */
package uk.co.quarator.cubit.view.videowall

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class FixedRatioFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    var aspectRatio: Float = 16f / 9f
        set(aspectRatio) {
            // Re-layout and redraw happen only when the ratio really changes.
            if (aspectRatio != field) {
                field = aspectRatio
                requestLayout()
                invalidate()
            }
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec).toFloat()
        // Example: a width of 1280 at 16/9 rounds to a height of 720; any incoming height spec is
        // ignored.
        val height = Math.round(width * (1 / aspectRatio))

        super.onMeasure(
            MeasureSpec.makeMeasureSpec(width.toInt(), MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        )
    }

    companion object
}
