/*
 * Stand-in for AuthToolkit's sign-in callback contract (the sign-in library is not served; see
 * README), as the sign-in screens call it.
 */
package uk.co.quarator.authtoolkit.startup.interfaces

import uk.co.quarator.authtoolkit.domain.AuthResponse
import uk.co.quarator.authtoolkitshared.AutoSignInOption

interface SignInCallBack {
    suspend fun exchange(authResponse: AuthResponse): Result<Boolean>
    fun onCancel()
    fun onFailure()
    fun onSuccess(authResponse: AuthResponse, autoSignInOptInChoice: AutoSignInOption?)
}
