/*
 * Builds the PendingIntent behind a push notification. It targets DeepLinkSwitchActivity by class
 * name with the notification's asset URL as data, and it marks the launch as coming from push both
 * through the referer and through the extra that activity reads.
 */
package uk.co.quarator.news.app.ui

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import javax.inject.Inject
import uk.co.quarator.chrysalis.core.referer.Referer
import uk.co.quarator.chrysalis.core.setRefferer
import uk.co.quarator.news.app.DeepLinkSwitchActivity
import uk.co.quarator.news.push.PushProvider
import uk.co.quarator.news.push.PushService
import uk.co.quarator.rubik.common.IntentUtils

/**
 * Generates a PendingIntent for a Push notification with a link to launch the article.
 */
class PushIntentFactory @Inject constructor(val context: Context) : PushService.PendingIntentFactory {

    @SuppressLint("WrongConstant")
    override fun newInstance(notification: PushProvider.ProviderNotification?): PendingIntent {
        val intent = Intent(Intent.ACTION_VIEW)
                .setClassName(context.packageName, "uk.co.quarator.news.app.DeepLinkSwitchActivity")
                .setData(Uri.parse(notification?.assetUrl ?: ""))
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or
                                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                Intent.FLAG_ACTIVITY_CLEAR_TASK
                )
                .apply {
                    setRefferer(Referer.PUSH)
                    putExtra(DeepLinkSwitchActivity.EXTRA_PUSH_NOTIFICATION_FLAG, true)
                }

        // The pushId is used as the request code, so notifications with different ids keep
        // distinct PendingIntents; a null notification uses 0.
        return PendingIntent.getActivity(
                context,
                notification?.pushId ?: 0,
                intent,
                IntentUtils.DEFAULT_FLAGS
        )
    }

    companion object
}
