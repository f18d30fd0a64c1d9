/*
 * Forwards push opened and push received broadcasts to the Analytics instance supplied by the
 * application, which must implement PushService.Dependencies. Each callback writes a debug log
 * line through Timber and resolves Analytics afresh from the context.
 */
package uk.co.quarator.news.push.analytics;

import android.content.Context;

import timber.log.Timber;

import uk.co.quarator.news.push.BaseEventReceiver;
import uk.co.quarator.news.push.PushProvider;
import uk.co.quarator.news.push.PushService;

public class AnalyticsReceiver extends BaseEventReceiver {
    public static final String TAG = AnalyticsReceiver.class.getSimpleName();

    @Override
    public void onPushOpened(Context context, PushProvider.ProviderNotification notification) {
        Timber.d("Notifying push notification opened");

        final Analytics analytics = resolveAnalytics(context);

        analytics.notificationOpened(notification);
    }

    @Override
    public void onPushReceived(Context context, PushProvider.ProviderNotification notification) {
        Timber.d("Notifying push notification received");

        final Analytics analytics = resolveAnalytics(context);

        analytics.notificationReceived(notification);
    }

    public final Analytics resolveAnalytics(Context context) {
        // The application context is checked rather than the given context. If the application
        // does not implement the interface, every broadcast this receiver handles throws.
        if (context.getApplicationContext() instanceof PushService.Dependencies) {
            final PushService.Dependencies dependencies = (PushService.Dependencies)context.getApplicationContext();
            return dependencies.getAnalytics();
        }

        throw new RuntimeException("Application class does not implement PushService.Dependencies");
    }
}
