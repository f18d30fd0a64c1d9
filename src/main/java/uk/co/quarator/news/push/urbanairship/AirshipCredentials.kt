/*
 * Holds Airship production and development key and secret pairs plus the GCM sender id, typed as
 * push provider credentials.
 */
package uk.co.quarator.news.push.urbanairship

import uk.co.quarator.news.push.PushProvider

data class AirshipCredentials(
        val productionAppKey : String,
        val productionAppSecret : String,
        val developmentAppKey : String,
        val developmentAppSecret : String,
        val gcmSenderId : String
) : PushProvider.CredentialsProvider.Credentials
