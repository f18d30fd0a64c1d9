/*
 * Books the daily briefing notification against a feed served by a ContentServer, and checks the
 * alarm's trigger time. It then fires the alarm by hand through AlarmReceiver, checks the posted
 * notification and that a new alarm is booked, and opens the notification's tap intent in
 * DailyBriefingActivity. Robolectric's shadows of AlarmManager, NotificationManager and
 * PendingIntent expose the booked alarm and the intents saved in it.
 */
package uk.co.quarator.localnotifications

import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import androidx.test.core.app.ApplicationProvider
import contentserver.ContentServer
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.co.quarator.chrysalis.dailybriefing.ui.DailyBriefingActivity
import uk.co.quarator.chrysalis.index.ui.waitForCards
import uk.co.quarator.chrysalis.index.ui.writeFeed

@RunWith(RobolectricTestRunner::class)
class DailyBriefingAlarmTest {
    @get:Rule
    val folder = TemporaryFolder()
    /**
     * The server is lazy because the TemporaryFolder root exists only once the rule has run, which
     * is after field initialisation.
     */
    private val server by lazy { ContentServer(folder.root.toPath(), 0).apply { start() } }
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun tearDown() = server.stop()

    @Test
    fun alarmIsBookedForTheNextWorkingDayAndItsNotificationOpensTheBriefing() {
        writeFeed(folder.root, "daily_briefing")
        app.scheduleDailyBriefingNotification(endpoint = "http://localhost:${server.port()}/abl?page=daily_briefing")

        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).nextScheduledAlarm!!
        // The expected day is tomorrow, moved past Saturday and Sunday: on a Friday, tomorrow is
        // Saturday, so the loop lands on Monday.
        var day = LocalDate.now().plusDays(1)
        while (day.dayOfWeek == DayOfWeek.SATURDAY || day.dayOfWeek == DayOfWeek.SUNDAY) day = day.plusDays(1)
        // The booked instant is compared as 07:00 local time in the system default zone.
        assertEquals(day.atTime(7, 0), LocalDateTime.ofInstant(Instant.ofEpochMilli(alarm.triggerAtMs), ZoneId.systemDefault()))

        // The intent saved in the alarm's PendingIntent is handed straight to the receiver,
        // standing in for the alarm going off.
        AlarmReceiver().onReceive(app, shadowOf(alarm.operation).savedIntent)
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(NOTIFICATION_ID)
        assertEquals(NOTIFICATION_MESSAGE, shadowOf(notification).contentText)
        // The next working day is booked again.
        shadowOf(app.getSystemService(AlarmManager::class.java)).nextScheduledAlarm!!

        // The tap intent must open the briefing and load its cards from the server.
        val tap = shadowOf(notification.contentIntent).savedIntent
        Robolectric.buildActivity(DailyBriefingActivity::class.java, tap).setup().get().waitForCards()
    }
}
