/*
 * Formats the gap between two millisecond timestamps as Russian relative-time text. format takes
 * the absolute difference, lets TimeUnit.of pick a unit and measuredIn turn the gap into a whole
 * count, and then classifies that count with PluralForm. selectFormat picks a template from the
 * unit, the plural form and the style given to the constructor, and the count is written into that
 * template's placeholder.
 */
package uk.co.quarator.rubik.rubiktime.formatter.relative

import kotlin.math.abs
import uk.co.quarator.rubik.rubiktime.formatter.TimeUnit
import uk.co.quarator.rubik.rubiktime.formatter.TimestampFormatter
import uk.co.quarator.rubik.rubiktime.formatter.TimestampStyle
import uk.co.quarator.rubik.rubiktime.formatter.isLongTimestamp
import uk.co.quarator.rubik.rubiktime.formatter.measuredIn

class RussianRelativeTimeFormatter(
    private val style: TimestampStyle,
) : TimestampFormatter {

    /**
     * Russian plural classes, chosen from the last one and last two digits of the count.
     */
    enum class PluralForm {
        Singular,
        GenitiveSingular,
        GenitivePlural;

        companion object {
            /**
             * For example, 1 and 21 give Singular but 11 does not; 2, 3 and 22 give
             * GenitiveSingular but 12 to 14 do not; 0, 5, 11 and 13 fall through to
             * GenitivePlural.
             */
            fun of(quantity: Int) = when {
                quantity % 10 == 1 && quantity % 100 != 11 -> Singular
                quantity % 10 in (2..4) && quantity % 100 !in (12..14) -> GenitiveSingular
                else -> GenitivePlural
            }
        }
    }

    /**
     * Each template holds at most one %s for the count, and the Now templates hold none, so
     * String.format drops the count that format passes to them.
     */
    sealed class RelativeTimeFormat(val template: String) {
        object NowShort : RelativeTimeFormat("1 мин.")
        object NowLong : RelativeTimeFormat("меньше минуты назад")
        object MinutesShort : RelativeTimeFormat("%s мин.")
        object MinutesSingular : RelativeTimeFormat("%s минута назад")
        object MinutesGenitiveSingular : RelativeTimeFormat("%s минуты назад")
        object MinutesGenitivePlural : RelativeTimeFormat("%s минут назад")
        object HoursShort : RelativeTimeFormat("%s час.")
        object HoursSingular : RelativeTimeFormat("%s час назад")
        object HoursGenitiveSingular : RelativeTimeFormat("%s часа назад")
        object HoursGenitivePlural : RelativeTimeFormat("%s часов назад")
        object DaysShort : RelativeTimeFormat("%s дн.")
        object DaysSingular : RelativeTimeFormat("%s день")
        object DaysGenitiveSingular : RelativeTimeFormat("%s дня")
        object DaysGenitivePlural : RelativeTimeFormat("%s дней")
    }

    /**
     * Branch order matters: for each unit the short-style test comes before the plural tests, so
     * ShortTimestamp uses a single template whatever the form. Any unit other than Minutes, Hours
     * or Days falls through to a Now template, long or short depending on style.isLongTimestamp.
     */
    private fun selectFormat(form: PluralForm, units: TimeUnit) = when {
        units == TimeUnit.Minutes && style == TimestampStyle.ShortTimestamp -> RelativeTimeFormat.MinutesShort
        units == TimeUnit.Minutes && form == PluralForm.Singular -> RelativeTimeFormat.MinutesSingular
        units == TimeUnit.Minutes && form == PluralForm.GenitiveSingular -> RelativeTimeFormat.MinutesGenitiveSingular
        units == TimeUnit.Minutes && form == PluralForm.GenitivePlural -> RelativeTimeFormat.MinutesGenitivePlural
        units == TimeUnit.Hours && style == TimestampStyle.ShortTimestamp -> RelativeTimeFormat.HoursShort
        units == TimeUnit.Hours && form == PluralForm.Singular -> RelativeTimeFormat.HoursSingular
        units == TimeUnit.Hours && form == PluralForm.GenitiveSingular -> RelativeTimeFormat.HoursGenitiveSingular
        units == TimeUnit.Hours && form == PluralForm.GenitivePlural -> RelativeTimeFormat.HoursGenitivePlural
        units == TimeUnit.Days && style == TimestampStyle.ShortTimestamp -> RelativeTimeFormat.DaysShort
        units == TimeUnit.Days && form == PluralForm.Singular -> RelativeTimeFormat.DaysSingular
        units == TimeUnit.Days && form == PluralForm.GenitiveSingular -> RelativeTimeFormat.DaysGenitiveSingular
        units == TimeUnit.Days && form == PluralForm.GenitivePlural -> RelativeTimeFormat.DaysGenitivePlural
        style.isLongTimestamp -> RelativeTimeFormat.NowLong
        else -> RelativeTimeFormat.NowShort
    }

    override fun format(time: Long, now: Long): String {
        // abs makes a time after now read the same as a time equally far before it.
        val diffInMillis = abs(now - time)
        val units = TimeUnit.of(diffInMillis)
        val quantity = diffInMillis measuredIn units
        val form = PluralForm.of(quantity)
        val format = selectFormat(form, units)
        return format.template.format(quantity)
    }
}
