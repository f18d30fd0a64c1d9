package bbc.mobile.news.v3.ui.adapters.cards.content;

import android.content.Context;

import java.util.Date;

/**
 * Functional interface that formats a date timestamp into a readable format.
 */
public interface DateFormatter {
    /**
     * Formatting method for a {@link Date} object.
     *
     * @param context an instance of a {@link Context}
     * @param publishDate a {@link Date} object.
     * @return A string indicating a date.
     */
    String getFormattedDate(Context context, Date publishDate);
}
