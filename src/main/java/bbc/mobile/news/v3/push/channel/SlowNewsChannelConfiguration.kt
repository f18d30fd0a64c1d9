/*
 * Describes the slow-news channel. It reuses the breaking-news sound resource and reads its id,
 * name and enabled flag from resources. Its priority can be at most QUIET.
 */
package bbc.mobile.news.v3.push.channel

import android.content.Context
import android.net.Uri

import bbc.mobile.news.v3.R
import bbc.mobile.news.v3.push.toUri

import uk.co.quarator.news.push.PushService.ChannelConfiguration
import uk.co.quarator.news.push.PushService.ChannelConfiguration.Priority

class SlowNewsChannelConfiguration(private val context: Context, private val maximumPriority: Priority) : ChannelConfiguration {
    override fun getSoundUri(): Uri = context.resources.toUri(R.raw.push_breaking_news)
    override fun getId(): String = context.getString(R.string.slow_news_notification_channel_id)
    override fun getName(): String = context.getString(R.string.slow_news_notification_channel_name)
    override fun enabled() = context.resources.getBoolean(R.bool.slow_push_channel_enabled)

    /**
     * Caps the result at QUIET: a NOISY maximum becomes QUIET, and a value ordered below QUIET
     * passes through.
     */
    override fun getPriority(): Priority {
        return if (maximumPriority < Priority.QUIET) maximumPriority else Priority.QUIET
    }
}
