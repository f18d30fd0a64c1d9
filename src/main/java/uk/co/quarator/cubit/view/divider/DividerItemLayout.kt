/*
 * Inflates a divider line whose drawable can be recoloured and resized at runtime. Both setters
 * act only when the line's background is a GradientDrawable; with any other background they do
 * nothing.
 */
package uk.co.quarator.cubit.view.divider

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import uk.co.quarator.cubit.view.R

class DividerItemLayout : FrameLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, R.attr.dividerItemLayoutStyle)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val theme = context.theme
        val attributes = theme.obtainStyledAttributes(
            attrs,
            R.styleable.DividerItemLayout,
            defStyleAttr,
            R.style.DividerItemLayout
        )

        LayoutInflater.from(context).inflate(R.layout.cubit_item_divider, this)
        attributes.recycle()
    }

    /**
     * colour must be a colour resource id, because it is resolved through ContextCompat.getColor;
     * a raw ARGB value would fail to resolve. mutate() gives this view its own drawable state, so
     * other views that share the same drawable keep their colour.
     */
    fun setLineColour(colour: Int) {
        if (findViewById<View>(R.id.divider_line).background is GradientDrawable) {
            val dividerLine = findViewById<View>(R.id.divider_line).background.mutate() as GradientDrawable
            dividerLine.setColor(ContextCompat.getColor(context, colour))
        }
    }

    @Suppress("MagicNumber")
    fun setLineHeight(height: Int) {
        val heightInPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            height.toFloat(),
            resources.displayMetrics
        )

        if (findViewById<View>(R.id.divider_line).background is GradientDrawable) {
            val dividerLine = findViewById<View>(R.id.divider_line).background.mutate() as GradientDrawable
            dividerLine.setSize(
                findViewById<View>(R.id.divider_line).background.intrinsicWidth,
                heightInPx.toInt()
            )
        }
    }
}
