/*
 * Stand-in for AuthToolkit's EchoFactory contract (the sign-in library is not served; see README).
 */
package uk.co.quarator.authtoolkit

import uk.co.quarator.echo.BBCUser
import uk.co.quarator.echo.interfaces.Echo

interface EchoFactory {
    fun createEchoClient(user: BBCUser): Echo
}
