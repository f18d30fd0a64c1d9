/*
 * Turns the deep link returned by a sign-in tab into an auth-code exchange and a series of
 * CCTSignInModel screen states. handleDeepLinkUri reports failure when there is no code. Otherwise
 * it stores the link, runs the exchange in viewModelScope and posts a prompt or FINISH to
 * uiModelLiveData. signInSuccess reuses the stored link, so it needs an earlier handleDeepLinkUri
 * call that had a code.
 */
package uk.co.quarator.authtoolkit.tabhost

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import uk.co.quarator.authtoolkit.domain.AuthResponse
import uk.co.quarator.authtoolkit.domain.DeepLinkUri
import uk.co.quarator.authtoolkit.startup.interfaces.SignInCallBack
import uk.co.quarator.authtoolkitshared.AutoSignInOption

class SignInViewModel(
    val isCustomTab: Boolean,
    val signInCallback: SignInCallBack?,
    val url: String,
    val webViewClient: InterceptingWebViewClient?,
    private val autoSignInEnabled: Boolean,
    private val readAutoSignInOption: AutoSignInOption?
) : ViewModel() {

    /**
     * Set only on the auth-code path of handleDeepLinkUri; reading it in signInSuccess before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var deepLinkUri: DeepLinkUri
    val uiModelLiveData: MutableLiveData<CCTSignInModel> = MutableLiveData()

    fun handleDeepLinkUri(deepLinkUri: DeepLinkUri?) {
        // A null link and a link without authCode both end here: the callback gets onFailure and
        // the screen is told to finish.
        if (deepLinkUri?.authCode == null) {
            signInCallback?.onFailure()
            uiModelLiveData.postValue(CCTSignInModel.FINISH)
        } else {
            this.deepLinkUri = deepLinkUri

            viewModelScope.launch {
                try {
                    // Null when there is no callback, which leads to the FINISH branch.
                    val result = signInCallback?.exchange(
                        AuthResponse(
                            this@SignInViewModel.deepLinkUri.authCode.toString(),
                            this@SignInViewModel.deepLinkUri.marketingOptIn
                        )
                    )
                    // getOrThrow rethrows a failed exchange into the catch below. For example, a
                    // successful exchange with auto sign-in on and option NEVER posts
                    // SAVE_CREDENTIALS_PROMPT and then FINISH.
                    if (result != null && result.getOrThrow() && autoSignInEnabled) {
                        uiModelLiveData.postValue(CCTSignInModel.SAVE_CREDENTIALS_PROMPT)
                        when (readAutoSignInOption) {
                            AutoSignInOption.NOT_NOW -> {
                                uiModelLiveData.postValue(CCTSignInModel.NEVER_SHOW_CREDENTIALS_PROMPT)
                            }
                            AutoSignInOption.NEVER -> uiModelLiveData.postValue(CCTSignInModel.FINISH)
                            else -> uiModelLiveData.postValue(CCTSignInModel.SAVE_CREDENTIALS_PROMPT)
                        }
                    } else {
                        uiModelLiveData.postValue(CCTSignInModel.FINISH)
                    }
                } catch (e: Exception) {
                    uiModelLiveData.postValue(CCTSignInModel.FINISH)
                }
            }
        }
    }

    fun signInSuccess(autoSignInOption: AutoSignInOption?) {
        signInCallback?.onSuccess(
            AuthResponse(
                deepLinkUri.authCode.toString(),
                deepLinkUri.marketingOptIn
            ), autoSignInOption
        )
    }
}
