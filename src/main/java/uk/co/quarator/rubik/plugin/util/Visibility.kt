/*
 * Maps a flag to VISIBLE or GONE, and sets a view's visibility only when it changes.
 */
package uk.co.quarator.rubik.plugin.util

import android.view.View

fun visibleWhen(visible: Boolean): Int = if (visible) View.VISIBLE else View.GONE

fun View.setVisibilityIfNot(visibility: Int) {
    if (this.visibility != visibility) this.visibility = visibility
}
