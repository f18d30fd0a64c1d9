/*
 * Clickable span carrying an arbitrary payload. A click emits the span itself on a relay that view
 * holders subscribe to. When styling has been set, drawing swaps the default underline for one
 * with the given colour and thickness.
 */
package uk.co.quarator.cubit.adapter.markup

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import androidx.annotation.ColorInt

import com.jakewharton.rxrelay2.PublishRelay

class MarkupClickableSpan(val payload: Any) : ClickableSpan() {
    internal val relay = PublishRelay.create<MarkupClickableSpan>()
    internal var styling: Styling? = null

    override fun onClick(widget: View?) {
        relay.accept(this)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)

        styling?.let { styling ->
            try {
                // Cleared first so that only the reflective underline shows when the call
                // succeeds; the catch brings back the plain underline.
                ds.isUnderlineText = false
                ds.javaClass.getMethod(
                    "setUnderlineText",
                    Int::class.java,
                    Float::class.java
                ).invoke(ds, styling.color, styling.weight)
            } catch (e: Throwable) {
                ds.isUnderlineText = true
            }
        }
    }

    data class Styling(@ColorInt val color: Int, val weight: Float)
}
