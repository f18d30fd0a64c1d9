/*
 * Compares the intent action against the two push action strings and passes the notification
 * extracted by PushEventSender to the subclass callback. Any other action is ignored, because
 * PushEventSender would throw for it.
 */
package uk.co.quarator.news.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Routes push opened / received broadcasts to the matching callback.
 */
public abstract class BaseEventReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Calling equals on the constant means a null action does not throw and simply matches
        // neither branch.
        if ("uk.co.quarator.news.push.PUSH_OPENED".equals(intent.getAction())) {
            onPushOpened(context, PushEventSender.getNotificationFromIntent(intent));
        } else if ("uk.co.quarator.news.push.PUSH_RECEIVED".equals(intent.getAction())) {
            onPushReceived(context, PushEventSender.getNotificationFromIntent(intent));
        }
    }

    public abstract void onPushOpened(Context context, PushProvider.ProviderNotification notification);

    public abstract void onPushReceived(Context context, PushProvider.ProviderNotification notification);
}
