/*
 * Coordinates sign-in and registration by choosing among one-tap, a federated custom-tab flow,
 * native sign-in and a fallback web view. signIn first records per-attempt state: sequence id,
 * host activity, account-linking callback and auto sign-in settings. It then tries one-tap, and
 * startAuthFlow only runs when one-tap reports a failure. Each presenter writes the callbacks and
 * settings into a provider object's fields before asking signInLauncher or the presenter to show
 * UI. The callbacks exchange auth codes through tokenProvider with the PKCE verifier, send stats,
 * and finally reach onSignInCancelled, onSignInFailed2 or onSignInSucceeded, which dispatch events
 * through the shared dispatcher.
 */
package uk.co.quarator.iDAuth.v5

import android.app.Activity

import uk.co.quarator.authtoolkit.ConfigRepo
import uk.co.quarator.authtoolkit.SignInStatSender
import uk.co.quarator.authtoolkit.capability.CustomTabCapabilityStatus
import uk.co.quarator.authtoolkit.domain.AuthResponse
import uk.co.quarator.authtoolkit.enums.AuthFlowType
import uk.co.quarator.authtoolkit.enums.AuthType
import uk.co.quarator.authtoolkit.federatedFlow.FederatedAuthenticationFlow
import uk.co.quarator.authtoolkit.federatedFlow.FederatedFlowProvider
import uk.co.quarator.authtoolkit.federatedFlow.FederatedURLBuilder
import uk.co.quarator.authtoolkit.federatedFlow.TokenProvider
import uk.co.quarator.authtoolkit.idctaConfig.IdctaConfigRepo
import uk.co.quarator.authtoolkit.onetap.OneTapCallBack
import uk.co.quarator.authtoolkit.onetap.OneTapDependencyProvider
import uk.co.quarator.authtoolkit.onetap.OneTapSignInFailureType
import uk.co.quarator.authtoolkit.startup.interfaces.SignInCallBack
import uk.co.quarator.authtoolkit.tabhost.InterceptingWebViewClient
import uk.co.quarator.authtoolkit.tabhost.SignInDependencyProvider
import uk.co.quarator.authtoolkitnativeauthui.NativeSignInCallback
import uk.co.quarator.authtoolkitnativeauthui.NativeSignInDependencyProvider
import uk.co.quarator.authtoolkitshared.AutoSignInOption
import uk.co.quarator.iDAuth.AuthorizationEventDispatcherSingleton
import uk.co.quarator.iDAuth.InternalAuthConfig
import uk.co.quarator.iDAuth.RegistrationRequestFactory
import uk.co.quarator.iDAuth.SignInRequestFactory
import uk.co.quarator.iDAuth.authorisationUi.SignInLauncher
import uk.co.quarator.iDAuth.events.IdGenerator
import uk.co.quarator.iDAuth.events.MarketingOptInEvent
import uk.co.quarator.iDAuth.events.SignInCancelledEvent
import uk.co.quarator.iDAuth.events.SignInFailedEvent
import uk.co.quarator.iDAuth.events.SignedInEvent
import uk.co.quarator.iDAuth.v5.pkce.PKCEPerformer
import uk.co.quarator.iDAuth.v5.simplestore.SimpleStore

/**
 * Holds mutable state for the current attempt, so a new signIn or register overwrites the settings
 * a pending callback will later read.
 */
