/*
 * Describes the playback channel: a silent, always-enabled channel with AUDIO priority, whose id
 * and name come from string resources.
 */
package bbc.mobile.news.v3.push.channel

import android.content.Context
import android.net.Uri

import bbc.mobile.news.v3.R

import uk.co.quarator.news.push.PushService.ChannelConfiguration
import uk.co.quarator.news.push.PushService.ChannelConfiguration.Priority

class PlaybackChannelConfiguration(private val context: Context) : ChannelConfiguration {
    /**
     * Null means this channel has no custom sound.
     */
    override fun getSoundUri(): Uri? = null
    override fun getId(): String = context.getString(R.string.playback_notification_channel_id)
    override fun getName(): String = context.getString(R.string.playback_notification_channel_name)
    override fun getPriority(): Priority = Priority.AUDIO
    override fun enabled() = true
}
