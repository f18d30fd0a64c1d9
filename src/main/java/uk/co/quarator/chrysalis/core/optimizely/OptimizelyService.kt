package uk.co.quarator.chrysalis.core.optimizely

import android.content.Context
import com.optimizely.ab.android.sdk.OptimizelyManager
import javax.inject.Inject

/**
 * Sends conversion events to the experiment service, which starts from the bundled datafile on
 * first use.
 */
class OptimizelyService @Inject constructor(
    private val context: Context,
    private val optimizelyManager: OptimizelyManager,
    private val dataFileProvider: OptimizelyDataFileProvider<@JvmSuppressWildcards Int>
) {
    fun sendEvent(eventName: String) {
        if (!optimizelyManager.isInitialized) {
            optimizelyManager.initialize(context, dataFileProvider.dataFile)
        }
        optimizelyManager.track(eventName)
    }
}
