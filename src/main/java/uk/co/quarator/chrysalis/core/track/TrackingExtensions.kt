package uk.co.quarator.chrysalis.core.track

import uk.co.quarator.analytics.Event
import uk.co.quarator.analytics.TrackingService
import uk.co.quarator.rubik.content.link.Tracker

private const val ATI_V2 = "ati_v2"

/**
 * A page view made of the trackers that came with the content.
 */
fun TrackingService.trackPageView(trackers: List<Tracker>) =
    track(Event.Content(trackers.map { Event.Payload(it.type, it.payloads) }))

/**
 * A user action whose ATI v2 payload came with the content.
 */
fun TrackingService.trackUserActionAtiV2(payloads: Map<String, String>) =
    track(Event.Action(listOf(Event.Payload(ATI_V2, payloads))))

/**
 * A page view for a screen that has no trackers of its own.
 */
fun TrackingService.trackLocalPageViewAtiV2(pageName: String) =
    track(Event.Content(listOf(Event.Payload(ATI_V2, mapOf("name" to pageName)))))

/**
 * A user action defined by the app rather than by the content.
 */
fun TrackingService.trackLocalUserActionAtiV2(actionName: String, actionType: String) =
    trackUserActionAtiV2(mapOf("action_name" to actionName, "action_type" to actionType))
