/*
 * Text view whose constructors all reach the three-argument form. That form reads the MarkupLayout
 * styleable, using the markupLayoutStyle theme attribute and the MarkupLayout style as defaults,
 * to apply a text appearance and, if present, a link colour.
 */
package uk.co.quarator.chrysalis.plugin.cell.richtext.view

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.textview.MaterialTextView

import uk.co.quarator.cubit.view.R
import uk.co.quarator.cubit.view.common.setTextAppearance

class RichTextLayout : MaterialTextView {

    constructor(context: Context) : this(context, null)

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : this(context, attrs, R.attr.markupLayoutStyle)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {

        val themedAttributes = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.MarkupLayout,
            defStyleAttr,
            R.style.MarkupLayout
        )

        setTextAppearance(
            themedAttributes,
            R.styleable.MarkupLayout_markupTextAppearance,
            R.style.MarkupTextAppearance_DefaultText
        )

        // The link colour is set only when the attribute has a value, so the 0 fallback passed to
        // getColor is never applied.
        if (themedAttributes.hasValue(R.styleable.MarkupLayout_markupTextLinkColour)) {
            setLinkTextColor(
                themedAttributes.getColor(
                    R.styleable.MarkupLayout_markupTextLinkColour,
                    0
                )
            )
        }

        // Recycled only after every read; the typed array must not be used after this call.
        themedAttributes.recycle()
    }
}
