package uk.co.quarator.chrysalis.core.chartbeat

import android.content.Context
import javax.inject.Inject
import timber.log.Timber
import uk.co.quarator.rubik.content.link.Tracker

/**
 * Tracks the page the user is viewing from the content's Chartbeat tracker; a page without one is
 * not tracked.
 */
class ChartBeat @Inject constructor() {
    var currentView: Map<String, String>? = null
        private set

    fun trackView(context: Context, trackers: List<Tracker>) {
        trackers.firstOrNull { it.type == TYPE_CHARTBEAT_PAYLOAD }?.payloads?.let { payload ->
            currentView = payload
            Timber.d(
                "Chartbeat view %s (%s) in %s by %s from %s", payload[KEY_CHARTBEAT_ID], payload[KEY_CHARTBEAT_NAME],
                payload[KEY_CHARTBEAT_SECTION], payload[KEY_CHARTBEAT_AUTHOR], context.packageName
            )
        }
    }

    fun leaveCurrentView() {
        currentView = null
    }
}
