/*
 * Reads the Optimizely key from string resources on every call, returning the development string
 * when the flag is true and the release string otherwise.
 */
package uk.co.quarator.chrysalis.core.optimizely

import android.content.Context
import uk.co.quarator.chrysalis.core.R

class OptimizelyKeyProviderImpl(private val context: Context) : OptimizelyKeyProvider {

    override fun getKey(isDevelopmentEnv: Boolean): String = if (isDevelopmentEnv) {
        context.getString(R.string.optimizely_api_key_development)
    } else {
        context.getString(R.string.optimizely_api_key_release)
    }
}
