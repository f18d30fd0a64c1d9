/*
 * Walks the chain of ContextWrapper base contexts to the first Activity, returning null at a
 * context that is neither.
 */
package uk.co.quarator.cubit.helper

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

fun Context.findActivity(): Activity? {
    var context = this
    while (context !is Activity) {
        if (context is ContextWrapper) {
            context = context.baseContext
        } else {
            return null
        }
    }
    return context
}
