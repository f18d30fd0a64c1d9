/*
 * Picks the string array for a unit of relative time, in long or short form, and returns it as a
 * list.
 */
package uk.co.quarator.cubit.utils

import android.content.res.Resources
import java.util.concurrent.TimeUnit
import uk.co.quarator.cubit.cubit.time.R

/**
 * The relative-time strings of the app's resources, in long or short form.
 */
class TimeFromResources(private val resources: Resources, private val longForm: Boolean) : DateUtils.HumanTime {

    override fun timeString(unit: TimeUnit): List<String> = resources.getStringArray(
        when (unit) {
            // Only MINUTES and HOURS have arrays of their own; SECONDS, DAYS and every other unit
            // fall to the days arrays.
            TimeUnit.MINUTES -> if (longForm) R.array.date_long_minutes else R.array.date_short_minutes
            TimeUnit.HOURS -> if (longForm) R.array.date_long_hours else R.array.date_short_hours
            else -> if (longForm) R.array.date_long_days else R.array.date_short_days
        }
    ).toList()
}
