/*
 * Sorts an elapsed time into a display unit by testing thresholds from smallest to largest; the
 * first match wins, otherwise Days.
 */
package uk.co.quarator.rubik.rubiktime.formatter

internal enum class TimeUnit {
    Now,
    Minutes,
    Hours,
    Days,
    ;

    companion object {

        fun of(timeAgo: Long): TimeUnit =
            when {
                isLessThanOneMinute(timeAgo) -> Now
                isLessThanOneHour(timeAgo) -> Minutes
                isLessThanOneDay(timeAgo) -> Hours
                else -> Days
            }
    }
}
