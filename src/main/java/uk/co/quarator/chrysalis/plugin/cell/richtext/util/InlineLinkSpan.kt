/*
 * A clickable text span that, when tapped, sends its stored item click intent to the navigator and
 * ignores the tapped view.
 */
package uk.co.quarator.chrysalis.plugin.cell.richtext.util

import android.text.style.ClickableSpan
import android.view.View

import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.plugin.util.Navigator

class InlineLinkSpan(
    private val itemClickIntent: ItemClickIntent,
    private val navigator: Navigator
) : ClickableSpan() {

    override fun onClick(widget: View) {
        navigator.navigateTo(itemClickIntent)
    }
}
