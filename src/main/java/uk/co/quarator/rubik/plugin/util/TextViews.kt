package uk.co.quarator.rubik.plugin.util

import android.widget.TextView

/**
 * Sets the text only when it differs from the shown one, sparing a relayout on rebinding.
 */
fun TextView.setTextIfNot(text: CharSequence) {
    if (this.text != text) this.text = text
}
