/*
 * A text property delegate that also shows or hides its TextView according to the text, using a
 * view looked up on every access.
 */
package uk.co.quarator.cubit.view.common

import android.view.View
import android.widget.TextView
import kotlin.UninitializedPropertyAccessException
import kotlin.reflect.KProperty

class ToggleVisibilityOnTextChangedDelegate(
    private val getView: () -> TextView?
) {
    operator fun getValue(thisRef: Any?, property: KProperty<*>): CharSequence? =
        getView()?.text
    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: CharSequence?) {
        getView()?.let {
            // Null or empty text sets GONE, so the view takes no layout space, and any other text
            // makes it VISIBLE.
            it.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
            it.text = value
        } ?: throw UninitializedPropertyAccessException(
            "TextView has not been initialised"
        )
    }
}
