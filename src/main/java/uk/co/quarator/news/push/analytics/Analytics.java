/*
 * Callbacks for reporting push notifications received and opened, and a legacy change in push
 * permission state.
 */
package uk.co.quarator.news.push.analytics;

import uk.co.quarator.news.push.PushProvider;

public interface Analytics {
    void notificationReceived(PushProvider.ProviderNotification notification);
    void notificationOpened(PushProvider.ProviderNotification notification);

    void legacyUserChangedPushPermissionState(boolean isEnabled);
}
