/*
 * Runs a federated sign-in through a Custom Tab. onCreate gets the view model and its URL, then
 * observes uiModelLiveData to either complete sign-in or show the auto sign-in prompt. initView
 * registers with CustomTabHostPresenter and passes authUrl and the "pkg" extra to the presenter,
 * which may be null at that point. launchCustomTab binds the tab service through
 * CustomTabsConnection and opens the URL in that package. Deep links arrive through onNewIntent
 * and go to the view model. Every sign-in outcome calls signInSuccess and then clears the
 * presenter. onDestroy disconnects and unbinds only if binding succeeded.
 */
package uk.co.quarator.authtoolkit.tabhost

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import androidx.lifecycle.Observer
import java.lang.ref.WeakReference
import uk.co.quarator.authtoolkit.domain.DeepLinkUri
import uk.co.quarator.authtoolkit.onetap.AlertDialogButtonUi
import uk.co.quarator.authtoolkit.tabhost.interfaces.FederatedAuthPresenter
import uk.co.quarator.authtoolkit.tabhost.interfaces.FederatedAuthView
import uk.co.quarator.authtoolkitshared.AutoSignInOption
import uk.co.quarator.authtoolkitwebui.R

/**
 * Activity that can be used to display a sign in screen for federated accounts.
 */
class SignInActivity : AppCompatActivity(), FederatedAuthView {

    /**
     * Null until setPresenter is called and again after clearPresenter; every call uses ?., so
     * calls made in those windows do nothing.
     */
    private var presenter: FederatedAuthPresenter? = null
    private lateinit var customTabsClient: CustomTabsClient
    private lateinit var customTabConnection: CustomTabsServiceConnection
    private var customTabsSession: CustomTabsSession? = null
    private lateinit var authUrl: String
    private lateinit var signInViewModel: SignInViewModel
    /**
     * Set when onCreate hits UninitializedPropertyAccessException; onDestroy then skips all
     * cleanup.
     */
    private var viewModelMissing = false
    private var customTabsBound = false
    /**
     * Overwritten by each new intent that carries data.
     */
    lateinit var deepLinkUri: DeepLinkUri

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            signInViewModel = SignInDependencyProvider.getViewModel(this) as SignInViewModel
            authUrl = signInViewModel.url
            // The observer is tied to this activity's lifecycle; model values other than the three
            // listed are ignored.
            signInViewModel.uiModelLiveData.observe(
                this,
                Observer { uiModel ->
                    when (uiModel) {
                        CCTSignInModel.FINISH -> completeSignIn()
                        // false shows only the turn-on and not-now buttons; true also adds the
                        // never button.
                        CCTSignInModel.SAVE_CREDENTIALS_PROMPT -> showAutoSignInDialog(false)
                        CCTSignInModel.NEVER_SHOW_CREDENTIALS_PROMPT -> showAutoSignInDialog(true)
                        else -> {
                        }
                    }
                }
            )

