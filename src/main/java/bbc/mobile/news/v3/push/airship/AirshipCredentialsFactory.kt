/*
 * Assembles the Airship credentials from string resources, letting an optional test configurator
 * override the development key, the development secret and, in test mode, the sender id.
 * Production key and secret always come from resources.
 */
package bbc.mobile.news.v3.push.airship

import android.content.Context

import bbc.mobile.news.v3.R

import javax.inject.Inject

import uk.co.quarator.news.push.PushProvider
import uk.co.quarator.news.push.PushProvider.CredentialsProvider.Credentials
import uk.co.quarator.news.push.PushService
import uk.co.quarator.news.push.urbanairship.AirshipCredentials

class AirshipCredentialsFactory @Inject constructor(
    private val context: Context
) : PushProvider.CredentialsProvider {

    /**
     * Treats both null and "" as missing, so a blank override falls back to the resource default.
     */
    private fun String?.valueOrDefault(default: String) = if (isNullOrEmpty()) default else this!!

    override fun create(testConfigurator: PushService.TestConfigurator?): Credentials {
        val productionKey = context.getString(R.string.push_client_production_key)
        val productionSecret = context.getString(R.string.push_client_production_secret)
        // With a null testConfigurator the safe call yields null, so the development resource
        // values are used.
        val developmentKey = testConfigurator?.clientKey.valueOrDefault(context.getString(R.string.push_client_development_key))
        val developmentSecret = testConfigurator?.clientSecret.valueOrDefault(context.getString(R.string.push_client_development_secret))
        // The development sender id applies only when testConfigurator is non-null and isTestMode
        // is true; a null configurator counts as false and takes the production id.
        val gcmSenderId = when {
            testConfigurator?.isTestMode ?: false -> testConfigurator?.gcmId.valueOrDefault(context.getString(R.string.push_development_fcm_sender_id))
            else -> context.getString(R.string.push_production_fcm_sender_id)
        }

        return AirshipCredentials(productionKey, productionSecret, developmentKey, developmentSecret, gcmSenderId)
    }
}
