/*
 * Describes the breaking-news notification channel: a raw sound, a resource-backed id, name and
 * enabled flag, and a priority capped by the value passed in.
 */
package bbc.mobile.news.v3.push.channel

import android.content.Context
import android.net.Uri

import bbc.mobile.news.v3.R
import bbc.mobile.news.v3.push.toUri

import uk.co.quarator.news.push.PushService.ChannelConfiguration
import uk.co.quarator.news.push.PushService.ChannelConfiguration.Priority

class BreakingNewsChannelConfiguration(private val context: Context, private val maximumPriority: Priority) : ChannelConfiguration {
    override fun getSoundUri(): Uri = context.resources.toUri(R.raw.push_breaking_news)
    override fun getId(): String = context.getString(R.string.breaking_news_notification_channel_id)
    override fun getName(): String = context.getString(R.string.breaking_news_notification_channel_name)
    override fun enabled() = context.resources.getBoolean(R.bool.breaking_news_push_channel_enabled)

    /**
     * Caps the result at NOISY in Priority's ordering: a maximumPriority ordered below NOISY is
     * returned unchanged, and anything equal or above becomes NOISY.
     */
    override fun getPriority(): Priority {
        return if (maximumPriority < Priority.NOISY) maximumPriority else Priority.NOISY
    }
}
