package uk.co.quarator.signin

import io.reactivex.disposables.CompositeDisposable
import uk.co.quarator.model.User

interface SignInProvider {
    // set up with the app's default config at start, then each config fetched later
    fun initialise(config: SignInConfig)
    fun updateConfiguration(config: SignInConfig)
    // whether sign-in can be offered
    val isAvailable: Boolean

    // signed in state management
    fun register()
    /**
     * Pair each add with removeOnSignInListener. NoSignInProvider ignores both, so its listeners
     * never fire.
     */
    fun addOnSignInListener(listener: SignInListener)
    fun removeOnSignInListener(listener: SignInListener)

    // flagpole configuration
    fun refreshConfiguration(disposable: CompositeDisposable)

    // authentication headers for API requests
    fun getAuthenticationHeaders(): Map<String, String>

    // user info
    fun getSignedInUser(): User?
    fun isSignedIn(): Boolean

    // UI
    fun launchSignInActivity()
    fun signOut()
}
