/*
 * Implements the player's user-interaction statistics hook by writing each tracked action and its
 * parameter map to the Android log, and does nothing else with them.
 */
package uk.co.quarator.rubik.videowall.smp.media

import javax.inject.Inject
import uk.co.quarator.smpan.logging.AndroidLogger
import uk.co.quarator.smpan.stats.ui.UserInteractionStatisticsProvider

class LoggingUserInteractionStatisticsProvider @Inject constructor() : UserInteractionStatisticsProvider {

    private val logger = AndroidLogger()

    override fun trackAction(uiAction: UserInteractionStatisticsProvider.UIAction?, map: Map<String, String>?) {
        // Either argument may be null; it is then printed as "null".
        logger.log { "trackAction: $uiAction $map" }
    }
}
