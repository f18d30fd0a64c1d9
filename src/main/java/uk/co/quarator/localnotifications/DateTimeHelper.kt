/*
 * Computes alarm instants on the next weekday after a given moment, skipping Saturdays and
 * Sundays.
 */
package uk.co.quarator.localnotifications

import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

fun getAlarmInstant(now: LocalDateTime, hour: Int, minute: Int): Instant =
	nextWorkingDayFrom(now)
		.atZone(ZoneId.systemDefault())
		.withHour(hour)
		.withMinute(minute)
		.withSecond(0)
		.withNano(0)
		.toInstant()

/**
 * Always moves forward at least one day, so the input day is never returned; a Friday or a
 * Saturday gives the following Monday.
 */
fun nextWorkingDayFrom(someday: LocalDateTime = LocalDateTime.now()): LocalDateTime {
	var nextDay = someday
	do {
		nextDay = nextDay.plusDays(1)
	} while (isDateWeekDay(nextDay).not())
	return nextDay
}

fun isDateWeekDay(date: LocalDateTime = LocalDateTime.now()): Boolean {
	return date.dayOfWeek != DayOfWeek.SATURDAY && date.dayOfWeek != DayOfWeek.SUNDAY
}
