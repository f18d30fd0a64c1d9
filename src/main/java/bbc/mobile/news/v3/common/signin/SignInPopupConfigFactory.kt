/*
 * Builds the sign-in popup configuration. It uses fixed values when the stored sign-in environment
 * is live or test, and otherwise copies the popup settings from the policy model. The fixed path
 * always enables the popup.
 */
package bbc.mobile.news.v3.common.signin

import android.content.Context
import bbc.mobile.news.v3.common.R
import bbc.mobile.news.v3.common.util.SharedPreferencesManager
import bbc.mobile.news.v3.model.app.PolicyModel
import uk.co.quarator.signin.SignInPopupConfig

class SignInPopupConfigFactory(private val context: Context) {

    companion object

    fun create(policyModel: PolicyModel): SignInPopupConfig {
        val bbcEnviroment = SharedPreferencesManager.getSignInEnvironment()
        // The live and test branches pass identical arguments, so either environment yields the
        // same popup config; only an unrecognised environment reads the policy.
        return when {
            bbcEnviroment == context.getString(R.string.bbc_environment_live) -> createConfig(
                    mode = "vsi",
                    whyRegisterURL = "http://www.broadcaster.example/using/why-we-are-asking-you-to-sign-in-nma"
            )
            bbcEnviroment == context.getString(R.string.bbc_environment_test) -> createConfig(
                    mode = "vsi",
                    whyRegisterURL = "http://www.broadcaster.example/using/why-we-are-asking-you-to-sign-in-nma"
            )
            else -> createFromPolicy(policyModel)
        }
    }

    /**
     * Here enablement follows the policy, so this is the only path that can produce a disabled
     * popup.
     */
    private fun createFromPolicy(model: PolicyModel): SignInPopupConfig {
        return SignInPopupConfig(
                model.popupConfig.isEnabled,
                model.popupConfig.mode,
                model.popupConfig.whyRegisterURL
        )
    }

    private fun createConfig(
        mode: String,
        whyRegisterURL: String
    ): SignInPopupConfig {
        // Enabled is hard-coded to true, so createConfig cannot produce a disabled popup.
        return SignInPopupConfig(true, mode, whyRegisterURL)
    }
}
