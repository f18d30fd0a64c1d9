/*
 * Reads the link underline colour and weight from the TextView's theme, and returns styling only
 * when both attributes resolve.
 */
package uk.co.quarator.cubit.adapter.markup

import android.util.TypedValue
import android.widget.TextView

import uk.co.quarator.cubit.adapter.R

fun TextView.clickableSpanStyling(): MarkupClickableSpan.Styling? {
    val typedValue = TypedValue()
    val context = this.context

    val color = if (context.theme.resolveAttribute(
            R.attr.markupItemTextLinkUnderlineColor,
            typedValue,
            true
        )
    ) {
        typedValue.data
    } else {
        null
    }

    // Reusing typedValue is fine because the colour was already copied out; the dimension is
    // converted to pixels with the display metrics.
    val weight = if (context.theme.resolveAttribute(
            R.attr.markupItemTextLinkUnderlineWeight,
            typedValue,
            true
        )
    ) {
        typedValue.getDimension(context.resources.displayMetrics)
    } else {
        null
    }

    return if (color != null && weight != null) {
        MarkupClickableSpan.Styling(color, weight)
    } else {
        null
    }
}
