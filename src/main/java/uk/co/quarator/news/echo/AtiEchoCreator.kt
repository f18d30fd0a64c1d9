/*
 * Builds Echo analytics clients from one fixed settings map and ties each new client to app
 * background and foreground events. The settings are fixed at construction from the destination
 * and ukom flag. Each create call gives EchoClient its own copy of them along with the optional
 * user, then moves the process lifecycle observer to that client.
 */
package uk.co.quarator.news.echo

import android.app.Application
import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import uk.co.quarator.echo.BBCUser
import uk.co.quarator.echo.EchoClient
import uk.co.quarator.echo.enumerations.ApplicationType
import uk.co.quarator.echo.enumerations.Destination
import uk.co.quarator.echo.enumerations.Producer
import uk.co.quarator.echo.interfaces.Echo

class AtiEchoCreator(
        private val application: Application,
        private val context: Context,
        appName: String,
        destination: Destination,
        private val defaultProducer: Producer?,
        private val ukomEnabled: Boolean
) : EchoCreator {
    private val settings: Map<String, String> = mapOf(
            "ati.enabled" to "true",
            "comscore.enabled" to "true",
            "barb.enabled" to "false",
            "destination" to destination.toString(),
            "auto-start" to "false",
            "bag.enabled" to "true",
            "bag.url" to "https://bag.api.quarator.co.uk/activity",
            "ukom.enabled" to ukomEnabled.toString()
    )
    private val appName: String = appName
    private var lifecycleObserver: BackgroundForegroundObserver? = null

    override fun create(bbcUser: BBCUser?): Echo {
        val echoClient = EchoClient(
                appName,
                ApplicationType.MOBILE_APP,
                "news.appstart.page",
                context,
                HashMap<String, String>(settings),
                bbcUser,
                application)
        // defaultProducer may be null and is passed through unchanged.
        echoClient.setProducer(defaultProducer)
        // Each create call replaces the previous observer, so only the latest client built here
        // gets background and foreground events.
        val lifecycle = ProcessLifecycleOwner.get().lifecycle
        // The old observer must be removed before the new one is added, or the earlier client
        // would keep receiving events.
        lifecycleObserver?.let { lifecycle.removeObserver(it) }
        val observer = BackgroundForegroundObserver(echoClient)
        lifecycleObserver = observer
        // Adding an observer to a lifecycle that is already started replays the missed events, so
        // a client created while the app is visible gets onForeground straight away.
        lifecycle.addObserver(observer)
        return echoClient
    }

    companion object
}
