/*
 * Tests AuthToolkitSignInProvider's config refresh timing and its sign-in and sign-out flow. A
 * mutable clock controls time, and LastKnownConfigStore reads what the provider stored. The
 * sign-in test follows the Intent from launchSignInActivity to the fallback sign-in screen. It
 * then simulates the WebView reaching the stored redirect URL with a code and checks the listener
 * events, the signed-in user, the screen closing and the bearer header, before signing out.
 */
package uk.co.quarator.signin.authtoolkit

import android.app.Application
import android.os.Looper
import android.view.ViewGroup
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.co.quarator.authtoolkit.fallback.FallbackSignInActivity
import uk.co.quarator.authtoolkitwebui.R
import uk.co.quarator.signin.SignInConfig
import uk.co.quarator.signin.SignInListener
import uk.co.quarator.signin.authtoolkit.init.CurrentTime
import uk.co.quarator.signin.authtoolkit.init.LastKnownConfigStore

@RunWith(RobolectricTestRunner::class)
class AuthToolkitSignInProviderTest {
    private val context: Application = ApplicationProvider.getApplicationContext()
    /**
     * The clock returns this value, so the tests move time by changing it.
     */
    private var now = 1_000L
    private val clock = object : CurrentTime {
        override fun provideCurrentTimeMillis() = now
    }
    private val config = SignInConfig(true, false, "https://app.example/signin", "client", "origin", "https://flagpole.example", "news")

    @Test
    fun refreshesTheConfigOnlyOnceADayHasPassed() {
        // The fetched config differs only in clientId, so the stored clientId shows whether a
        // refresh was applied.
        val provider = AuthToolkitSignInProvider(context, Single.just(config.copy(clientId = "fetched")), clock)
        val store = LastKnownConfigStore(context)
        // Stores the config with lastUpdated at now, 1000.
        provider.updateConfiguration(config)

        // Exactly one day later, now is 86401000. The refresh is not applied, so more than a day
        // must have passed.
        now += TimeUnit.DAYS.toMillis(1)
        provider.refreshConfiguration(CompositeDisposable())
        assertEquals("client", store.get().clientId)

        // One millisecond later, 86401001, the refresh fetches and stores the new config, stamped
        // with the current time.
        now += 1
        provider.refreshConfiguration(CompositeDisposable())
        assertEquals("fetched", store.get().clientId)
        assertEquals(now, store.get().lastUpdated)
    }

    @Test
    fun signsInAsTheUserGivenOnTheSignInScreenThenSignsOut() {
        // The fetch never completes, so no fetched config replaces the one from initialise.
        val provider = AuthToolkitSignInProvider(context, Single.never(), clock)
        provider.initialise(config)
        val events = mutableListOf<String>()
        provider.addOnSignInListener(object : SignInListener {
            override fun onSignIn() { events += "in" }
            override fun onSignedOut() { events += "out" }
            override fun onSignInFailed() { events += "failed" }
        })

        provider.launchSignInActivity()
        // Builds the fallback screen from the Intent that launchSignInActivity started on the
        // application.
        val screen = Robolectric.buildActivity(FallbackSignInActivity::class.java, shadowOf(context).nextStartedActivity).setup().get()
        // The sign-in WebView is expected as the first child of the auth container.
        val webView = screen.findViewById<ViewGroup>(R.id.authViewContainer).getChildAt(0) as WebView
        val redirect = LastKnownConfigStore(context).get().redirectUrl
        @Suppress("DEPRECATION")
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "$redirect?code=alice")
        // Idling lets the main-looper work triggered by the redirect complete before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("in"), events)
        assertTrue(screen.isFinishing)
        assertEquals("alice", provider.getSignedInUser()?.displayName)
        // Once signed in, the headers include an Authorization header with a Bearer token.
        assertTrue(provider.getAuthenticationHeaders().getValue("Authorization").startsWith("Bearer "))

        provider.signOut()
        // The sign-out event is checked without idling the looper first.
        assertEquals(listOf("in", "out"), events)
        assertNull(provider.getSignedInUser())
        assertEquals(emptyMap<String, String>(), provider.getAuthenticationHeaders())
    }
}
