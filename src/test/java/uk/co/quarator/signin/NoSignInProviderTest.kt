/*
 * The sign-in provider that NoSignInProviderModule binds, obtained through the module's factory as
 * injection would supply it, ignores its configuration and any request to launch sign-in. It stays
 * unavailable and signed out, has no user and gives empty authentication headers.
 */
package uk.co.quarator.signin

import bbc.mobile.news.v3.di.NoSignInProviderModule
import bbc.mobile.news.v3.di.NoSignInProviderModule_ProvideSignInProviderFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test

class NoSignInProviderTest {
    @Test
    fun theBoundProviderStaysSignedOutWithNoHeaders() {
        val provider = NoSignInProviderModule_ProvideSignInProviderFactory.create(NoSignInProviderModule()).get()

        // Even after it is initialised with a full config and asked to launch sign-in, nothing
        // about the provider changes.
        provider.initialise(SignInConfig(true, false, "https://app.example/signin", "client", "origin", "https://flagpole.example", "news"))
        provider.launchSignInActivity()

        assertFalse(provider.isAvailable)
        assertFalse(provider.isSignedIn())
        assertNull(provider.getSignedInUser())
        assertEquals(emptyMap<String, String>(), provider.getAuthenticationHeaders())
    }
}
