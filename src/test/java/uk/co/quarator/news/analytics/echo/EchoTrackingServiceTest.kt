/*
 * Sends analytics events through AggregateTrackingService over EchoTrackingServiceFactory into an
 * EchoClient made by AtiEchoCreator, then reads back what the client recorded. A Content event
 * becomes a view named after its payload's name label and carrying all its labels. An Action
 * becomes an action whose type and name are taken out of its labels. Events tracked while
 * isEnabled is false are dropped.
 */
package uk.co.quarator.news.analytics.echo

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import uk.co.quarator.analytics.AggregateTrackingService
import uk.co.quarator.analytics.Event
import uk.co.quarator.analytics.TrackingService
import uk.co.quarator.echo.EchoClient
import uk.co.quarator.echo.enumerations.Destination
import uk.co.quarator.news.echo.AtiEchoCreator

@RunWith(RobolectricTestRunner::class)
class EchoTrackingServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    // Wired as the app's AnalyticsModule and EchoModule do.
    private val echo = AtiEchoCreator(app, app, "news-arabic-android", Destination.WS_NEWS_LANGUAGES, null, false)
        .create() as EchoClient
    private val trackingService: TrackingService = AggregateTrackingService(EchoTrackingServiceFactory(echo, null))

    /**
     * The page view's payload sits under the "ati_v1" key, and the user action's under "ati_v2".
     */
    private val pageView = Event.Content(listOf(Event.Payload("ati_v1", mapOf("name" to "news.world.page", "section" to "world"))))
    private val userAction = Event.Action(
        listOf(Event.Payload("ati_v2", mapOf("action_type" to "tap", "action_name" to "share", "page_title" to "Home")))
    )

    @Test
    fun pageViewAndUserActionReachEchoWithTheirLabels() {
        trackingService.track(pageView)
        trackingService.track(userAction)

        // The destructuring takes the first two recorded events; the next line checks there are
        // exactly these two, in order.
        val (view, action) = echo.events
        assertEquals(listOf("view", "action"), echo.events.map { it.kind })
        assertEquals("news.world.page", view.name)
        assertEquals(mapOf("name" to "news.world.page", "section" to "world"), view.labels)
        assertEquals("tap" to "share", action.actionType to action.name)
        // action_type and action_name are taken out of the labels, leaving only page_title.
        assertEquals(mapOf("page_title" to "Home"), action.labels)
    }

    @Test
    fun nothingIsSentWhileAnalyticsIsSwitchedOff() {
        trackingService.isEnabled = false
        trackingService.track(pageView)
        trackingService.track(userAction)
        assertEquals(0, echo.events.size)

        trackingService.isEnabled = true
        trackingService.track(pageView)
        // Events tracked while switched off are not sent later: after switching back on, only the
        // new page view arrives.
        assertEquals(1, echo.events.size)
    }
}
