/*
 * Supplies the push service with notification sound, icon, tap intent, channel ids and accent
 * colour. Each value is read from app resources, except the tap intent, which comes from the
 * injected intent factory.
 */
package bbc.mobile.news.v3.push.ui

import android.app.PendingIntent
import android.content.Context
import android.net.Uri

import androidx.core.content.ContextCompat

import bbc.mobile.news.v3.R
import bbc.mobile.news.v3.push.toUri

import javax.inject.Inject

import uk.co.quarator.news.push.PushProvider
import uk.co.quarator.news.push.PushService

class UIConfig @Inject constructor(private val context: Context, private val intentFactory: PushService.PendingIntentFactory) : PushService.UIConfigurator {

    /**
     * The raw sound resource id becomes a Uri through the push package's toUri extension on
     * Resources.
     */
    override fun notificationSoundFile(): Uri = context.resources.toUri(R.raw.push_breaking_news)
    override fun icon(): Int = R.drawable.ic_notifcation_logo
    /**
     * The notification, even when null, is passed to the factory unchanged.
     */
    override fun pendingIntent(notification: PushProvider.ProviderNotification?): PendingIntent = intentFactory.newInstance(notification)
    override fun channelIdWithSound(): String = context.getString(R.string.breaking_news_notification_channel_id)
    override fun channelIdNoSound(): String = context.getString(R.string.slow_news_notification_channel_id)
    override fun colourInt(): Int = ContextCompat.getColor(context, R.color.bbc_postbox)
}
