/*
 * A scrolling error panel that inflates the default_error layout into itself and styles its text
 * views from the theme. It shows a plain error message or a rich no-results message, never both at
 * once: each message setter makes its own view visible and hides the other. The retry button and
 * the no-network image are shown or hidden together, and callers supply the retry click listener.
 */
package uk.co.quarator.chrysalis.search

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import uk.co.quarator.cubit.view.common.setTextAppearance

class DefaultErrorLayout : ScrollView {
    /**
     * Chains to the two-argument constructor, which adds R.attr.errorStyle as the default style
     * attribute.
     */
    constructor(context: Context) : this(context, null)

    fun setErrorMessage(text: String) {
        findViewById<TextView>(R.id.error_message).text = text
        findViewById<TextView>(R.id.error_message).visibility = View.VISIBLE
        findViewById<TextView>(R.id.error_message_no_results).visibility = View.GONE
    }

    /**
     * Takes a CharSequence so that styled text, such as parsed HTML, keeps its spans.
     */
    fun setErrorMessageAsHtml(text: CharSequence) {
        findViewById<TextView>(R.id.error_message_no_results).text = text
        findViewById<TextView>(R.id.error_message_no_results).visibility = View.VISIBLE
        findViewById<TextView>(R.id.error_message).visibility = View.GONE
    }

    fun setRetryOnClickListener(listener: View.OnClickListener) {
        findViewById<TextView>(R.id.error_retry).setOnClickListener(listener)
    }

    fun setRetryVisibility(isVisible: Boolean) {
        if(isVisible) {
            findViewById<TextView>(R.id.error_retry).visibility = View.VISIBLE
            findViewById<AppCompatImageView>(R.id.no_network_connection).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.error_retry).visibility = View.GONE
            findViewById<AppCompatImageView>(R.id.no_network_connection).visibility = View.GONE
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, R.attr.errorStyle)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Values come from the XML attrs first, then the style named by the theme's errorStyle
        // attribute, with R.style.DefaultError as the fallback style.
        val defaultAttributes = context.theme.obtainStyledAttributes(attrs, R.styleable.ChrysalisErrorLayout, defStyleAttr, R.style.DefaultError)

        LayoutInflater.from(context).inflate(R.layout.default_error, this)

        // Stretches the content to the viewport's height, so short error content still fills the
        // view.
        isFillViewport = true

        // Each text view gets its styleable attribute index along with a fallback style.
        findViewById<TextView>(R.id.error_message).setTextAppearance(defaultAttributes, R.styleable.ChrysalisErrorLayout_chrysalisErrorTextAppearance, R.style.DefaultError_Message)
        findViewById<TextView>(R.id.error_retry).setTextAppearance(defaultAttributes, R.styleable.ChrysalisErrorLayout_chrysalisErrorRetryAppearance, R.style.DefaultError_Retry)
        findViewById<TextView>(R.id.error_message_no_results).setTextAppearance(defaultAttributes, R.styleable.ChrysalisErrorLayout_chrysalisNoResultsAppearance, R.style.DefaultError_NoResults)

        // Recycled only after the last setTextAppearance call, since those calls read from this
        // TypedArray.
        defaultAttributes.recycle()
    }
}
