/*
 * Decides which notification channels exist. The playback channel is always included, and the two
 * news channels are added only outside legacy mode. Both news channels share one priority that is
 * taken from the legacy settings.
 */
package bbc.mobile.news.v3.push.channel

import android.content.Context

import javax.inject.Inject

import uk.co.quarator.news.push.PushService
import uk.co.quarator.news.push.PushService.ChannelConfiguration
import uk.co.quarator.news.push.PushService.ChannelConfiguration.Priority
import uk.co.quarator.news.push.PushService.LegacyConfigurator

class ChannelProvider @Inject constructor(private val context: Context) : PushService.ChannelProvider {

    /**
     * Disabled wins over sound, so when both flags are off the result is DISABLED; when enabled
     * with sound off it is QUIET.
     */
    private fun priorityFor(legacyConfigurator: LegacyConfigurator) = when {
        !legacyConfigurator.isConfiguredEnabled -> Priority.DISABLED
        !legacyConfigurator.isNotificationSound -> Priority.QUIET
        else -> Priority.NOISY
    }

    fun local(): List<ChannelConfiguration> = listOf(PlaybackChannelConfiguration(context))

    fun push(legacyConfigurator: LegacyConfigurator): List<ChannelConfiguration> {

        val priority = priorityFor(legacyConfigurator)

        return listOf(
            BreakingNewsChannelConfiguration(context, priority),
            SlowNewsChannelConfiguration(context, priority)
        )
    }

    /**
     * Builds a fresh list on every call, with playback first and then breaking and slow news when
     * isLegacy is false.
     */
    override fun channels(isLegacy: Boolean, legacyConfigurator: LegacyConfigurator): List<ChannelConfiguration> =
        mutableListOf<ChannelConfiguration>().apply {
            addAll(local())
            if (!isLegacy) { addAll(push(legacyConfigurator)) }
        }
}
