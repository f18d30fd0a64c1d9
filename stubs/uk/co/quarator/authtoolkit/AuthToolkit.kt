/*
 * Stand-in for AuthToolkit's entry point and storage contract (the sign-in service is not rebuilt;
 * see README). The AuthManager it hands out is the stand-in service.
 */
package uk.co.quarator.authtoolkit

import android.content.Context
import uk.co.quarator.iDAuth.AuthConfig
import uk.co.quarator.iDAuth.AuthManager

object AuthToolkit {
    private var authManager: AuthManager? = null

    fun initialiseToolkit(context: Context, config: AuthConfig) {
        authManager = AuthManager(context.applicationContext, config)
    }

    fun getAuthManager(): AuthManager = checkNotNull(authManager) { "AuthToolkit is not initialised" }
}

interface Storage {
    fun clear()
    fun getLong(key: String): Long
    fun getString(key: String): String?
    fun isEmpty(): Boolean
    fun setLong(key: String, value: Long)
    fun setString(key: String, value: String)
}
