/*
 * Implements SignInProvider on top of an AuthToolkitWrapper. Sign-in state, headers, the signed-in
 * user and the sign-in, register and sign-out actions pass straight through to the wrapper, while
 * availability comes from the latest SignInConfig held here. Config is first set by initialise and
 * later by updateConfiguration. refreshConfiguration calls updateConfiguration from the remote
 * Single, but only once the initialiser reports the stored config as expired. Each listener is
 * wrapped in an adapter that is registered with the toolkit, and listenerMap keeps that adapter so
 * the same instance can be removed later.
 */
package uk.co.quarator.signin.authtoolkit

import android.content.Context
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import java.util.WeakHashMap
import uk.co.quarator.iDAuth.AuthorizationEventListener
import uk.co.quarator.iDAuth.events.RefreshTokenCompletedEvent
import uk.co.quarator.iDAuth.events.RefreshTokenFailedEvent
import uk.co.quarator.iDAuth.events.SignInFailedEvent
import uk.co.quarator.iDAuth.events.SignOutFailedEvent
import uk.co.quarator.iDAuth.events.SignedInEvent
import uk.co.quarator.iDAuth.events.SignedOutEvent
import uk.co.quarator.model.User
import uk.co.quarator.signin.SignInConfig
import uk.co.quarator.signin.SignInListener
import uk.co.quarator.signin.SignInProvider
import uk.co.quarator.signin.authtoolkit.init.AuthToolkitInitialiser
import uk.co.quarator.signin.authtoolkit.init.CurrentTime
import uk.co.quarator.signin.authtoolkit.init.InitialiseWithConfigStore
import uk.co.quarator.signin.authtoolkit.init.LastKnownConfigStore

class AuthToolkitSignInProvider(val authToolkit: AuthToolkitWrapper,
                                private val remoteConfigSource: Single<SignInConfig>,
                                private val authToolkitInitialiser: AuthToolkitInitialiser,
                                private val currentTime: CurrentTime
) : SignInProvider {

    /**
     * Production wiring: it uses the real toolkit and an initialiser built on a
     * LastKnownConfigStore for the given context.
     */
    constructor(context: Context,
                remoteConfigSource: Single<SignInConfig>,
                currentTime: CurrentTime
    ) : this(RealAuthToolkit(),
            remoteConfigSource,
            InitialiseWithConfigStore(context, LastKnownConfigStore(context)),
            currentTime)

    val listenerMap = WeakHashMap<SignInListener, AuthorizationEventListener>()

    /**
     * This stays null until initialise or updateConfiguration runs, so isAvailable reads false
     * before then.
     */
    private var config: SignInConfig? = null

    override val isAvailable: Boolean
        get() = config?.isEnabled == true

    /**
     * The toolkit starts from the last known config in its store; the given config only decides
     * availability until a newer one arrives.
     */
    override fun initialise(config: SignInConfig) {
        this.config = config
        authToolkitInitialiser.initialise(authToolkit)
    }

    override fun updateConfiguration(config: SignInConfig) {
        this.config = config
        // The copy is stamped with the time of receipt as lastUpdated, which gives the initialiser
        // a timestamp for configurationExpired. The caller's config object is not modified, and
        // this.config keeps the unstamped one.
        authToolkitInitialiser.updateConfiguration(authToolkit, config.copy(lastUpdated = currentTime.provideCurrentTimeMillis()))
    }

    override fun addOnSignInListener(listener: SignInListener) {
        // Adding the same listener twice does nothing, so the toolkit never holds two adapters
        // that would each deliver every event.
        if (!listenerMap.containsKey(listener)) {
            val authorizationEventListenerAdapter = SignInListenerAdapter(listener)
            authToolkit.addListener(authorizationEventListenerAdapter)
            listenerMap[listener] = authorizationEventListenerAdapter
        }
    }

    override fun refreshConfiguration(disposable: CompositeDisposable) {
        // The remote config is fetched only when the initialiser says the stored config has
        // expired at the current time; otherwise nothing is subscribed.
        if (authToolkitInitialiser.configurationExpired(currentTime.provideCurrentTimeMillis())) {

            // The subscription goes into the caller's CompositeDisposable, so the caller can
            // cancel a pending fetch. A success goes through updateConfiguration, while an error
            // is only logged and the current config stays in place.
            disposable.add(
            remoteConfigSource.subscribe(
                { config -> updateConfiguration(config) }, RefreshErrorLogger)
            )
        }
    }

    override fun removeOnSignInListener(listener: SignInListener) {
        // An unknown listener is a no-op. The adapter instance registered in addOnSignInListener
        // is removed from the toolkit before the map entry is dropped.
        listenerMap[listener]?.let { authorizationEventListenerAdapter ->
            authToolkit.removeListener(authorizationEventListenerAdapter)
            listenerMap.remove(listener)
        }
    }

    override fun getAuthenticationHeaders(): Map<String, String> = authToolkit.authenticationHeaders()

    override fun getSignedInUser(): User? = authToolkit.signedInUser()

    override fun isSignedIn(): Boolean {
        return authToolkit.isSignedIn()
    }

    override fun launchSignInActivity() {
        authToolkit.signIn()
    }

    override fun register() {
        authToolkit.register()
    }

    override fun signOut() {
        authToolkit.signOut()
    }

    /**
     * Turns toolkit authorisation events into the three SignInListener callbacks. Active-user
     * changes, token refresh results and sign-out failures produce no callback.
     */
    inner class SignInListenerAdapter(val listener: SignInListener) : AuthorizationEventListener {
        override fun onActiveUserChanged() {
        }

        override fun onRefreshTokenCompleted(refreshTokenCompletedEvent: RefreshTokenCompletedEvent) {
        }

        override fun onRefreshTokenFailed(refreshTokenFailedEvent: RefreshTokenFailedEvent) {
        }

        override fun onSignIn(signedInEvent: SignedInEvent) {
            listener.onSignIn()
        }

        override fun onSignInFailed(signInFailedEvent: SignInFailedEvent) {
            listener.onSignInFailed()
        }

        override fun onSignOutFailed(signedOutFailedEvent: SignOutFailedEvent?) {
        }

        override fun onSignedOut(signedOutEvent: SignedOutEvent) {
            listener.onSignedOut()
        }
    }
}
