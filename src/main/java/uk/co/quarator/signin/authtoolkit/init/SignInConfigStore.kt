/*
 * Storage contract for saving and reading back a single sign-in config.
 */
package uk.co.quarator.signin.authtoolkit.init

import uk.co.quarator.signin.SignInConfig

interface SignInConfigStore {
    fun put(config: SignInConfig)
    fun get(): SignInConfig
}