            initView()
        } catch (e: UninitializedPropertyAccessException) {
            viewModelMissing = true
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // customTabsBound becomes true once binding to the custom tabs service succeeds.
        // Until then customTabConnection may be unset, so cleanup is skipped.
        if (!viewModelMissing && customTabsBound) {
            // Detaches the UI from the presenter first, then releases the service binding.
            CustomTabHostPresenter.disconnectUi()
            unbindService(customTabConnection)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The presenter is told about the relaunch before any deep link is handled.
        presenter?.relaunched()
        // Handle deep links
        if (signInViewModel.isCustomTab) {
            // Intents without data are ignored.
            val url = intent.data?.toString()
            if (url != null) {
                deepLinkUri = DeepLinkUri(url)
                signInViewModel.handleDeepLinkUri(deepLinkUri)
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after the default back handling; if signInCallback is null, nothing is reported.
        signInViewModel.signInCallback?.onCancel()
    }

    override fun onResume() {
        super.onResume()
        // Passes the latest model value, which is null if nothing has been posted yet.
        presenter?.viewDidResume(signInViewModel.uiModelLiveData.value)
    }

    private fun showAutoSignInDialog(isSignInNeverEnabled: Boolean) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.authtoolkit_autosignin_dialog_title)
        builder.setMessage(R.string.authtoolkit_autosignin_dialog_body)
        // The dialog cannot be cancelled, so the user must pick a button. Each button reports its
        // AutoSignInOption and then clears the presenter.
        builder.setCancelable(false)

        val turnOnAutoSingButton = AlertDialogButtonUi.createButton(
            this,
            getString(R.string.authtoolkit_turn_on_autosignin_button)
        ) {
            signInViewModel.signInSuccess(AutoSignInOption.ENABLE)
            presenter?.clearPresenter()
        }

        val notNowButton = AlertDialogButtonUi.createButton(
            this,
            getString(R.string.authtoolkit_not_now_button)
        ) {
            signInViewModel.signInSuccess(AutoSignInOption.NOT_NOW)
            presenter?.clearPresenter()
        }

        val neverButton = AlertDialogButtonUi.createButton(
            this,
            getString(R.string.authtoolkit_never)
        ) {
            signInViewModel.signInSuccess(AutoSignInOption.NEVER)
            presenter?.clearPresenter()
        }

        builder.setView(
            if (isSignInNeverEnabled) {
                AlertDialogButtonUi.createVerticalButtonLayout(
                    this,
                    turnOnAutoSingButton,
                    notNowButton,
                    neverButton
                )
            } else {
                AlertDialogButtonUi.createVerticalButtonLayout(
                    this,
                    turnOnAutoSingButton,
                    notNowButton
                )
            }
        )

        builder.create().show()
    }
    override fun clearPresenter() {
        presenter = null
    }

    override fun setPresenter(presenter: FederatedAuthPresenter) {
        this.presenter = presenter
    }

    override fun launchCustomTab(urlString: String, packageName: String) {
        customTabConnection = CustomTabsConnection(this)
        // bindCustomTabsService only reports whether binding started. The session arrives later in
        // onCustomTabsServiceConnected, so the builder below may receive a null session.
        customTabsBound = CustomTabsClient.bindCustomTabsService(this, packageName, customTabConnection)
        CustomTabsIntent.Builder(customTabsSession)
            .build()
            .apply {
                // Restricts the intent to the browser package given by the presenter.
                intent.setPackage(packageName)
                launchUrl(this@SignInActivity, Uri.parse(urlString))
            }
    }

    private fun completeSignIn() {
        // The FINISH path passes null as the option, unlike the dialog buttons, which pass an
        // explicit AutoSignInOption.
        signInViewModel.signInSuccess(null)
        presenter?.clearPresenter()
    }

    override fun dismiss() {
        finish()
    }

    private fun initView() {
        setTheme(R.style.authtoolkit_noToolbarTheme)
        // Registers with the presenter before the layout is set, and before viewWasCreated is
        // sent.
        CustomTabHostPresenter.connectUi(this)
        setContentView(R.layout.activity_federated_auth)
        // Returns null if the launching intent has no "pkg" extra; the value is passed on
        // unchecked.
        val packageName = intent.getStringExtra("pkg")
        presenter?.viewWasCreated(authUrl, packageName)
    }

    /**
     * A nested (non-inner) class that holds only a weak reference, so a pending service connection
     * does not keep a finished activity alive.
     */
    class CustomTabsConnection(activity: SignInActivity) :
        CustomTabsServiceConnection() {
        private val activityRef: WeakReference<SignInActivity> = WeakReference(activity)

        override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
            // If the activity has already been garbage collected, the client is dropped.
            val activity = activityRef.get() ?: return
            activity.customTabsClient = client
            // If newSession returns null, no session is stored; onDestroy still disconnects
            // and unbinds.
            activity.customTabsSession = activity.customTabsClient.newSession(null) ?: return
        }

        /**
         * Disconnection is ignored, so the stored client and session keep their last values.
         */
        override fun onServiceDisconnected(componentName: ComponentName) = Unit
    }
}
