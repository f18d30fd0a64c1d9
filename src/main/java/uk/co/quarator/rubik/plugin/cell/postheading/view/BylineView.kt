/*
 * Shows a byline as a name, a function and an image inflated from one layout; bind hides each part
 * that has no value and shows the rest.
 */
package uk.co.quarator.rubik.plugin.cell.postheading.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import uk.co.quarator.rubik.plugin.cell.postheading.R
import uk.co.quarator.rubik.plugin.cell.postheading.hide
import uk.co.quarator.rubik.plugin.cell.postheading.show

class BylineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.view_byline, this)
    }

    /**
     * A null loadImageFunc hides the image; otherwise the image view is shown before the function
     * loads into it.
     */
    fun bind(
        name: String?,
        function: String?,
        loadImageFunc: ((ImageView) -> Unit)?
    ) {
        // Visibility is set on every bind, since a view bound again may still be hidden from an
        // earlier null value.
        findViewById<TextView>(R.id.byline_name).apply {
            if (name == null) hide() else show()
            text = name
        }

        findViewById<TextView>(R.id.byline_name).apply {
            text = name
        }

        findViewById<TextView>(R.id.byline_function).apply {
            if (function == null) hide() else show()
            text = function
        }

        findViewById<ImageView>(R.id.byline_image).apply {
            if (loadImageFunc == null) {
                hide()
            } else {
                show()
                loadImageFunc(this)
            }
        }
    }
}
