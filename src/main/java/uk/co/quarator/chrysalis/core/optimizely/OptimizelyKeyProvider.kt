/*
 * Contract for getting an Optimizely key for the development or release environment.
 */
package uk.co.quarator.chrysalis.core.optimizely

interface OptimizelyKeyProvider {
    fun getKey(isDevelopmentEnv: Boolean): String
}
