/*
 * Turns a compact time stamp, digits followed by a unit identifier taken from string resources,
 * into a plural phrase for accessibility. Minutes, hours and days are tried in that order, the
 * first whole-string match wins, and anything else comes back unchanged.
 */
package uk.co.quarator.cubit.adapter.util

import android.content.Context

import uk.co.quarator.cubit.cubit.time.R

object AccessibilityUtils {
    private const val TIME_REGEX ="[0-9]+"

    fun getTimeStampDescription(timeStamp:String, context: Context):String {
        var description: String = timeStamp
        when {
            "$TIME_REGEX${context.getString(R.string.minutes_identifier)}".toRegex().matches(description) -> {
                // Only the last character is cut off, so the number parses only when the
                // identifier is one character long; the count picks the plural form and fills its
                // format argument.
                val length = description.substring(0, description.lastIndex).toInt()
                description = context.resources.getQuantityString(R.plurals.accessibility_minutes_duration, length, length)
            }
            "$TIME_REGEX${context.getString(R.string.hours_identifier)}".toRegex().matches(description) -> {
                val length = description.substring(0, description.lastIndex).toInt()
                description = context.resources.getQuantityString(R.plurals.accessibility_hours_duration, length, length)
            }
            "$TIME_REGEX${context.getString(R.string.days_identifier)}".toRegex().matches(description) -> {
                val length = description.substring(0, description.lastIndex).toInt()
                description = context.resources.getQuantityString(R.plurals.accessibility_days_duration, length, length)
            }
        }
        return description
    }
}
