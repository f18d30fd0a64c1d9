/*
 * Forwards toolkit analytics events to an Echo instance, attaching string parameter maps such as a
 * background flag, a referrer or an event sequence id. userPromiseAttributesUpdated instead reads
 * the current sign-in state from AuthManager and pushes it to Echo as a BBCUser.
 */
package uk.co.quarator.authtoolkitecho

import java.util.Date
import java.util.HashMap
import uk.co.quarator.authtoolkit.EventConsumer
import uk.co.quarator.echo.BBCUser
import uk.co.quarator.echo.interfaces.Echo
import uk.co.quarator.iDAuth.AuthManager

class EchoEventConsumer(private val echo: Echo, private val authManager: AuthManager) : EventConsumer {

    /**
     * The flag is sent as the string "true" or "false"; userActionEvent passes false and
     * backgroundEvent passes true, and the two are otherwise identical.
     */
    fun backgroundParams(isBackground: Boolean): HashMap<String, String> = hashMapOf("is_background" to isBackground.toString())

    fun referrerParams(referrerName: String): HashMap<String, String> = hashMapOf("bbc_referrer_url" to referrerName)

    override fun userActionEvent(actionType: String, actionName: String) = echo.userActionEvent(actionType, actionName, backgroundParams(false))

    override fun customEvent(category: String, action: String, sequenceId: String) {
        val params = hashMapOf("event_sequence_id" to sequenceId)
        echo.userActionEvent(category, action, params)
    }

    override fun customViewEvent(category: String, action: String, groupName: String, groupType: String, sequenceId: String) {
        val params = hashMapOf("group_name" to groupName, "group_type" to groupType, "event_sequence_id" to sequenceId)
        echo.userActionEvent(category, action, params)
    }

    override fun backgroundEvent(actionType: String, actionName: String) = echo.userActionEvent(actionType, actionName, backgroundParams(true))

    /**
     * Without a referrer no parameter map is sent, and null is passed rather than an empty map.
     */
    override fun viewEvent(counterName: String) = echo.viewEvent(counterName, null)

    override fun viewEvent(counterName: String, referrerName: String) = echo.viewEvent(counterName, referrerParams(referrerName))

    override fun addLabel(key: String, value: String) = echo.addLabel(key, value)

    override fun userPromiseAttributesUpdated() {
        val isSignedIn = authManager.isSignedIn()
        // All token fields stay null when signed out, so Echo receives a BBCUser that carries only
        // the false sign-in flag.
        val hashedUserId: String?
        val accessToken: String?
        val identityToken: String?
        val expiry: Date?
        if (isSignedIn) {
            // The non-null assertion throws if isSignedIn is true but no signed-in user is
            // returned.
            val signedInUser = authManager.getSignedInUser()!!
            hashedUserId = signedInUser.getHashedUserId()
            // Date treats the refresh timestamp as milliseconds since the epoch.
            expiry = Date(signedInUser.getRefreshTokenTimestamp())
            accessToken = signedInUser.getToken().getTokenValue()
            identityToken = signedInUser.getIdentityToken().getTokenValue()
        } else {
            hashedUserId = null
            accessToken = null
            identityToken = null
            expiry = null
        }
        val user: BBCUser = BBCUser(isSignedIn, hashedUserId, accessToken, identityToken, expiry)
        echo.setBBCUser(user)

    }
}
