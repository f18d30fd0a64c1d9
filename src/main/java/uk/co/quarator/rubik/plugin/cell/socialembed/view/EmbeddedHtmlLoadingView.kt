/*
 * A FrameLayout that shows a progress spinner, a tappable error message, or neither. Callers set
 * the error text and tap handler with setupErrorView, then switch states with showLoading,
 * showError and hide. Each of those three calls sets the visibility of both children, so the
 * previous state never lingers.
 */
package uk.co.quarator.rubik.plugin.cell.socialembed.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import uk.co.quarator.rubik.plugin.cell.socialembed.R

class EmbeddedHtmlLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    init {
        // Inflating with this view as the root attaches the layout's children directly, which the
        // findViewById lookups below rely on.
        LayoutInflater.from(context).inflate(R.layout.view_socialembed_loading_view, this)
    }

    /**
     * This sets only the text and the handler, not visibility, so the message stays hidden until
     * showError is called.
     */
    fun setupErrorView(errorText: String, clickListener: () -> Unit) {
        findViewById<TextView>(R.id.errorView).apply {
            text = errorText
            setOnClickListener { clickListener() }
        }
    }

    fun showLoading() {
        findViewById<TextView>(R.id.errorView).visibility = View.GONE
        findViewById<ProgressBar>(R.id.loaderView).visibility = View.VISIBLE
    }

    fun showError() {
        findViewById<TextView>(R.id.errorView).visibility = View.VISIBLE
        findViewById<ProgressBar>(R.id.loaderView).visibility = View.GONE
    }

    fun hide() {
        findViewById<TextView>(R.id.errorView).visibility = View.GONE
        findViewById<ProgressBar>(R.id.loaderView).visibility = View.GONE
    }
}
