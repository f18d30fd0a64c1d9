/*
 * A property delegate for a view's visibility flag, looking the view up through a lambda on every
 * access.
 */
package uk.co.quarator.cubit.view.common

import android.view.View
import kotlin.UninitializedPropertyAccessException
import kotlin.reflect.KProperty

class VisibilityChangedDelegate(
    private val getView: () -> View?
) {
    /**
     * Reports GONE when no view is available, so callers never get a missing value.
     */
    operator fun getValue(
        thisRef: Any?,
        property: KProperty<*>
    ): Int = getView()?.visibility ?: View.GONE
    operator fun setValue(
        thisRef: Any?,
        property: KProperty<*>,
        value: Int
    ) {
        // Setting a visibility without a view throws UninitializedPropertyAccessException.
        getView()?.let {
            it.visibility = value
        } ?: throw UninitializedPropertyAccessException(
            "View has not been initialised"
        )
    }
}
