/*
 * Fills the push library's analytics hooks with empty bodies, so permission changes and
 * notifications that are received or opened record nothing.
 */
package bbc.mobile.news.v3.push.analytics

import javax.inject.Inject

import uk.co.quarator.news.push.PushProvider
import uk.co.quarator.news.push.analytics.Analytics

class NoOpPushAdapter @Inject constructor() : Analytics {

    override fun legacyUserChangedPushPermissionState(isEnabled: Boolean) {
        //NoOp
    }

    override fun notificationOpened(notification: PushProvider.ProviderNotification) {
        //NoOp
    }

    override fun notificationReceived(notification: PushProvider.ProviderNotification) {
        //NoOp
    }
}
