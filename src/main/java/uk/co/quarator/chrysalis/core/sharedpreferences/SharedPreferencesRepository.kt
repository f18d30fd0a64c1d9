/*
 * Implements PreferencesRepository over an injected SharedPreferences, looking up every key
 * through string resources on the Context. It also adds sync and autoplay reads that the interface
 * lacks.
 */
package uk.co.quarator.chrysalis.core.sharedpreferences

import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import javax.inject.Inject
import uk.co.quarator.chrysalis.core.R
import uk.co.quarator.chrysalis.core.sharedpreferences.mapper.SyncPreferenceMapper
import uk.co.quarator.chrysalis.sync.usecase.model.SyncConfig

/**
 * Reads the settings the chrysalis and classic screens share from the default shared preferences.
 */
class SharedPreferencesRepository @Inject constructor(
    private val context: Context,
    private val sharedPreferences: SharedPreferences,
    private val syncPreferenceMapper: SyncPreferenceMapper
) : PreferencesRepository {

    /**
     * Analytics counts as allowed until false is stored, because a missing key reads as true.
     */
    override fun isAnalyticsEnabled() =
        sharedPreferences.getBoolean(context.getString(R.string.pref_key_allow_analytics), true)

    /**
     * A stored resolver URL overrides the bundled link_resolver_url string; only a missing (null)
     * value falls back to it.
     */
    override fun getLinkResolverUrl(): String =
        sharedPreferences.getString(context.getString(R.string.key_link_resolver_url), null)
            ?: context.getString(R.string.link_resolver_url)

    /**
     * Zero means no time has been recorded. The setter writes with apply(), so the value is saved
     * to disk asynchronously while later reads see it at once.
     */
    override var articleFirstViewedTime: Long
        get() = sharedPreferences.getLong(context.getString(R.string.key_article_first_viewed_time), 0L)
        set(value) = sharedPreferences.edit()
            .putLong(context.getString(R.string.key_article_first_viewed_time), value).apply()

    /**
     * A missing sync setting reaches the mapper as an empty string, never null.
     */
    fun getSyncPreferences(): SyncConfig = syncPreferenceMapper.map(
        sharedPreferences.getString(context.getString(R.string.key_settings_sync), null).orEmpty()
    )

    /**
     * "2" plays always, "1" only on an unmetered network, anything else never.
     */
    fun isAutoPlayEnabled(): Boolean =
        when (sharedPreferences.getString(context.getString(R.string.pref_key_autoplay), "0")) {
            "2" -> true
            "1" -> !(context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).isActiveNetworkMetered
            else -> false
        }
}
