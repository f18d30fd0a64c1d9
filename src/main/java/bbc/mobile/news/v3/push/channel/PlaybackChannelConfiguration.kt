package bbc.mobile.news.v3.push.channel

import android.content.Context
import android.net.Uri

import bbc.mobile.news.v3.R

import uk.co.quarator.news.push.PushService.ChannelConfiguration
import uk.co.quarator.news.push.PushService.ChannelConfiguration.Priority

/**
 * Has no sound, is always enabled and has a fixed AUDIO priority, unaffected by legacy settings.
 */
class PlaybackChannelConfiguration(private val context: Context) : ChannelConfiguration {
    override val soundUri: Uri? get() = null
    override val id: String get() = context.getString(R.string.playback_notification_channel_id)
    override val name: String get() = context.getString(R.string.playback_notification_channel_name)
    override val priority: Priority get() = Priority.AUDIO
    override fun enabled() = true
}
