/*
 * A property delegate that reads and writes a view's content description through a lambda
 * evaluated on each access. Reading gives null while there is no view.
 */
package uk.co.quarator.cubit.view.common

import android.view.View
import kotlin.UninitializedPropertyAccessException
import kotlin.reflect.KProperty

class ContentDescriptionChangedDelegate(
    private val getView: () -> View?
) {
    operator fun getValue(
        thisRef: Any?,
        property: KProperty<*>
    ): CharSequence? = getView()?.contentDescription
    operator fun setValue(
        thisRef: Any?,
        property: KProperty<*>,
        value: CharSequence?
    ) {
        // Writing with no view available throws instead of silently dropping the value.
        getView()?.let {
            it.contentDescription = value
        } ?: throw UninitializedPropertyAccessException(
            "View has not been initialised"
        )
    }
}
