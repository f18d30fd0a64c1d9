/*
 * Formats news timestamps with UK patterns. Absolute dates get their leading day number rewritten
 * with an ordinal suffix, and short relative units such as 3h become captions such as 3 hours ago.
 * get lazily creates and reuses one instance. The three shared date formats are passed to the base
 * class's formatAbsoluteTimestamp, which picks among them by showYear and the two times.
 */
package bbc.mobile.news.v3.util;

import android.content.Context;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class NewsDateUtils extends BaseNewsDateUtils {

    private static NewsDateUtils instance;
    private static LocalSimpleDateFormat dayMonthFormat = new LocalSimpleDateFormat("d MMM", Locale.UK);
    private static LocalSimpleDateFormat dayMonthShortYearFormat = new LocalSimpleDateFormat("d MMM yy", Locale.UK);
    private static LocalSimpleDateFormat dayMonthYearFormat = new LocalSimpleDateFormat("d MMM yyyy", Locale.UK);

    /**
     * Days 11, 12 and 13 fall to the default and get th, as do all days not listed. For example,
     * 21 gives st and 12 gives th.
     */
    private static String getOrdinalSuffix(int day) {
        switch(day) {
            case 1:
            case 21:
            case 31:
                return "st";
            case 2:
            case 22:
                return "nd";
            case 3:
            case 23:
                return "rd";
            default:
                return "th";
        }
    }

    public static Object get(){
        if (instance == null){
            instance = new NewsDateUtils();
        }

        return instance;
    }

    @Override
    public String getAbsoluteTimestamp(Context ctx, boolean showYear, long now, long publishedMillis){
        mCalendar.setTime(new Date(publishedMillis));
        // The day is read before the calendar's zone is set to UTC. The UTC zone then stays set on
        // mCalendar for later calls.
        int dayOfMonth = mCalendar.get(Calendar.DAY_OF_MONTH);
        mCalendar.setTimeZone(TimeZone.getTimeZone("UTC"));

        String dateText = formatAbsoluteTimestamp(showYear, now, publishedMillis, dayMonthFormat, dayMonthShortYearFormat, dayMonthYearFormat);
        // Finds the first non-digit after index 0 and replaces everything before it with the
        // calendar's day and its suffix. If the formatted text is 21 Mar, the loop stops at index
        // 2 and the result is 21st Mar. Text that is all digits, or that starts with a non-digit
        // and has no later one, is returned unchanged.
        for (int i = 0; i < dateText.length(); i++) {
            int thisChar = dateText.codePointAt(i);
            if (!Character.isDigit(thisChar) && (i > 0)) {
                dateText = dayOfMonth + getOrdinalSuffix(dayOfMonth)
                        + dateText.substring(i);
                break;
            }
        }

        return dateText;
    }


    @Override
    public String getTimestampCaption(String shortUnit) {
        String caption = shortUnit;
        // Only a run of digits followed by a single h, m or d is rewritten. For example, 1h gives
        // 1 hour ago and 5d gives 5 days ago. A count of 0 and any other text are returned as
        // given, and digits beyond int range make parseInt throw NumberFormatException.
        if(shortUnit.matches("[0-9]+h")){
            int i = Integer.parseInt(shortUnit.substring(0, shortUnit.length()-1));
            if(i == 1){
                caption = String.format("%s hour ago", i);
            } else if(i > 1){
                caption = String.format("%s hours ago", i);
            }
        } else if (shortUnit.matches("[0-9]+m")){
            int i = Integer.parseInt(shortUnit.substring(0, shortUnit.length()-1));
            if(i == 1){
                caption = String.format("%s minute ago", i);
            } else if(i > 1){
                caption = String.format("%s minutes ago", i);
            }
        } else if (shortUnit.matches("[0-9]+d")){
            int i = Integer.parseInt(shortUnit.substring(0, shortUnit.length()-1));
            if(i == 1){
                caption = String.format("%s day ago", i);
            } else if(i > 1){
                caption = String.format("%s days ago", i);
            }
        }
        return caption;
    }
}
