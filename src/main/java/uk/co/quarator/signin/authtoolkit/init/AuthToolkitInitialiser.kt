/*
 * Contract to start an auth toolkit, push new sign-in config to it, and report whether config is
 * stale.
 */
package uk.co.quarator.signin.authtoolkit.init

import uk.co.quarator.signin.SignInConfig
import uk.co.quarator.signin.authtoolkit.AuthToolkitWrapper

interface AuthToolkitInitialiser {
    fun initialise(authToolkit: AuthToolkitWrapper)
    fun updateConfiguration(authToolkit: AuthToolkitWrapper, config: SignInConfig)
    fun configurationExpired(currentTime: Long): Boolean
}
