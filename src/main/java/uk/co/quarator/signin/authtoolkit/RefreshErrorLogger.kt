/*
 * Logs configuration refresh failures through Timber; it serves as the error callback for the
 * remote config subscription.
 */
package uk.co.quarator.signin.authtoolkit

import timber.log.Timber

object RefreshErrorLogger : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Timber.e(e, "Error refreshing configuration")
    }
}
