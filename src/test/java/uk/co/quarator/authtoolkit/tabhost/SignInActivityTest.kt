/*
 * Checks the sign-in activity end to end under Robolectric. The static fields of
 * SignInDependencyProvider supply the flow's settings and callback, so they are set before the
 * activity is built. The test inspects the custom-tab intent the activity starts, then delivers a
 * redirect as a new intent and checks the callback and the finish.
 */
package uk.co.quarator.authtoolkit.tabhost

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.browser.customtabs.CustomTabsService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uk.co.quarator.authtoolkit.domain.AuthResponse
import uk.co.quarator.authtoolkit.startup.interfaces.SignInCallBack
import uk.co.quarator.authtoolkitshared.AutoSignInOption

@RunWith(RobolectricTestRunner::class)
class SignInActivityTest {
    /**
     * Collects the auth codes passed to onSuccess, so the test can tell that exactly one sign-in
     * happened and with which code.
     */
    private val signedInCodes = mutableListOf<String>()

    @Test
    fun opensTheSignInPageInACustomTabAndSignsInOnTheRedirect() {
        SignInDependencyProvider.customTab = true
        SignInDependencyProvider.url = "https://id.example/signin"
        SignInDependencyProvider.signInCallback = object : SignInCallBack {
            override suspend fun exchange(authResponse: AuthResponse) = Result.success(true)
            override fun onCancel() = Unit
            override fun onFailure() = Unit
            override fun onSuccess(authResponse: AuthResponse, autoSignInOptInChoice: AutoSignInOption?) {
                signedInCodes += authResponse.authCode
            }
        }

        // no Custom Tabs service to bind to here: the tab is still opened by its intent
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION)
        // The pkg extra becomes the package of the custom-tab intent, as the assertion on
        // tab.package checks.
        val controller = Robolectric.buildActivity(SignInActivity::class.java, Intent().putExtra("pkg", "com.example.browser")).setup()

        val tab = shadowOf(controller.get()).nextStartedActivity
        assertEquals("https://id.example/signin", tab.dataString)
        assertEquals("com.example.browser", tab.`package`)

        // The redirect's code query parameter, abc here, is what reaches onSuccess. Idling the
        // main looper lets the suspend exchange and the callback run before the asserts.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/signin?code=abc")))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("abc"), signedInCodes)
        assertTrue(controller.get().isFinishing)
    }
}
