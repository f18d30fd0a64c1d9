/*
 * Wraps the auth toolkit calls that the sign-in and Echo providers need behind one interface. This
 * lets either RealAuthToolkit or another implementation be passed into their constructors.
 */
package uk.co.quarator.signin.authtoolkit

import android.content.Context
import uk.co.quarator.authtoolkit.EchoFactory
import uk.co.quarator.echo.interfaces.Echo
import uk.co.quarator.iDAuth.AuthConfig
import uk.co.quarator.iDAuth.AuthorizationEventListener
import uk.co.quarator.model.User

interface AuthToolkitWrapper {
    fun addListener(eventsListener: AuthorizationEventListener)

    fun authenticationHeaders(): Map<String, String>

    /**
     * If this throws a RuntimeException, AuthToolkitEchoProvider falls back to building its own
     * Echo.
     */
    fun createEchoClient(echoFactory: EchoFactory): Echo

    fun initialiseToolkit(context: Context, config: AuthConfig)

    @Throws(Exception::class)
    fun isSignedIn(): Boolean

    @Throws(Exception::class)
    fun register()

    fun removeListener(eventsListener: AuthorizationEventListener)

    @Throws(Exception::class)
    fun signIn()

    @Throws(Exception::class)
    fun signOut()

    fun signedInUser(): User?
}
