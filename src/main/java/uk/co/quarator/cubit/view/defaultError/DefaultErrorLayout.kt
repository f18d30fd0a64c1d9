/*
 * Shows an error message and a retry control inside a ConstraintLayout. The constructor inflates
 * the content and styles the message from theme attributes. The setters then change the message
 * text, whether retry is shown, and what a retry click does. Each setter finds its child by id on
 * every call rather than keeping it in a field.
 */
package uk.co.quarator.cubit.view.defaultError

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import uk.co.quarator.cubit.view.R

class DefaultErrorLayout : ConstraintLayout {

    /**
     * Uses GONE rather than INVISIBLE, so a hidden retry control takes no space in the layout.
     */
    fun setRetryVisibility(isVisible: Boolean) {
        if (isVisible) {
            findViewById<TextView>(R.id.error_retry).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.error_retry).visibility = View.GONE
        }
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, R.attr.defaultErrorLayoutStyle)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val theme = context.theme
        val attributes = theme.obtainStyledAttributes(
            attrs,
            R.styleable.DefaultErrorLayout,
            defStyleAttr,
            R.style.DefaultErrorLayout
        )

        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        LayoutInflater.from(context).inflate(R.layout.cubit_default_error, this)

        findViewById<TextView>(R.id.error_message).apply {
            // Null when no source in the attribute chain sets this, which leaves the message
            // empty. The colour read below defaults to 0, which is transparent.
            text = attributes.getString(R.styleable.DefaultErrorLayout_errorMessageText)
            setTextColor(attributes.getColor(R.styleable.DefaultErrorLayout_errorMessageTextColor, 0))
        }
        attributes.recycle()
    }

    fun setErrorMessage(text: String) {
        findViewById<TextView>(R.id.error_message).text = text
    }

    /**
     * Takes a CharSequence so that styled text, such as a Spanned, keeps its spans. No HTML is
     * parsed here, so the caller must pass text that is already converted.
     */
    fun setErrorMessageAsHtml(text: CharSequence) {
        findViewById<TextView>(R.id.error_message).text = text
    }

    fun setRetryOnClickListener(listener: OnClickListener) {
        findViewById<TextView>(R.id.error_retry).setOnClickListener(listener)
    }
}
