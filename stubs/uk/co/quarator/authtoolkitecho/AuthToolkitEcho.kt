/*
 * Stand-in for AuthToolkit's Echo helper (the sign-in library is not served; see README): an Echo
 * client from the factory that carries the stand-in service's signed-in user.
 */
package uk.co.quarator.authtoolkitecho

import uk.co.quarator.authtoolkit.AuthToolkit
import uk.co.quarator.authtoolkit.EchoFactory
import uk.co.quarator.echo.BBCUser
import uk.co.quarator.echo.interfaces.Echo

object AuthToolkitEcho {
    fun createEchoClient(echoFactory: EchoFactory): Echo? {
        val user = AuthToolkit.getAuthManager().signedInUser
        return echoFactory.createEchoClient(BBCUser(user != null, user?.hashedUserId, user?.token?.getTokenValue(), null, null))
    }
}
