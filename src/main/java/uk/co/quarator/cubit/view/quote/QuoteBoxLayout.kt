/*
 * Shows a quote body with an attribution and a source title, each exposed as a text property
 * backed by a delegate over a view in the inflated template. The constructor resolves themed
 * attributes and sets match-width, wrap-height params. It then inflates the template and applies a
 * text appearance to each of the three text views from the same attribute array before recycling
 * it.
 */
package uk.co.quarator.cubit.view.quote

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.textview.MaterialTextView
import uk.co.quarator.cubit.view.R
import uk.co.quarator.cubit.view.common.bindText
import uk.co.quarator.cubit.view.common.bindTextAndToggleVisibility
import uk.co.quarator.cubit.view.common.setTextAppearance

/**
 * QuoteBoxLayout is a [View] that displays a highlighted extract of the article. It provides for optional
 * source and attribution of the quote
 */
class QuoteBoxLayout : ConstraintLayout {
    /**
     * The lambdas let the delegates reach views that exist only after the constructor inflates the
     * template, since these initializers run before the constructor body. The body uses bindText,
     * while attribution and source title use bindTextAndToggleVisibility.
     */
    private val bodyTextDelegate = bindText { findViewById(R.id.quote_body) }
    private val attributionTextDelegate = bindTextAndToggleVisibility { findViewById(R.id.quote_attribution) }
    private val sourceTitleTextDelegate = bindTextAndToggleVisibility { findViewById(R.id.quote_source_title) }

    /**
     * The property types are taken from the delegates.
     */
    var quoteBodyText by bodyTextDelegate
    var quoteAttributionText by attributionTextDelegate
    var quoteSourceTitleText by sourceTitleTextDelegate

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.quoteBoxLayoutStyle) : super(
        context, attrs, defStyleAttr
    ) {
        val theme = context.theme
        // Values resolve from the XML attrs first, then the style named by defStyleAttr in the
        // theme, then R.style.QuoteLayout.
        val attributeArray = theme.obtainStyledAttributes(
            attrs, R.styleable.QuoteBoxLayout
            , defStyleAttr, R.style.QuoteLayout
        )
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        // Must run before the setTextAppearance calls, which look up the three text views by id.
        inflate(context, R.layout.cubit_quote_box_layout, this)

        setTextAppearance(
            textView = findViewById<MaterialTextView>(R.id.quote_body),
            attributeArray = attributeArray,
            attribute = R.styleable.QuoteBoxLayout_quoteBoxBodyTextAppearance,
            defaultStyleRes = R.style.QuoteBoxTextAppearance_DefaultBodyText
        )
        setTextAppearance(
            textView = findViewById<MaterialTextView>(R.id.quote_attribution),
            attributeArray = attributeArray,
            attribute = R.styleable.QuoteBoxLayout_quoteBoxAttributionTextAppearance,
            defaultStyleRes = R.style.QuoteBoxTextAppearance_DefaultAttributionText
        )

        setTextAppearance(
            textView = findViewById<MaterialTextView>(R.id.quote_source_title),
            attributeArray = attributeArray,
            attribute = R.styleable.QuoteBoxLayout_quoteBoxSourceTitleTextAppearance,
            defaultStyleRes = R.style.QuoteBoxTextAppearance_DefaultSourceTitleText
        )

        // Recycled only after all three appearance reads; the array must not be touched
        // afterwards.
        attributeArray.recycle()
    }
}
