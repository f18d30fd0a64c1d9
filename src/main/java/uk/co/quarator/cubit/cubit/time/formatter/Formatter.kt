/*
 * Contract shared by the per-locale formatters: formatAbsoluteTime renders time as a date relative
 * to now, while formatRelativeTime also takes a Context and Configuration to load localized
 * resources.
 */
package uk.co.quarator.cubit.cubit.time.formatter

import android.content.Context
import android.content.res.Configuration

import java.util.Locale

interface Formatter {
    fun formatAbsoluteTime(time: Long, now: Long, locale: Locale, longForm: Boolean): String
    fun formatRelativeTime(context: Context,
                           configuration: Configuration,
                           time: Long,
                           now: Long,
                           locale: Locale,
                           longForm: Boolean
    ): String
}
