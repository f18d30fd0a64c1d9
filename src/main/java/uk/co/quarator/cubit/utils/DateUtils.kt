/*
 * Formats a timestamp relative to the injected clock by picking the largest supported unit the
 * delta reaches and formatting the count in that unit.
 */
package uk.co.quarator.cubit.utils

import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeUnit.DAYS
import java.util.concurrent.TimeUnit.HOURS
import java.util.concurrent.TimeUnit.MINUTES
import kotlin.math.abs
import kotlin.math.min

class DateUtils(
    private val timeNowProvider: () -> Long,
    private val humanTime: HumanTime
) {

    /**
     * Units must be in ascending order. For a delta of 5,400,000 ms, HOURS (3,600,000) fits but
     * DAYS (86,400,000) does not, so HOURS is chosen.
     */
    private tailrec fun selectUnit(delta: Long, index: Int = 0): TimeUnit {
        return if (humanTime.supportedUnits().lastIndex != index &&
            humanTime.supportedUnits()[index + 1].toMillis(1) <= abs(delta)) {
            selectUnit(delta, index + 1)
        } else {
            humanTime.supportedUnits()[index]
        }
    }

    private fun formatCount(
        timeStrings: List<String>,
        delta: Long,
        unit: TimeUnit
    ): String = unit.convert(delta, TimeUnit.MILLISECONDS).toInt().let {
        // The count picks a format string, clamped to the last one. For example, 5 with three
        // strings uses index 2. A negative count, from a future time, indexes by its absolute
        // value but is formatted signed.
        String.format(timeStrings[min(abs(it), timeStrings.lastIndex)], it)
    }

    fun getRelativeTimestamp(time: Long): String {
        val delta = timeNowProvider() - time
        val unit = selectUnit(delta)
        return formatCount(humanTime.timeString(unit), delta, unit)
    }

    interface HumanTime {
        fun supportedUnits(): List<TimeUnit> = listOf(MINUTES, HOURS, DAYS)
        fun timeString(unit: TimeUnit): List<String>
    }
}
