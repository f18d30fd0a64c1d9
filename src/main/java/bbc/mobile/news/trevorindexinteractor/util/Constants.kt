/*
 * Holds the JSON key names and the provider value that TrevorAnalyticsDeserializer matches
 * against.
 */
package bbc.mobile.news.trevorindexinteractor.util

object Constants {
    const val ANALYTICS_METADATA = "metadata"
    const val ANALYTICS_PROVIDER = "provider"
    const val PROVIDER_ATI = "ati_v1"
}
