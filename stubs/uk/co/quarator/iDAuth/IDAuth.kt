/*
 * Stand-in for the iD sign-in service's client API (the service is not rebuilt; see README): the
 * config, user, token, request metadata and listener types that AuthToolkit's callers use.
 */
package uk.co.quarator.iDAuth

import uk.co.quarator.iDAuth.events.RefreshTokenCompletedEvent
import uk.co.quarator.iDAuth.events.RefreshTokenFailedEvent
import uk.co.quarator.iDAuth.events.SignInFailedEvent
import uk.co.quarator.iDAuth.events.SignOutFailedEvent
import uk.co.quarator.iDAuth.events.SignedInEvent
import uk.co.quarator.iDAuth.events.SignedOutEvent

interface AuthConfig {
    val redirectUrl: String
}

class V5AuthConfig(
    override val redirectUrl: String,
    val clientId: String,
    val userOrigin: String,
    val flagpoleUrl: String,
    val context: String,
    val automotive: Boolean
) : AuthConfig

interface Token {
    @Deprecated("Use getTokenValue")
    fun getAccessToken(): String
    fun getExpiryTime(): Long
    fun getHashedUserId(): String
    fun getTokenType(): String
    fun getTokenValue(): String
}

class AuthUser(private val name: String, val token: Token) {
    val hashedUserId: String = token.getHashedUserId()

    fun displayName() = name

    /**
     * The stand-in sign-in page asks for no postcode.
     */
    fun postcodeArea() = ""
}

class AuthorizedRequestMetadata(val headers: Map<String, String>)

interface AuthorizationEventListener {
    fun onActiveUserChanged()
    fun onRefreshTokenCompleted(refreshTokenCompletedEvent: RefreshTokenCompletedEvent)
    fun onRefreshTokenFailed(refreshTokenFailedEvent: RefreshTokenFailedEvent)
    fun onSignIn(signedInEvent: SignedInEvent)
    fun onSignInFailed(signInFailedEvent: SignInFailedEvent)
    fun onSignOutFailed(signedOutFailedEvent: SignOutFailedEvent?)
    fun onSignedOut(signedOutEvent: SignedOutEvent)
}
