/*
 * Turns millisecond times into display strings: clock-style durations and timestamps for news
 * items. getFormattedTimestamp measures the gap between the reference and current times. Below the
 * break (seven days by default) it gives a relative string from localized string arrays. At or
 * above it, it asks the subclass's getAbsoluteTimestamp, which can use formatAbsoluteTimestamp
 * with per-thread date formats. The first character of the result is then capitalised.
 */
package bbc.mobile.news.v3.util;

import android.content.Context;
import android.text.format.DateUtils;

import bbc.mobile.news.v3.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public abstract class BaseNewsDateUtils {
  /**
   * 1000*60*60*24*7 = 604,800,000 ms, i.e. seven days. It still fits in int arithmetic before
   * widening to long.
   */
  protected final long FORMATTED_TIME_BREAK = 1000 * 60 * 60 * 24 * 7;

  /**
   * Shared per instance and overwritten by every formatAbsoluteTimestamp call, so it holds no
   * state between calls.
   */
  protected final Calendar mCalendar;

  public BaseNewsDateUtils() {
    mCalendar = Calendar.getInstance();
  }

  public static String formatElapsedTime(final long time) {
    return formatElapsedTime(time, true);
  }

  /**
   * Splits whole seconds into hours, minutes and seconds. Hours are never padded. Seconds are
   * always two digits. Minutes are padded when sTwoDigit is set or hours are shown. E.g. 3,725,000
   * ms gives 3725 s, then 1 h, 2 min and 5 s, shown as "1:02:05".
   */
  public static String formatElapsedTime(final long time, boolean sTwoDigit) {
    long totalSeconds = time / 1000;

    String positiveHours = sTwoDigit ? "00" : "0";
    long hours = 0;
    if (totalSeconds >= 3600) {
      hours = totalSeconds / 3600;
      totalSeconds -= hours * 3600;
    }

    String minutes;
    if (totalSeconds >= 60) {
      long wholeMinutes = totalSeconds / 60;
      if (wholeMinutes < 10) {
        // With sTwoDigit false and no hours, 65,000 ms gives an unpadded minute: "1:05".
        if (sTwoDigit || hours != 0)
          minutes = String.format("0%s", wholeMinutes);
        else
          minutes = String.format("%s", wholeMinutes);
      } else {
        minutes = String.format("%s", wholeMinutes);
      }

      totalSeconds -= wholeMinutes * 60;
    } else {
      // Under a minute the minutes read "00" when hours exist, otherwise "00" or "0" by sTwoDigit.
      // So 5,000 ms shows as "00:05" or "0:05".
      minutes = hours != 0 ? "00" : positiveHours;
    }

    String seconds;
    if (totalSeconds >= 10) {
      seconds = String.format("%s", totalSeconds);
    } else {
      seconds = String.format("0%s", totalSeconds);
    }

    if (hours > 0) {
      return String.format("%s:%s:%s", hours, minutes, seconds);
    } else {
      return String.format("%s:%s", minutes, seconds);
    }
  }

  public String getFormattedTimestamp(
      final Context context, final boolean pShortFormat, final long referenceTimeMills,
      final long currentTimeMills) {
    return getFormattedTimestamp(
        context,
        pShortFormat,
        referenceTimeMills,
        currentTimeMills,
        FORMATTED_TIME_BREAK);
  }

  public String getFormattedTimestamp(
      final Context context, final boolean pShortFormat, final long referenceTimeMills,
      final long currentTimeMills, final long timeBreak) {
    String result;
    // The gap is absolute, so future and past times are treated alike. E.g. three days either way
    // is below the seven-day break and yields a relative string.
    if ((Math.abs(referenceTimeMills - currentTimeMills) < timeBreak)) {
      result = getRelativeTimestamp(context, pShortFormat, referenceTimeMills, currentTimeMills);
    } else {
      result = getAbsoluteTimestamp(context, pShortFormat, referenceTimeMills, currentTimeMills);
    }

    // Null and empty results are returned as they are. Otherwise only the first character is
    // upper-cased.
    if ((result != null) && (result.length() > 0))
      result = Character.toUpperCase(result.charAt(0)) + result.substring(1);

    return result;
  }

  /**
   * Takes currentTimeMills before referenceTimeMills, the reverse of the public methods' order.
   * The years are compared in the Calendar's default time zone.
   */
  protected String formatAbsoluteTimestamp(
      boolean pShortFormat, long currentTimeMills, long referenceTimeMills,
      LocalSimpleDateFormat pInYearFormat, LocalSimpleDateFormat pShortDateFormat,
      LocalSimpleDateFormat pLongDateFormat) {
    String formattedTime;

    mCalendar.setTimeInMillis(currentTimeMills);
    int yearNow = mCalendar.get(Calendar.YEAR);

    mCalendar.setTimeInMillis(referenceTimeMills);
    boolean currentYear = mCalendar.get(Calendar.YEAR) == yearNow;

    // Within the same year the in-year format is used whatever pShortFormat is. Across years,
    // pShortFormat true selects pLongDateFormat and false selects pShortDateFormat.
    SimpleDateFormat dateFormat =
        currentYear
        ? pInYearFormat.get()
        : (pShortFormat ? pLongDateFormat.get() : pShortDateFormat.get());
    formattedTime = dateFormat.format(new Date(referenceTimeMills));

    return formattedTime;
  }

  public abstract String getAbsoluteTimestamp(
      Context context, boolean pShortFormat, long referenceTimeMills, long currentTimeMills);

  public String getRelativeTimestamp(
      Context context, boolean pShortFormat, long referenceTimeMills, long currentTimeMills) {
    int amount;
    // Works in minutes under an hour, hours under a day, and days beyond that, with each amount
    // rounded down. E.g. 90 minutes gives amount 1 from the hours arrays. pShortFormat true picks
    // the date_long_* arrays and false the date_short_*.
    long differenceMilliseconds = Math.abs(referenceTimeMills - currentTimeMills);
    String[] timeStampFormats;

    if (differenceMilliseconds < DateUtils.HOUR_IN_MILLIS) {
      amount = Math.max(0, (int) (differenceMilliseconds / DateUtils.MINUTE_IN_MILLIS));
      timeStampFormats =
          context.getResources()
              .getStringArray(
                  pShortFormat ? R.array.date_long_minutes : R.array.date_short_minutes);
    } else if (differenceMilliseconds < DateUtils.DAY_IN_MILLIS) {
      amount = Math.max(0, (int) (differenceMilliseconds / DateUtils.HOUR_IN_MILLIS));
      timeStampFormats =
          context.getResources()
              .getStringArray(pShortFormat ? R.array.date_long_hours : R.array.date_short_hours);
    } else {
      amount = Math.max(0, (int) (differenceMilliseconds / DateUtils.DAY_IN_MILLIS));
      timeStampFormats =
          context.getResources()
              .getStringArray(pShortFormat ? R.array.date_long_days : R.array.date_short_days);
    }

    // The array is indexed by the amount, clamped to its last entry. With a three-entry array,
    // amounts 0 and 1 get their own entries and every amount of 2 or more shares entry 2. The
    // chosen format then receives the amount.
    String formatString = timeStampFormats[Math.min(amount, timeStampFormats.length - 1)];
    return String.format(formatString, amount);
  }

  public String getTimestampCaption(String aCaptionFormat) {
    return aCaptionFormat;
  }

  /**
   * Gives each thread its own SimpleDateFormat, since one SimpleDateFormat instance cannot be
   * shared safely across threads.
   */
  public static class LocalSimpleDateFormat extends ThreadLocal<SimpleDateFormat> {
    private final String pattern;
    private       Locale locale;

    public LocalSimpleDateFormat(String pattern, Locale locale) {
      this.pattern = pattern;
      this.locale = locale;
    }

    @Override
    protected SimpleDateFormat initialValue() {
      // Runs lazily on each thread's first get().
      return new SimpleDateFormat(this.pattern, this.locale);
    }
  }
}
