/*
 * Stand-in for AuthToolkit's dialog button helper (the sign-in library is not served; see README).
 */
package uk.co.quarator.authtoolkit.onetap

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.LinearLayout

object AlertDialogButtonUi {
    fun createButton(context: Context, text: String, onClick: () -> Unit): View =
        Button(context).apply {
            this.text = text
            setOnClickListener { onClick() }
        }

    fun createVerticalButtonLayout(context: Context, vararg buttons: View): View =
        LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            buttons.forEach { addView(it) }
        }
}
