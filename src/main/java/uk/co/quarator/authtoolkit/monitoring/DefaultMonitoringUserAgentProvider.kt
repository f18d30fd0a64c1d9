/*
 * Builds the monitoring user agent from a fixed toolkit name and version, plus the client ID and
 * the host app's version name, which is read from the package manager on every call.
 */
package uk.co.quarator.authtoolkit.monitoring

import android.content.Context

import uk.co.quarator.httpclient.useragent.UserAgent

class DefaultMonitoringUserAgentProvider(
    private val context: Context,
    private val clientID: String
) : MonitoringUserAgentProvider {
    override fun get(): UserAgent {
        val appVersion = context.packageManager.getPackageInfo(context.packageName, 0).versionName

        return UserAgent("AuthToolkit", "25.8.1")
            .product(clientID, appVersion)
    }
}
