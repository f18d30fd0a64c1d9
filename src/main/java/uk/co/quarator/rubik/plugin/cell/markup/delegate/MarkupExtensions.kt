/*
 * Reads the link underline colour and weight from the TextView's theme and returns Styling only
 * when both attributes resolve.
 */
package uk.co.quarator.rubik.plugin.cell.markup.delegate

import android.util.TypedValue
import android.widget.TextView
import uk.co.quarator.cubit.adapter.R
import uk.co.quarator.rubik.plugin.cell.markup.delegate.MarkupClickableSpan.Styling

fun TextView.clickableSpanStyling(): Styling? = with(TypedValue()) {
    val color = if (context.theme.resolveAttribute(R.attr.markupItemTextLinkUnderlineColor, this, true)) data else null
    // The same TypedValue is reused here, so the colour must already be copied out before this
    // resolve overwrites it.
    val weight = if (context.theme.resolveAttribute(R.attr.markupItemTextLinkUnderlineWeight, this, true)) {
        getDimension(context.resources.displayMetrics)
    } else null
    if (color != null && weight != null) Styling(color, weight) else null
}