internal class V5AuthorizationCoordinator(
    private val authConfig: InternalAuthConfig,
    private val idctaConfigRepo: IdctaConfigRepo,
    private val signInStatSender: SignInStatSender,
    private val federatedFlowProvider: FederatedFlowProvider,
    private val tokenProvider: TokenProvider,
    private val pkcePerformer: PKCEPerformer,
    private val signInLauncher: SignInLauncher,
    private val federatedAuthenticationFlow: FederatedAuthenticationFlow,
    private val configRepo: ConfigRepo,
    private val isAutomotive: Boolean,
    private val simpleStore: SimpleStore,
    private val idGenerator: IdGenerator
) {
    /**
     * Only signIn assigns this; stat calls for sign-in and one-tap read it, and being lateinit,
     * reading it before any signIn throws UninitializedPropertyAccessException.
     */
    private lateinit var sequenceId: String
    /**
     * Reset to null by signIn and set only by the federated and fallback presenters, so after
     * native or one-tap it stays null; it picks the cancel stat and gates sharing on success.
     */
    private var currentFlowType: AuthFlowType? = null
    private var hostActivity: Activity? = null
    private var accountLinkingCallback: (() -> Unit)? = null
    private var autoSignInEnabled: Boolean = false
    /**
     * Nullable because signInCallback.onSuccess stores whatever choice it receives, including
     * null.
     */
    private var autoSignInOption: AutoSignInOption? = AutoSignInOption.ENABLE
    /**
     * Computed once in register or signIn as enabled and not NEVER; later changes to
     * autoSignInOption from callbacks do not recompute it.
     */
    private var autoSignInActive: Boolean = false

    /**
     * Builds a new FederatedURLBuilder on every call, so the native flag reflects the latest
     * config. For example, an automotive device passes true even when the client is not in the
     * native list. The when has no else, so every AuthType value needs a branch here.
     */
    private fun buildAuthUrl(authType: AuthType): String {
        val fedUrlBuilder = FederatedURLBuilder(
            authConfig,
            idctaConfigRepo,
            pkcePerformer,
            federatedAuthenticationFlow,
            isAutomotive || isNativeSignInEnabledForClient()
        )

        return when (authType) {
            AuthType.SIGN_IN -> fedUrlBuilder.buildSignInURL()
            AuthType.NATIVE -> fedUrlBuilder.buildAuthoriseURL()
            AuthType.REGISTER -> fedUrlBuilder.buildRegisterURL()
        }
    }

    /**
     * A null list makes the safe call yield null, and null != false is true, so null and empty
     * lists both return false. Example: list ["ABC"] with clientId "abc" returns true because the
     * comparison ignores case.
     */
    private fun isNativeSignInEnabledForClient(): Boolean {
        if(configRepo.lastKnownConfig.isNativeSignInEnabled?.isEmpty() != false) return false

        // The non-null assertion holds because the check above already returned on null.
        for(clientId in configRepo.lastKnownConfig.isNativeSignInEnabled!!) {
            if (clientId.equals(authConfig.clientId, ignoreCase = true)) return true
        }
        return false
    }

    /**
     * Federated is used only when the federated flow is enabled, not forced to web view, not
     * automotive and custom tabs report CAPABLE. Every other combination goes to native or
     * fallback. Example: enabled with capability not CAPABLE presents fallback and also sends the
     * fallback stat carrying that capability.
     */
    private fun startAuthFlow(authType: AuthType, clientId: String?, forceWebView: Boolean) {
        val capability = federatedFlowProvider.presenter.canPresentFederatedFlow()

        // Any flagpole value other than 0 sends the failure event and shows no UI; capability is
        // already queried above but unused in that case.
        if (idctaConfigRepo.lastKnownFlagpole != 0) {
            failWhenFlagpoleRed(authType)
            return
        }

        if (!federatedAuthenticationFlow.isEnabled() || forceWebView || isAutomotive) {
            // Fallback flow
            presentNativeOrFallbackFlow(authType, clientId)
        } else {
            // use Federated Flow
            if(capability == CustomTabCapabilityStatus.CAPABLE) {
                presentFederatedFlow(authType, clientId)
            } else {
                // Custom tabs are unavailable, so fall back and report why
                presentNativeOrFallbackFlow(authType, clientId)
                signInStatSender.sendFallBackStat(capability)
            }
        }
    }

    /**
     * Every SignInDependencyProvider field is assigned before present() runs, so setting the URL
     * or auto sign-in values after the call would leave the provider stale for that launch. The
     * custom view event is sent only for sign-in, which is the only path here that reads
     * sequenceId.
     */
    private fun presentFederatedFlow(authType: AuthType, clientId: String?) {
        currentFlowType = AuthFlowType.FEDERATED
        SignInDependencyProvider.customTab = true
        SignInDependencyProvider.signInCallback = signInCallback

        signInStatSender.sendPageViewStat(AuthFlowType.FEDERATED, authType, clientId)
        if(authType == AuthType.SIGN_IN) {
            signInStatSender.sendCustomViewEvent(AuthFlowType.FEDERATED, sequenceId)
        }

        SignInDependencyProvider.url = buildAuthUrl(authType)
        SignInDependencyProvider.autoSignInEnabled = autoSignInEnabled
        SignInDependencyProvider.readAutoSignInOption = autoSignInOption

        federatedFlowProvider.presenter.present(signInCallback)
    }

    /**
     * Only SIGN_IN can use native sign-in, when the client is listed or on automotive; REGISTER
     * and NATIVE both go to the register fallback. The native branch launches before sending
     * stats, while the fallback branch sends stats first.
     */
    private fun presentNativeOrFallbackFlow(authType: AuthType, clientId: String?) {
        when (authType) {
            AuthType.SIGN_IN -> {
                if (isNativeSignInEnabledForClient() || isAutomotive) {
                    presentNativeSignIn()
                    signInStatSender.sendCustomViewEvent(AuthFlowType.NATIVE, sequenceId)
                    signInStatSender.sendPageViewStat(AuthFlowType.NATIVE)
                } else {
                    // Fallback web view
                    signInStatSender.sendPageViewStat(
                        AuthFlowType.FALLBACK,
                        AuthType.SIGN_IN,
                        clientId
                    )
                    signInStatSender.sendCustomViewEvent(AuthFlowType.FALLBACK, sequenceId)
                    presentSignInFallback()
                }
                return
            }
            else -> {
                presentRegisterFallback()
                signInStatSender.sendPageViewStat(
                    AuthFlowType.FALLBACK,
                    AuthType.REGISTER, clientId
                )
            }

        }
    }

    /**
     * Leaves currentFlowType untouched, so a native success never triggers the federated-only
     * share in onSignInSucceeded; native sharing happens through nativeCallback.onSignInShare
     * instead.
     */
    private fun presentNativeSignIn() {
        NativeSignInDependencyProvider.signInCallback = nativeCallback
        NativeSignInDependencyProvider.automotive = isAutomotive
        NativeSignInDependencyProvider.autoSignInEnabled = autoSignInEnabled
        NativeSignInDependencyProvider.autoSignInOption = autoSignInOption
        signInLauncher.launchNativeSignIn()
    }

    /**
     * The intercepting client is built from the configured redirect URL, and customTab is false so
     * the provider holds web-view settings. With a host activity the launcher receives it;
     * otherwise the no-argument launch is used.
     */
    private fun presentFallbackWebView(url: String) {
        SignInDependencyProvider.signInCallback = signInCallback
        SignInDependencyProvider.customTab = false
        SignInDependencyProvider.url = url
        SignInDependencyProvider.webViewClient = InterceptingWebViewClient(authConfig.redirectUrl)

        currentFlowType = AuthFlowType.FALLBACK

        hostActivity?.let {
            signInLauncher.launchFallbackSignIn(it)
        } ?: signInLauncher.launchFallbackSignIn()
    }

    private fun presentRegisterFallback() {
        val url = buildAuthUrl(AuthType.REGISTER)
        this.presentFallbackWebView(url)
    }

    private fun presentSignInFallback() {
        val url = buildAuthUrl(AuthType.SIGN_IN)
        this.presentFallbackWebView(url)
    }

    /**
     * Chooses the federated cancel stat only when the last presented flow was federated; native,
     * one-tap and fallback cancels all send the generic cancel stat.
     */
    private fun onSignInCancelled() {

        if (currentFlowType == AuthFlowType.FEDERATED) {
            signInStatSender.sendFederatedCancelledSignInStat()
        } else {
            signInStatSender.sendCancelledSignInStat()
        }

        AuthorizationEventDispatcherSingleton.getInstance().onSignInCancelled(
            SignInCancelledEvent(authConfig.clientId)
        )
    }

    /**
     * Reached from signInCallback.onFailure and dispatches a fixed message with code 3 for the
     * client.
     */
    private fun onSignInFailed2() {
        signInStatSender.sendFailedSignInStat()
        AuthorizationEventDispatcherSingleton.getInstance().onSignInFailed(
            SignInFailedEvent(
                authConfig.clientId,
                "Token provider failed when exchanging and storing auth tokens",
                3
            )
        )
    }

    /**
     * Shared by the federated and fallback web-view flows; exchange pairs the response with the
     * PKCE verifier from pkcePerformer and the scope from the latest config.
     */
    private val signInCallback = object : SignInCallBack {
        override suspend fun exchange(authResponse: AuthResponse): Result<Boolean> =
            tokenProvider.exchange(authResponse, pkcePerformer.getVerifier(), configRepo.lastKnownConfig.scope)

        override fun onCancel() {
            onSignInCancelled()
            // Only this callback finishes the host activity on cancel; nativeCallback.onCancel
            // does not.
            hostActivity?.finish()
        }

        override fun onFailure() {
            onSignInFailed2()
        }

        override fun onSuccess(
            authResponse: AuthResponse,
            autoSignInOptInChoice: AutoSignInOption?
        ) {
            autoSignInOptInChoice?.let {
                signInStatSender.sendAutoSignInDialogStat(autoSignInOptInChoice)
            }
            // Overwrites the stored option even with null, which later skips the share in
            // onSignInSucceeded.
            this@V5AuthorizationCoordinator.autoSignInOption = autoSignInOptInChoice
            onSignInSucceeded(authResponse)
        }
    }

    /**
     * The completion event is sent only while idGenerator still has a sequence id, then reset, so
     * a second success in the same attempt sends no second completion event. The account-linking
     * callback runs before SignedInEvent is dispatched. marketingOptIn "on" gives true, any other
     * non-null value gives false, and null sends no marketing event.
     */
    private fun onSignInSucceeded(authResponse: AuthResponse?) {
        signInStatSender.sendSuccessfulSignInStat()

        idGenerator.getSequenceId()?.let {
            signInStatSender.sendSignInCompleteEvent(it)
            idGenerator.resetSequenceId()
        }

        accountLinkingCallback?.invoke()

        AuthorizationEventDispatcherSingleton.getInstance().onSignInEvent(SignedInEvent(authConfig.clientId))
        if (authResponse?.marketingOptIn != null) {
            val optedIn = authResponse.marketingOptIn == "on"
            AuthorizationEventDispatcherSingleton.getInstance().onMarketingOptInReceived(
                MarketingOptInEvent(optedIn)
            )
        }

        // Sharing here needs all three conditions plus a non-null option. Example: enabled with
        // option NEVER makes autoSignInActive false, so nothing is shared.
        if (autoSignInEnabled && currentFlowType == AuthFlowType.FEDERATED && autoSignInActive) {
            autoSignInOption?.let {
                simpleStore.shareSignIn(it)
            }
        }
    }

    /**
     * Only the message depends on authType; both cases dispatch code 1.
     */
    private fun failWhenFlagpoleRed(authType: AuthType) {
        val errorMsg = if(authType == AuthType.SIGN_IN)
            "The AuthManager prevents sign in when the iD flagpole is RED" else
                "The AuthManager prevents registration when the iD flagpole is RED"
        val signInFailedEvent = SignInFailedEvent(
            authConfig.clientId,
            errorMsg,
            1
        )
        AuthorizationEventDispatcherSingleton.getInstance().onSignInFailed(signInFailedEvent)
    }

    /**
     * Checks the flagpole itself because signIn reaches here without startAuthFlow's check. Every
     * failure type ends in onFallback, so one-tap never ends the attempt on its own.
     */
    private fun startOneTapSignIn(onFallback: () -> Unit) {
        if (idctaConfigRepo.lastKnownFlagpole != 0) {
            failWhenFlagpoleRed(AuthType.SIGN_IN)
            return
        }

        val oneTapCallBack = object : OneTapCallBack {
            override fun onFailure(failureType: OneTapSignInFailureType) {

                when(failureType) {
                    // No stats are sent when no credential exists, because one-tap showed nothing
                    // to the user.
                    OneTapSignInFailureType.NoCredentialFailure -> {
                        onFallback()
                    }
                    OneTapSignInFailureType.OneTapCanceled -> {
                        signInStatSender.sendPageViewStat(AuthFlowType.ONETAP, AuthType.SIGN_IN, null)
                        signInStatSender.sendCustomViewEvent(AuthFlowType.ONETAP, sequenceId)
                        signInStatSender.sendCancelledSignInStat()
                        onFallback()
                    }
                    else -> {
                        signInStatSender.sendFailedSignInStat()
                        onFallback()
                    }

                }
            }

            // Shares whenever auto sign-in is enabled, without checking autoSignInActive or the
            // flow type.
            override fun onSignInShare(autoSignInOptInChoice: AutoSignInOption) {
                signInStatSender.sendAutoSignInDialogStat(autoSignInOptInChoice)
                this@V5AuthorizationCoordinator.autoSignInOption = autoSignInOptInChoice

                if (autoSignInEnabled) {
                    simpleStore.shareSignIn(autoSignInOptInChoice)
                }
            }

            override suspend fun exchange(authCode: String): Result<Boolean> {
                val auth = AuthResponse(authCode)
                return tokenProvider.exchange(auth, pkcePerformer.getVerifier(), configRepo.lastKnownConfig.scope)
            }

            // Passes null, so no marketing event is dispatched for one-tap.
            override fun onSuccess() {
                signInStatSender.sendPageViewStat(AuthFlowType.ONETAP, AuthType.SIGN_IN, null)
                signInStatSender.sendCustomViewEvent(AuthFlowType.ONETAP, sequenceId)
                onSignInSucceeded(null)
            }

            // Credentials are authorised against the NATIVE authorise URL, the same as in
            // nativeCallback.
            override suspend fun signIn(username: String, password: String): Result<String> =
                tokenProvider.authorise(username, password, buildAuthUrl(AuthType.NATIVE))

        }

        // The provider fields must be set before launching, since the launch call takes no
        // arguments.
        OneTapDependencyProvider.oneTapCallBack = oneTapCallBack
        OneTapDependencyProvider.autoSignInEnabled = autoSignInEnabled
        OneTapDependencyProvider.autoSignInOption = autoSignInOption
        signInLauncher.launchOneTapSignIn()
    }

    /**
     * Supplied to native sign-in; unlike signInCallback, onCancel leaves the host activity
     * running.
     */
    private val nativeCallback = object : NativeSignInCallback {
        override suspend fun exchange(authCode: String): Result<Boolean> {
            val auth = AuthResponse(authCode)
            return tokenProvider.exchange(auth, pkcePerformer.getVerifier(), configRepo.lastKnownConfig.scope)
        }

        override fun onCancel() {
            onSignInCancelled()
        }

        override fun onHelpViewed() {
            signInStatSender.sendPageViewStat(AuthFlowType.NATIVE_HELP)
        }

        override fun onRegistrationViewed() {
            signInStatSender.sendPageViewStat(AuthFlowType.NATIVE_REGISTER)
        }

        // Unlike the one-tap share, this path sends no auto sign-in dialog stat.
        override fun onSignInShare(autoSignInOptInChoice: AutoSignInOption) {
            this@V5AuthorizationCoordinator.autoSignInOption = autoSignInOptInChoice

            if (autoSignInEnabled) {
                simpleStore.shareSignIn(autoSignInOptInChoice)
            }
        }

        override fun onSignInViewed() {
            signInStatSender.sendPageViewStat(AuthFlowType.NATIVE)
        }

        override fun onSuccess() {
            onSignInSucceeded(null)
        }

        override suspend fun signIn(username: String, password: String): Result<String> =
            tokenProvider.authorise(username, password, buildAuthUrl(AuthType.NATIVE))
    }

    /**
     * Skips one-tap and leaves sequenceId, hostActivity, accountLinkingCallback and
     * currentFlowType as the previous signIn left them, so a fallback register launches with that
     * earlier activity.
     */
    fun register(isAutoSignInEnabled: Boolean = false, mostRecentSignInOption: AutoSignInOption = AutoSignInOption.ENABLE) {
        autoSignInEnabled = isAutoSignInEnabled
        autoSignInOption = mostRecentSignInOption
        autoSignInActive = autoSignInEnabled && autoSignInOption != AutoSignInOption.NEVER

        startAuthFlow(AuthType.REGISTER, null, false)
    }

    /**
     * Bypasses one-tap, federated and native flows and opens the fallback web view directly;
     * createUrl must return a URL, because the non-null assertion throws on null.
     */
    fun registerWithUplift(policy: String) {
        val flagpoleState = idctaConfigRepo.lastKnownFlagpole

        if (flagpoleState != 0) {
            failWhenFlagpoleRed(AuthType.REGISTER)
            return
        }

        presentFallbackWebView(RegistrationRequestFactory(authConfig, idctaConfigRepo, policy).createUrl()!!)
    }

    /**
     * Assigns all per-attempt state before one-tap starts, because the fallback lambda and every
     * callback read these fields later rather than receiving them as arguments.
     */
    fun signIn(accountLinkingCallback: (() -> Unit)? = null, clientId: String? = null, forceWebView: Boolean = false,
               activity: Activity? = null, isAutoSignInEnabled: Boolean = false,
               mostRecentSignInOption: AutoSignInOption = AutoSignInOption.ENABLE) {

        sequenceId = idGenerator.generateSequenceId()
        signInStatSender.sendSignInStartEvent(sequenceId)

        hostActivity = activity
        this.accountLinkingCallback = accountLinkingCallback
        currentFlowType = null

        autoSignInEnabled = isAutoSignInEnabled
        autoSignInOption = mostRecentSignInOption
        autoSignInActive = autoSignInEnabled && autoSignInOption != AutoSignInOption.NEVER

        // The lambda runs only when one-tap reports a failure, and then the normal flow selection
        // uses the clientId and forceWebView captured here.
        startOneTapSignIn {
            startAuthFlow(AuthType.SIGN_IN, clientId, forceWebView)
        }
    }

    /**
     * Like registerWithUplift, it goes straight to the fallback web view. It sets no sequence id
     * and leaves auto sign-in settings as they were.
     */
    fun signInWithUplift(policy: String) {
        val flagpoleState = idctaConfigRepo.lastKnownFlagpole

        if (flagpoleState != 0) {
            failWhenFlagpoleRed(AuthType.SIGN_IN)
            return
        }

        presentFallbackWebView(SignInRequestFactory(authConfig, idctaConfigRepo, policy).createUrl()!!)
    }
}
