/*
 * Forwards analytics events to Echo: actions become user-action events, and navigations and
 * content become view events. A content event may also emit a user action. The default producer is
 * set before every event, and a content page view may override it. Each assignment to isEnabled is
 * pushed to Echo.
 */
package uk.co.quarator.news.analytics.echo

import timber.log.Timber
import uk.co.quarator.analytics.Event
import uk.co.quarator.analytics.TrackingService
import uk.co.quarator.echo.enumerations.Producer
import uk.co.quarator.echo.interfaces.Echo

class EchoTrackingService(private val echo: Echo, private val defaultProducer: Producer?) : TrackingService {

    internal companion object {
        internal const val ATI_V1_TRACKER = "ati_v1"
        internal const val ATI_V2_TRACKER = "ati_v2"
        internal const val ATI_V2_EVENT_TRACKER = "ati_v2_event"
    }


    override fun startSession() {
        echo.start()
    }

    override fun track(event: Event) {
        // Reset first so a producer set by an earlier content event does not carry over.
        echo.setProducer(defaultProducer)

        when (event) {
            is Event.Action -> {
                event.toEchoUserAction()?.let {
                    // Labels are copied into a HashMap for Echo; a mapping failure is only logged.
                    echo.userActionEvent(it.actionType, it.actionName, HashMap(it.eventLabels))
                } ?: Timber.e("Error mapping echo user action event")
            }
            is Event.Navigate -> echo.viewEvent(event.name, HashMap(event.toLabels()))
            is Event.Content -> {
                event.toEchoPageView()?.let {
                    // The content's own producer overrides the default for this view and stays set
                    // until the next track call.
                    it.producer?.let { echo.setProducer(it) }
                    echo.viewEvent(it.counterName, HashMap(it.toLabels()))
                } ?: Timber.e("Error mapping echo page view event")

                // Runs even if the page-view mapping failed; a payload without both action keys is
                // skipped silently.
                event.findAtiV2Event()?.let {
                    it.toUserAction()?.let {
                        echo.userActionEvent(
                            it.actionType, it.actionName,
                            HashMap(it.eventLabels)
                        )
                    }
                }

            }
        }
    }

    /**
     * The initial true is not pushed to Echo; only assignments call enable or disable.
     */
    override var isEnabled: Boolean = true
        set(enabled) {
            field = enabled
            when {
                enabled -> echo.enable()
                else -> echo.disable()
            }
        }
}
