/*
 * Builds the sign-in configuration from the sign-in environment stored in shared preferences. A
 * live or test environment gets fixed settings; any other value takes the settings carried in the
 * policy model. create reads the policy only when the stored environment matches neither named
 * environment. createDefault never reads a policy: it falls back to the live endpoint and takes
 * its enabled flag from the caller. Both fixed paths go through createConfig, so the hard-coded
 * configs differ only in endpoint and enabled flag.
 */
package bbc.mobile.news.v3.common.signin

import android.content.Context
import bbc.mobile.news.v3.common.R
import bbc.mobile.news.v3.common.util.SharedPreferencesManager
import bbc.mobile.news.v3.model.app.PolicyModel
import uk.co.quarator.signin.SignInConfig

class SignInConfigFactory(private val context: Context) {

    companion object {
        /**
         * Passed as the last SignInConfig argument for every hard-coded config; policy-derived
         * configs use the policy's own context instead.
         */
        private const val CONTEXT = "news"
    }

    fun create(policyModel: PolicyModel): SignInConfig {
        val bbcEnviroment = SharedPreferencesManager.getSignInEnvironment()
        // Live is checked before test, so if both resource strings were equal the live branch
        // would win; any other stored value falls through to the policy.
        return when {
            bbcEnviroment == context.getString(R.string.bbc_environment_live) -> createConfig(
                url = "https://idcta.api.broadcaster.example/idcta/config",
                enabled = true
            )
            bbcEnviroment == context.getString(R.string.bbc_environment_test) -> createConfig(
                url = "https://idcta.test.api.broadcaster.example/idcta/config",
                enabled = true
            )
            else -> createFromPolicy(policyModel)
        }
    }

    fun createDefault(isEnabled: Boolean): SignInConfig {
        val bbcEnviroment = SharedPreferencesManager.getSignInEnvironment()
        // Unlike create, only test is matched here, so the live value and every unrecognised value
        // give the live endpoint.
        return when {
            bbcEnviroment == context.getString(R.string.bbc_environment_test) -> createConfig(
                url = "https://idcta.test.api.broadcaster.example/idcta/config",
                enabled = isEnabled
            )
            else -> createConfig(
                url = "https://idcta.api.broadcaster.example/idcta/config",
                enabled = isEnabled
            )
        }
    }

    /**
     * Copies the policy's sign-in fields in the positional order SignInConfig expects; reordering
     * same-typed arguments here would swap them silently.
     */
    private fun createFromPolicy(model: PolicyModel): SignInConfig {
        return SignInConfig(
            model.signInConfig.isEnabled,
            model.signInConfig.isForceSignOut,
            model.signInConfig.redirectURL,
            model.signInConfig.clientId,
            model.signInConfig.userOrigin,
            model.signInConfig.flagpoleUrl,
            model.signInConfig.context
        )
    }

    private fun createConfig(
        url: String,
        enabled: Boolean
    ): SignInConfig {
        // Force sign-out is always false here, and only the endpoint and enabled flag vary between
        // callers.
        return SignInConfig(
            enabled,
            false,
            "http://www.broadcaster.example/news",
            "YOUR_CLIENT_ID",
            "newsNMA",
            url,
            CONTEXT
        )
    }

}
