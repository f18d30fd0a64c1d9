package bbc.mobile.news.v3.app

import android.content.Context
import uk.co.quarator.analytics.Event
import uk.co.quarator.analytics.TrackingService
import uk.co.quarator.rubik.uiaction.Screen
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract

/**
 * Reports each launch of a link: the link's click trackers go out as one user action.
 */
class AppStatsHandler(private val trackingService: TrackingService) : ScreenLauncherContract.Creator {

    override fun isFor(request: ScreenLauncherContract.Request) =
        (request.destination as? Screen.Presentation)?.link?.trackers?.isNotEmpty() == true

    override fun create(context: Context, request: ScreenLauncherContract.Request) {
        val trackers = (request.destination as Screen.Presentation).link.trackers
        trackingService.track(Event.Action(trackers.map { Event.Payload(it.type, it.payloads) }))
    }
}
