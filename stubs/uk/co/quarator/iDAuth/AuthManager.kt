/*
 * Stand-in for the iD sign-in service behind AuthToolkit's AuthManager (the service is not rebuilt;
 * see README). Signing in or registering opens the toolkit's web view screen on a local page that
 * asks for a user name; the name comes back as the auth code and is signed in. Access tokens last an
 * hour and are reissued on the next authenticated request. The state lives in the toolkit's storage.
 */
package uk.co.quarator.iDAuth

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Html
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import uk.co.quarator.authtoolkit.AndroidStorage
import uk.co.quarator.authtoolkit.domain.AuthResponse
import uk.co.quarator.authtoolkit.fallback.FallbackSignInActivity
import uk.co.quarator.authtoolkit.startup.interfaces.SignInCallBack
import uk.co.quarator.authtoolkit.tabhost.InterceptingWebViewClient
import uk.co.quarator.authtoolkit.tabhost.SignInDependencyProvider
import uk.co.quarator.authtoolkitshared.AutoSignInOption
import uk.co.quarator.iDAuth.OAuth.OAuthToken
import uk.co.quarator.iDAuth.events.RefreshTokenCompletedEvent
import uk.co.quarator.iDAuth.events.SignInFailedEvent
import uk.co.quarator.iDAuth.events.SignedInEvent
import uk.co.quarator.iDAuth.events.SignedOutEvent

class AuthManager(private val context: Context, private val config: AuthConfig) {
    private val storage = AndroidStorage(context, "uk.co.quarator.iDAuth.AuthManager")
    private val listeners = CopyOnWriteArrayList<AuthorizationEventListener>()

    val isSignedIn: Boolean
        get() = storage.getString(USER) != null

    val signedInUser: AuthUser?
        get() = storage.getString(USER)?.let { AuthUser(it, OAuthToken("Bearer", storage.getString(TOKEN), hashedId(it))) }

    fun addListener(listener: AuthorizationEventListener) {
        listeners.addIfAbsent(listener)
    }

    fun removeListener(listener: AuthorizationEventListener) {
        listeners.remove(listener)
    }

    fun createAuthenticatedRequestMetadata(): AuthorizedRequestMetadata? {
        if (!isSignedIn) return null
        if (System.currentTimeMillis() >= storage.getLong(TOKEN_EXPIRY)) {
            issueToken()
            listeners.forEach { it.onRefreshTokenCompleted(RefreshTokenCompletedEvent()) }
        }
        return AuthorizedRequestMetadata(mapOf("Authorization" to "Bearer ${storage.getString(TOKEN)}"))
    }

    fun signIn() = openSignInPage()

    fun register() = openSignInPage()

    fun signOut() {
        if (!isSignedIn) return
        storage.clear()
        listeners.forEach { it.onSignedOut(SignedOutEvent()) }
    }

    /**
     * The token is a random UUID made on the device and valid for one hour from the moment it is
     * issued. No server is asked, whereas the real sign-in service gets its OAuth access tokens
     * from its server.
     */
    private fun issueToken() {
        storage.setString(TOKEN, UUID.randomUUID().toString())
        storage.setLong(TOKEN_EXPIRY, System.currentTimeMillis() + TimeUnit.HOURS.toMillis(1))
    }

    private fun hashedId(name: String) = UUID.nameUUIDFromBytes(name.toByteArray()).toString()

    private fun openSignInPage() {
        val redirectUrl = Html.escapeHtml(config.redirectUrl)
        val page = "<form action=\"$redirectUrl\"><p>User name <input name=\"code\"></p><button>Sign in</button></form>"
        SignInDependencyProvider.customTab = false
        SignInDependencyProvider.url = "data:text/html," + Uri.encode(page)
        SignInDependencyProvider.webViewClient = InterceptingWebViewClient(config.redirectUrl)
        SignInDependencyProvider.signInCallback = signInCallback
        context.startActivity(Intent(context, FallbackSignInActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    private val signInCallback = object : SignInCallBack {
        override suspend fun exchange(authResponse: AuthResponse): Result<Boolean> {
            val name = URLDecoder.decode(authResponse.authCode, "UTF-8").trim()
            if (name.isEmpty()) return Result.failure(IllegalArgumentException("No user name given"))
            storage.setString(USER, name)
            issueToken()
            return Result.success(true)
        }

        override fun onSuccess(authResponse: AuthResponse, autoSignInOptInChoice: AutoSignInOption?) =
            listeners.forEach { it.onSignIn(SignedInEvent()) }

        override fun onFailure() = listeners.forEach { it.onSignInFailed(SignInFailedEvent()) }

        override fun onCancel() = Unit
    }

    private companion object {
        const val USER = "user"
        const val TOKEN = "accessToken"
        const val TOKEN_EXPIRY = "accessTokenExpiry"
    }
}
