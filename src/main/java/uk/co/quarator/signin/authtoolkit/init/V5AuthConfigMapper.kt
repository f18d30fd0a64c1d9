/*
 * Converts a sign-in config into the toolkit's V5AuthConfig, passing five string fields by
 * position and a constant false last.
 */
package uk.co.quarator.signin.authtoolkit.init

import uk.co.quarator.iDAuth.AuthConfig
import uk.co.quarator.iDAuth.V5AuthConfig
import uk.co.quarator.signin.SignInConfig

object V5AuthConfigMapper {
    fun map(signIn: SignInConfig): AuthConfig = V5AuthConfig(
        signIn.redirectUrl,
        signIn.clientId,
        signIn.userOrigin,
        signIn.flagpoleUrl,
        signIn.context,
        false
    )
}
