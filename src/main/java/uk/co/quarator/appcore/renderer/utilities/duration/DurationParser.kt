package uk.co.quarator.appcore.renderer.utilities.duration

import android.content.Context

/**
 * Turns media durations into the text shown on the media.
 */
public class DurationParser(private val context: Context) {
    /**
     * "m:ss", or "h:mm:ss" from an hour on, in the digits of the app's locale.
     */
    public fun parse(durationMillis: Long): String {
        val locale = context.resources.configuration.locales[0]
        val seconds = durationMillis / 1000
        return if (seconds >= 3600) {
            String.format(locale, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
        } else {
            String.format(locale, "%d:%02d", seconds / 60, seconds % 60)
        }
    }
}
