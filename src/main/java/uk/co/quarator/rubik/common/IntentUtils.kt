/*
 * Default PendingIntent flags: update the extras of a matching pending intent and make it
 * immutable.
 */
package uk.co.quarator.rubik.common

import android.app.PendingIntent

object IntentUtils {
    const val DEFAULT_FLAGS = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
}
