/*
 * Implements the player's user-interaction statistics interface by logging each action together
 * with its parameter map as one line, prefixed with UserInteractionStats.
 */
package bbc.mobile.news.v3.media;

import java.util.Map;

import uk.co.quarator.smpan.logging.AndroidLogger;
import uk.co.quarator.smpan.stats.ui.UserInteractionStatisticsProvider;

public class LoggingUserInteractionStatisticsProvider implements UserInteractionStatisticsProvider {

    public AndroidLogger logger = new AndroidLogger();
    @Override
    public void trackAction(UIAction uiAction, Map<String, String> map) {
        logger.log(
                () -> "UserInteractionStats " + uiAction + " " + map.toString()
        );
    }
}
