/*
 * Model for the view loader: an id used as the cache key, and a weakly held view.
 */
package uk.co.quarator.cubit.glide.model

import android.view.View
import java.lang.ref.WeakReference

class ViewHolder(val id: String, view: View) {
    val viewReference: WeakReference<View> = WeakReference(view)
}
