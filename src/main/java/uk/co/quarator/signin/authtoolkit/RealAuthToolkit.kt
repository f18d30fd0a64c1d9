/*
 * Implements AuthToolkitWrapper on the static AuthToolkit and its AuthManager, fetching the
 * manager again on each call. addListener, removeListener and signedInUser catch failures, log
 * them through Timber and fall back to doing nothing or returning null. authenticationHeaders does
 * the same after its sign-in check. Initialisation, the sign-in state and the sign-in, register
 * and sign-out actions let exceptions reach the caller. AuthUser values are converted to the app's
 * User model before they leave this class.
 */
package uk.co.quarator.signin.authtoolkit

import android.content.Context
import timber.log.Timber
import uk.co.quarator.authtoolkit.AuthToolkit
import uk.co.quarator.authtoolkit.EchoFactory
import uk.co.quarator.authtoolkitecho.AuthToolkitEcho
import uk.co.quarator.echo.interfaces.Echo
import uk.co.quarator.iDAuth.AuthConfig
import uk.co.quarator.iDAuth.AuthManager
import uk.co.quarator.iDAuth.AuthUser
import uk.co.quarator.iDAuth.AuthorizationEventListener
import uk.co.quarator.iDAuth.AuthorizedRequestMetadata
import uk.co.quarator.model.User

class RealAuthToolkit : AuthToolkitWrapper {

    override fun addListener(eventsListener: AuthorizationEventListener) {
        val authManager: AuthManager = try {
            AuthToolkit.getAuthManager()
        } catch (e: Exception) {
            Timber.w(e, "Error in addListener() creating authenticated request metadata, returning empty map.")
            return
        }
        authManager.addListener(eventsListener)
    }

    /**
     * Headers are returned only for a signed-in user. If the manager lookup fails, metadata
     * creation fails, or the metadata or its headers are null, the result is an empty map.
     */
    override fun authenticationHeaders(): Map<String, String> {
        if (isSignedIn()) {
            val authManager: AuthManager = try {
                AuthToolkit.getAuthManager()
            } catch (e: Exception) {
                Timber.w(e, "Error in authenticationHeaders() getting AuthManager, returning empty map.")
                return emptyMap()
            }

            val authorizedRequestMetadata: AuthorizedRequestMetadata? = try {
                authManager.createAuthenticatedRequestMetadata()
            } catch (e: Exception) {
                Timber.w(e, "Error in authenticationHeaders() creating authenticated request metadata, returning empty map.")
                return emptyMap()
            }
            return authorizedRequestMetadata?.headers ?: emptyMap()
        } else {
            return emptyMap()
        }
    }

    override fun removeListener(eventsListener: AuthorizationEventListener) {
        val authManager: AuthManager = try {
            AuthToolkit.getAuthManager()
        } catch (e: Exception) {
            Timber.w(e, "Error in removeListener() getting authManager, returning null.")
            return
        }
        authManager.removeListener(eventsListener)
    }

    /**
     * Returns null if any step fails (the manager lookup, reading the sign-in state or reading the
     * user), if nobody is signed in, or if the toolkit has no user. Otherwise it converts the
     * AuthUser with toUser.
     */
    override fun signedInUser(): User? {
        val authManager: AuthManager = try {
            AuthToolkit.getAuthManager()
        } catch (e: Exception) {
            Timber.w(e, "Error in signedInUser() getting authManager, returning null.")
            return null
        }

        val user: AuthUser?
        val isSignedIn: Boolean = try {
            authManager.isSignedIn
        } catch (e: Exception) {
            Timber.w(e, "Error when getting isSignedIn from authManager, returning null.")
            e.printStackTrace()
            return null
        }
        if (isSignedIn) {
            user = try {
                authManager.signedInUser
            } catch (e: Exception) {
                Timber.w(e, "Error getting signed in user, returning null.")
                return null
            }
            return user?.toUser()
        } else {
            return null
        }
    }

    /**
     * The arguments are positional, so their order must match User's constructor: display name,
     * postcode area, hashed id.
     */
    fun AuthUser.toUser(): User {
        return User(displayName(), postcodeArea(), hashedUserId)
    }

    /**
     * A null client from AuthToolkitEcho becomes a RuntimeException, which AuthToolkitEchoProvider
     * catches in order to fall back to its own Echo.
     */
    override fun createEchoClient(echoFactory: EchoFactory): Echo = AuthToolkitEcho.createEchoClient(echoFactory) ?: throw RuntimeException()

    override fun initialiseToolkit(context: Context, config: AuthConfig) {
        AuthToolkit.initialiseToolkit(context, config)
    }

    override fun isSignedIn(): Boolean {
        return AuthToolkit.getAuthManager().isSignedIn
    }

    override fun register() {
        AuthToolkit.getAuthManager().register()
    }

    override fun signIn() {
        AuthToolkit.getAuthManager().signIn()
    }

    override fun signOut() {
        AuthToolkit.getAuthManager().signOut()
    }
}
