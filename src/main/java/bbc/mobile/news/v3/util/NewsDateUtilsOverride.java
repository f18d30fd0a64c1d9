/*
 * Builds absolute timestamps that show the day followed by the month name formatted for Arabic in
 * both Saudi Arabia and Syria, joined by a slash. The year is added only when the published time
 * falls in a different calendar year from now. get lazily creates and reuses one instance.
 */
package bbc.mobile.news.v3.util;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class NewsDateUtilsOverride extends BaseNewsDateUtils {

    private static NewsDateUtilsOverride instance;

    private static SimpleDateFormat syriaMonthFormat = new SimpleDateFormat("MMM", new Locale("ar", "SY"));
    private static SimpleDateFormat saudiMonthFormat = new SimpleDateFormat("MMM", new Locale("ar", "SA"));

    public static Object get(){
        if (instance == null){
            instance = new NewsDateUtilsOverride();
        }

        return instance;
    }

    @Override
    public String getAbsoluteTimestamp(Context ctx, boolean showYear, long now, long publishedMillis){
        mCalendar.setTime(new Date(publishedMillis));
        int dayOfMonth = mCalendar.get(Calendar.DAY_OF_MONTH);
        int year = mCalendar.get(Calendar.YEAR);
        // The last two digits of the year, used when showYear is false; for example, 2019 gives
        // 19.
        int shortYear = year % 100;

        String syriaMonth = syriaMonthFormat.format(new Date(publishedMillis));
        String saudiMonth = saudiMonthFormat.format(new Date(publishedMillis));

        // The shared calendar is reused to read the current year, so it no longer holds the
        // published time after this line.
        mCalendar.setTimeInMillis(now);
        if (mCalendar.get(Calendar.YEAR) == year){
            return getSameYearDate(dayOfMonth, saudiMonth, syriaMonth);
        } else {
            return getOtherYearDate(showYear, dayOfMonth, saudiMonth, syriaMonth, year, shortYear);
        }

    }

    /**
     * Day, both month names, then the full year when showYear is true, otherwise the two-digit
     * year.
     */
    public String getOtherYearDate(boolean showYear, int dayOfMonth, String saudiMonth, String syriaMonth, int year, int shortYear) {
        return showYear ? String.format("%s %s/%s %s", dayOfMonth, saudiMonth, syriaMonth, year) :
                String.format("%s %s/%s %s", dayOfMonth, saudiMonth, syriaMonth, shortYear);
    }

    public String getSameYearDate(int dayOfMonth, String saudiMonth, String syriaMonth) {
        return String.format("%s %s/%s", dayOfMonth, saudiMonth, syriaMonth);
    }

}
