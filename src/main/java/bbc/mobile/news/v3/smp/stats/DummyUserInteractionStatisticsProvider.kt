/*
 * Logs each user interaction action with its custom parameters at debug level through Timber and
 * does nothing else with them.
 */
package bbc.mobile.news.v3.smp.stats

import timber.log.Timber

import uk.co.quarator.smpan.stats.ui.UserInteractionStatisticsProvider

class DummyUserInteractionStatisticsProvider : UserInteractionStatisticsProvider {

    override fun trackAction(
        action: UserInteractionStatisticsProvider.UIAction,
        customParams: MutableMap<String, String>
    ) {
        Timber.d(String.format("trackAction %s %s", action, customParams))
    }
}
