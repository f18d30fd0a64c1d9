/*
 * Stand-in for the parts of AuthToolkit that drive its sign-in screens (the sign-in library is not
 * served; see README): the shared set-up the screens read, the Custom Tab presenter and the web view
 * client that catches the redirect back from the sign-in page.
 */
package uk.co.quarator.authtoolkit.tabhost

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import uk.co.quarator.authtoolkit.domain.AuthResponse
import uk.co.quarator.authtoolkit.startup.interfaces.SignInCallBack
import uk.co.quarator.authtoolkit.tabhost.interfaces.FederatedAuthPresenter
import uk.co.quarator.authtoolkit.tabhost.interfaces.FederatedAuthView
import uk.co.quarator.authtoolkitshared.AutoSignInOption

enum class CCTSignInModel { FINISH, SAVE_CREDENTIALS_PROMPT, NEVER_SHOW_CREDENTIALS_PROMPT }

/**
 * Set by whoever starts a sign-in screen; the screen's view model is made from it. Until url is set
 * getViewModel throws UninitializedPropertyAccessException.
 */
object SignInDependencyProvider {
    var customTab = false
    var signInCallback: SignInCallBack? = null
    lateinit var url: String
    var webViewClient: InterceptingWebViewClient? = null
    var autoSignInEnabled = false
    var readAutoSignInOption: AutoSignInOption? = null

    fun getViewModel(owner: ViewModelStoreOwner): ViewModel =
        ViewModelProvider(owner, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                SignInViewModel(customTab, signInCallback, url, webViewClient, autoSignInEnabled, readAutoSignInOption) as T
        })[SignInViewModel::class.java]
}

/**
 * Opens the sign-in page in a Custom Tab of the browser the screen was given, and closes the screen
 * once sign-in ends.
 */
object CustomTabHostPresenter : FederatedAuthPresenter {
    private var view: FederatedAuthView? = null

    fun connectUi(view: FederatedAuthView) {
        this.view = view
        view.setPresenter(this)
    }

    fun disconnectUi() {
        view = null
    }

    override fun viewWasCreated(urlString: String, packageName: String?) {
        if (packageName == null) view?.dismiss() else view?.launchCustomTab(urlString, packageName)
    }

    override fun clearPresenter() {
        view?.clearPresenter()
        view?.dismiss()
    }

    override fun viewDidResume(uiModelValue: CCTSignInModel?) = Unit

    override fun launch(packageToLaunch: String, onSuccess: (AuthResponse, AutoSignInOption?) -> Unit, onFailure: () -> Unit, onCancel: () -> Unit) = Unit

    override fun relaunched() = Unit
}

interface WebViewRedirectCallback {
    fun onInterceptedWebViewUrl(url: String)
}

/**
 * Hands a page load of the redirect URL to the callback instead of loading it.
 */
class InterceptingWebViewClient(private val redirectUrl: String) : WebViewClient() {
    private var callback: WebViewRedirectCallback? = null

    fun setCallback(callback: WebViewRedirectCallback?) {
        this.callback = callback
    }

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        if (!url.startsWith(redirectUrl)) return false
        callback?.onInterceptedWebViewUrl(url)
        return true
    }
}
