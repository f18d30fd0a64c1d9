/*
 * Implements SignInProvider as a provider that is never available. Every action and configuration
 * call does nothing, and the queries report not signed in, no user and an empty header map.
 * Listeners are never stored, so they are never called.
 */
package uk.co.quarator.signin

import io.reactivex.disposables.CompositeDisposable
import uk.co.quarator.model.User

class NoSignInProvider : SignInProvider {

    /**
     * Nothing sets this to true, so isSignedIn always returns false.
     */
    private var signedIn = false

    private var signedInUser: User? = null

    private val authenticationHeaders: Map<String, String> = emptyMap()

    override val isAvailable = false

    override fun initialise(config: SignInConfig) {}

    override fun updateConfiguration(config: SignInConfig) {}

    override fun register() {}

    override fun addOnSignInListener(listener: SignInListener) {}

    override fun removeOnSignInListener(listener: SignInListener) {}

    override fun refreshConfiguration(disposable: CompositeDisposable) {}

    override fun getAuthenticationHeaders() = authenticationHeaders

    override fun getSignedInUser(): User? = signedInUser

    override fun isSignedIn(): Boolean = signedIn

    override fun launchSignInActivity() {}

    override fun signOut() {}
}
