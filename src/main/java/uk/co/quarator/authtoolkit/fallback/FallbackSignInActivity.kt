/*
 * Hosts the sign-in page in an in-app WebView and turns the redirect it intercepts into a result
 * for the sign-in callback. onCreate gets the shared SignInViewModel, which supplies the start
 * URL, the intercepting WebView client and the callback. loadSignInPage builds the layout and
 * WebView and registers this activity with that client. On a redirect carrying a code, the code is
 * exchanged on the main dispatcher and the outcome goes to onSuccess or onFailure; the activity
 * finishes either way. Back and up both report cancellation.
 */
package uk.co.quarator.authtoolkit.fallback

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import uk.co.quarator.authtoolkit.domain.AuthResponse
import uk.co.quarator.authtoolkit.domain.DeepLinkUri
import uk.co.quarator.authtoolkit.tabhost.InterceptingWebViewClient
import uk.co.quarator.authtoolkit.tabhost.SignInDependencyProvider
import uk.co.quarator.authtoolkit.tabhost.SignInViewModel
import uk.co.quarator.authtoolkit.tabhost.WebViewRedirectCallback
import uk.co.quarator.authtoolkitwebui.R

internal class FallbackSignInActivity : AppCompatActivity(), WebViewRedirectCallback {
    private lateinit var fallbackSignInViewModel: SignInViewModel
    private lateinit var authUrl: String
    /**
     * Kept so that onDestroy can unregister this activity from the client the view model holds.
     */
    private var webViewClient: InterceptingWebViewClient? = null

    /**
     * Must run after setContentView, because authViewContainer is looked up in the current layout.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun addWebView(): WebView {
        val webView = WebView(this).apply {
            settings.javaScriptEnabled = true
        }

        findViewById<ViewGroup>(R.id.authViewContainer).addView(
            webView.apply {
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            }
        )

        return webView
    }

    private fun loadSignInPage() {
        // Replaces the content view, so the container is empty each time before the WebView is
        // added.
        setContentView(R.layout.authtoolkit_new_sign_in_layout)
        setupActionBar()
        val webView = addWebView()
        webViewClient = fallbackSignInViewModel.webViewClient
        // The callback is registered before loadUrl, so the first redirect already reaches this
        // activity.
        webViewClient?.setCallback(this)
        webViewClient?.let { webView.webViewClient = it }
        webView.loadUrl(authUrl)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // onCancel runs after the default back handling has finished this activity.
        fallbackSignInViewModel.signInCallback?.onCancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.authtoolkit_new_sign_in_layout)
        // The cast throws at once if the provider returns another model type.
        fallbackSignInViewModel = SignInDependencyProvider.getViewModel(this) as SignInViewModel
        authUrl = fallbackSignInViewModel.url
        loadSignInPage()
    }

    override fun onDestroy() {
        webViewClient?.setCallback(null)
        super.onDestroy()
    }

    /**
     * A URL with no code skips the exchange and sends no callback, yet the activity still
     * finishes.
     */
    override fun onInterceptedWebViewUrl(url: String) {
        val uri = DeepLinkUri(url)

        uri.authCode?.let {
            val authResponse = AuthResponse(it, uri.marketingOptIn)
            // This scope is not tied to the activity, so the exchange keeps running after finish()
            // below.
            CoroutineScope(Dispatchers.Main).launch {
                val exchange = fallbackSignInViewModel.signInCallback?.exchange(authResponse)
                // A null callback gives a null exchange, which falls to the failure branch, where
                // the null-safe call does nothing.
                if (exchange?.isSuccess == true) {
                    fallbackSignInViewModel.signInCallback?.onSuccess(authResponse, null)
                } else {
                    fallbackSignInViewModel.signInCallback?.onFailure()
                }
            }
        }

        finish()
    }

    override fun onSupportNavigateUp(): Boolean {
        // The up arrow reuses back handling, so it also reports cancellation.
        onBackPressed()
        return true
    }

    private fun setupActionBar() {
        // Shows the up arrow that onSupportNavigateUp handles.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = resources.getString(R.string.authtoolkit_bbc_account)
    }
}
