/*
 * Holds view visibility helpers and timestamp formatting for the heading cell.
 */
package uk.co.quarator.rubik.plugin.cell.postheading

import android.view.View
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal fun View.hide() {
    visibility = View.GONE
}
internal fun View.show() {
    visibility = View.VISIBLE
}

internal fun Long.toDateString(isTimestampForToday : (Long) -> Boolean): String {
    val timeFormat = SimpleDateFormat("HH:mm", Locale("en", "GB"))
    val dateFormat = SimpleDateFormat("HH:mm dd MMM yyyy", Locale("en", "GB"))
    // Today's timestamps show only hours and minutes. Older ones add day, short month and year,
    // always in the en-GB locale.
    val chosenFormat = if (isTimestampForToday(this)) {
        timeFormat
    } else {
        dateFormat
    }
    return chosenFormat.format(Date(this))
}
