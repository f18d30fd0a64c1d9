package bbc.mobile.news.v3.push

import android.app.PendingIntent
import android.app.PendingIntent.FLAG_IMMUTABLE
import android.app.PendingIntent.FLAG_UPDATE_CURRENT
import android.content.Context

import androidx.core.app.TaskStackBuilder

import bbc.mobile.news.v3.app.TopLevelActivity
import bbc.mobile.news.v3.common.push.PushNotification
import bbc.mobile.news.v3.ui.deeplinking.DeepLinkingActivity

import javax.inject.Inject

import uk.co.quarator.news.push.PushProvider
import uk.co.quarator.news.push.PushService

class PendingIntentFactory @Inject constructor(private val context: Context) : PushService.PendingIntentFactory {

    private fun PushProvider.ProviderNotification.toPushNotification() =
        PushNotification(pushId, assetId, assetTitle, dateTime)

    override fun newInstance(notification: PushProvider.ProviderNotification): PendingIntent {

        // TopLevelActivity sits under DeepLinkingActivity in the back stack, so Back from the
        // article returns into the app. pushId is the request code: a repeat pushId reuses that
        // PendingIntent and FLAG_UPDATE_CURRENT replaces its extras; FLAG_IMMUTABLE as SDK 31+ asks.
        return TaskStackBuilder.create(context)
            .addNextIntent(TopLevelActivity.createIntent(context))
            .addNextIntent(DeepLinkingActivity.createIntent(context, notification.toPushNotification()))
            .getPendingIntent(notification.pushId, FLAG_UPDATE_CURRENT or FLAG_IMMUTABLE)!!
    }
}
