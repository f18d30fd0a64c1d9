package uk.co.quarator.chrysalis.core.sharedpreferences

/**
 * The user's settings and the app's own records that the chrysalis screens read.
 */
interface PreferencesRepository {
    fun isAnalyticsEnabled(): Boolean
    fun getLinkResolverUrl(): String
    var articleFirstViewedTime: Long
}
