/*
 * Maps each FallbackStatistics event to one UIAction of the user interaction statistics provider,
 * tracked with a new empty map as its extra data. FallbackPlugin calls promptShown when it
 * presents the prompt, and it calls the accept and defer events from the prompt's buttons.
 */
package uk.co.quarator.smpan.fallback;

import java.util.HashMap;

import uk.co.quarator.smpan.stats.ui.UserInteractionStatisticsProvider;
import uk.co.quarator.smpan.stats.ui.UserInteractionStatisticsProvider.UIAction;

/**
 * Reports the prompt's events as user interactions.
 */
@Deprecated
final class StatisticsReporter implements FallbackStatistics {
    private final UserInteractionStatisticsProvider statisticsProvider;

    StatisticsReporter(UserInteractionStatisticsProvider statisticsProvider) {
        this.statisticsProvider = statisticsProvider;
    }

    @Override
    public void promptShown() {
        statisticsProvider.trackAction(UIAction.FALLBACK_PROMPT_SHOWN, new HashMap<>());
    }

    @Override
    public void fallbackAccepted() {
        statisticsProvider.trackAction(UIAction.FALLBACK_ACCEPTED, new HashMap<>());
    }

    @Override
    public void fallbackDeferred() {
        statisticsProvider.trackAction(UIAction.FALLBACK_DEFERRED, new HashMap<>());
    }
}
