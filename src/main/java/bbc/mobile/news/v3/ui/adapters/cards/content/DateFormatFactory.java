package bbc.mobile.news.v3.ui.adapters.cards.content;

import android.content.Context;

import bbc.mobile.news.v3.managers.FlavoredManagers;
import bbc.mobile.news.v3.util.BaseNewsDateUtils;

import java.util.Date;

public final class DateFormatFactory {
    /**
     * Resolved once when the class loads and shared by every formatter made here.
     */
    private static final BaseNewsDateUtils dateUtils = FlavoredManagers.get(BaseNewsDateUtils.class);

    /**
     * Creates a long format {@link DateFormatter}, formatting the time elapsed since the given
     * date in the long form.
     *
     * @return a long format {@link DateFormatter}.
     */
    public static DateFormatter longFormat() {
        // The clock is read on each call, so the text gives elapsed time at bind. publishDate must
        // not be null.
        return (context, publishDate) -> dateUtils.getFormattedTimestamp(
                context,
                true,
                System.currentTimeMillis(),
                publishDate.getTime()
        );
    }

    /**
     * Creates a short format {@link DateFormatter}, formatting the time elapsed since the given
     * date in the short form.
     *
     * @return a short format {@link DateFormatter}.
     */
    public static DateFormatter shortFormat() {
        // Same as longFormat, but passes false for the short form.
        return (context, publishDate) -> dateUtils.getFormattedTimestamp(
                context,
                false,
                System.currentTimeMillis(),
                publishDate.getTime()
        );
    }
}
