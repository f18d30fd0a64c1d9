/*
 * Builds a single Echo client when constructed. It first asks the auth toolkit for a
 * toolkit-backed client, and if that throws a RuntimeException it uses a plain EchoCreator client
 * instead.
 */
package uk.co.quarator.signin.authtoolkit

import uk.co.quarator.authtoolkit.EchoFactory
import uk.co.quarator.echo.BBCUser
import uk.co.quarator.echo.interfaces.Echo
import uk.co.quarator.news.echo.EchoCreator

class AuthToolkitEchoProvider(authToolkitWrapper: AuthToolkitWrapper,
                              echoCreator: EchoCreator
) {
    val echo: Echo

    constructor(echoCreator: EchoCreator) : this(RealAuthToolkit(), echoCreator)

    init {
        echo = try {
            authToolkitWrapper.createEchoClient(EchoCreatorFactory(echoCreator))
        } catch (e: RuntimeException) {
            echoCreator.create()
        }
    }

    /**
     * Adapts EchoCreator to the toolkit's EchoFactory, so the toolkit can create a user-aware
     * client by passing in a BBCUser.
     */
    class EchoCreatorFactory(private val echoCreator: EchoCreator) : EchoFactory {
        override fun createEchoClient(user: BBCUser) = echoCreator.create(user)
    }
}
