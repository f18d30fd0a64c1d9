/*
 * Clickable span that keeps the normal link drawing minus the underline, and passes each tap to
 * the supplied callback.
 */
package uk.co.quarator.rubik.richtext.util

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

internal class InlineLinkSpan(private val onClick: () -> Unit) : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }

    override fun onClick(widget: View) {
        onClick.invoke()
    }
}
