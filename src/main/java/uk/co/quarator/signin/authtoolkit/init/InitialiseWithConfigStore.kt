/*
 * Drives an auth toolkit from a persisted sign-in config. initialise maps the stored config into
 * the toolkit, and updateConfiguration saves a new one. Both sign out when the config sets
 * isForceSignOut.
 */
package uk.co.quarator.signin.authtoolkit.init

import android.content.Context
import java.util.concurrent.TimeUnit
import timber.log.Timber
import uk.co.quarator.signin.SignInConfig
import uk.co.quarator.signin.authtoolkit.AuthToolkitWrapper

class InitialiseWithConfigStore(
    private val context: Context,
    private val configStore: SignInConfigStore
) : AuthToolkitInitialiser {

    override fun configurationExpired(currentTime: Long): Boolean {
        // Config is stale once more than one day (86,400,000 ms) has passed since lastUpdated;
        // exactly one day later still counts as fresh.
        return currentTime > configStore.get().lastUpdated + TimeUnit.DAYS.toMillis(1)
    }

    override fun initialise(authToolkit: AuthToolkitWrapper) {
        val config = configStore.get()
        authToolkit.initialiseToolkit(context, V5AuthConfigMapper.map(config))
        if(config.isForceSignOut) {
            authToolkit.signOut()
        }
    }

    override fun updateConfiguration(authToolkit: AuthToolkitWrapper, config: SignInConfig) {
        configStore.put(config)
        if(config.isForceSignOut) {
            // A sign-out failure is only logged, so the new config stays saved even if sign-out
            // throws.
            try {
                authToolkit.signOut()
            } catch (error: Exception) {
                Timber.e(error, "Update configuration error")
            }
        }
    }

}
