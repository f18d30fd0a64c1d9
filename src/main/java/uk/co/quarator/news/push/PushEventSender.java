/*
 * Sends and decodes the push opened and push received broadcasts. The send methods put a
 * notification as a Parcelable extra under one shared key, on an intent carrying the matching
 * action, and getNotificationFromIntent reads it back.
 */
package uk.co.quarator.news.push;

import android.content.Context;
import android.content.Intent;

public final class PushEventSender {
    /**
     * The key is the class name plus a suffix, so senders and readers always agree on it.
     */
    public static final String payloadExtraKey = PushEventSender.class.getName() + ".extraPayloadNotification";

    public static PushProvider.ProviderNotification getNotificationFromIntent(Intent intent) {
        if ("uk.co.quarator.news.push.PUSH_RECEIVED".equals(intent.getAction()) || "uk.co.quarator.news.push.PUSH_OPENED".equals(intent.getAction())) {
            return intent.getParcelableExtra(payloadExtraKey);
        }

        // Any other action, including null, is rejected with a RuntimeException instead of
        // returning null.
        throw new RuntimeException("Unrecognised intent supplied");
    }

    public static void sendPushOpened(Context context, PushProvider.ProviderNotification payload) {
        Intent intent = new Intent("uk.co.quarator.news.push.PUSH_OPENED");
        intent.putExtra(payloadExtraKey, payload);
        context.sendBroadcast(intent);
    }

    public static void sendPushReceived(Context context, PushProvider.ProviderNotification payload) {
        Intent intent = new Intent("uk.co.quarator.news.push.PUSH_RECEIVED");
        intent.putExtra(payloadExtraKey, payload);
        context.sendBroadcast(intent);
    }
}
