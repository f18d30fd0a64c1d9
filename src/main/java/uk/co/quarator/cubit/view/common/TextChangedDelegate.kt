/*
 * A property delegate that mirrors a TextView's text, looking the view up on every access. Reading
 * yields null without a view.
 */
package uk.co.quarator.cubit.view.common

import android.widget.TextView
import kotlin.UninitializedPropertyAccessException
import kotlin.reflect.KProperty

class TextChangedDelegate(
    private val getView: () -> TextView?
) {
    operator fun getValue(
        thisRef: Any?,
        property: KProperty<*>
    ): CharSequence? = getView()?.text
    operator fun setValue(
        thisRef: Any?,
        property: KProperty<*>,
        value: CharSequence?
    ) {
        // A write with no view throws UninitializedPropertyAccessException rather than losing the
        // text.
        getView()?.let {
            it.text = value
        } ?: throw UninitializedPropertyAccessException(
            "TextView has not been initialised"
        )
    }
}
