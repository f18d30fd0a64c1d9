/*
 * A clickable span that publishes itself on its relay when tapped. When styling is set, it tries
 * to draw its underline with a themed colour and thickness.
 */
package uk.co.quarator.rubik.plugin.cell.markup.delegate

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorInt
import com.jakewharton.rxrelay2.PublishRelay

class MarkupClickableSpan(val payload: Any) : ClickableSpan() {

    data class Styling(@ColorInt val color: Int, val weight: Float)

    internal val relay = PublishRelay.create<MarkupClickableSpan>()
    /**
     * The view holder assigns this at bind time; if it stays null, the span keeps the default link
     * drawing from super.
     */
    internal var styling: Styling? = null

    override fun onClick(widget: View) {
        relay.accept(this)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        styling?.let { styling ->
            // The setUnderlineText(int, float) overload is looked up reflectively; when it
            // cannot be called, the plain underline is drawn instead.
            try {
                // Turning the plain underline off first means that, when the reflective call
                // succeeds, only the coloured underline is drawn.
                ds.setUnderlineText(false)
                ds.javaClass.getMethod("setUnderlineText", Int::class.java, Float::class.java)
                    .invoke(ds, styling.color, styling.weight)
            } catch (e: ReflectiveOperationException) {
                ds.setUnderlineText(true)
            } catch (e: RuntimeException) {
                ds.setUnderlineText(true)
            }
        }
    }
}
