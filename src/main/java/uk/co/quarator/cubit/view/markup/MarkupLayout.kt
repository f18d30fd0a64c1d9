/*
 * Builds a Material text view whose text appearance and link colour come from themed attributes,
 * read once in the constructor and then released.
 */
package uk.co.quarator.cubit.view.markup

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textview.MaterialTextView
import uk.co.quarator.cubit.view.R
import uk.co.quarator.cubit.view.common.setTextAppearance

/**
 * MarkupLayout is a text view that displays markup text, styled by a themeable text appearance and link colour.
 */
class MarkupLayout : MaterialTextView {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.markupLayoutStyle) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val theme = context.theme
        // Values resolve from the XML attrs first, then the style named by defStyleAttr in the
        // theme, then R.style.MarkupLayout.
        val attributeArray =
            theme.obtainStyledAttributes(attrs, R.styleable.MarkupLayout, defStyleAttr, R.style.MarkupLayout)

        setTextAppearance(
            textView = this,
            attributeArray = attributeArray,
            attribute = R.styleable.MarkupLayout_markupTextAppearance,
            defaultStyleRes = R.style.MarkupTextAppearance_DefaultText
        )

        // The link colour changes only when the attribute has a value, so the 0 fallback is never
        // applied and the inherited link colour stays otherwise.
        if (attributeArray.hasValue(R.styleable.MarkupLayout_markupTextLinkColour)) {
            setLinkTextColor(attributeArray.getColor(R.styleable.MarkupLayout_markupTextLinkColour, 0))
        }

        // Recycled only after every read; the array must not be used afterwards.
        attributeArray.recycle()
    }
}
