/*
 * Shared constants: a minimum divider height, analytics JSON field names and a provider
 * identifier.
 */
package bbc.mobile.news.trevorarticleinteractor.util

object Constants {
    const val MIN_DIVIDER_HEIGHT = 10
    const val ANALYTICS_PROVIDER = "provider"
    const val ANALYTICS_METADATA = "metadata"
    const val PROVIDER_ATI = "ati_v1"
}
