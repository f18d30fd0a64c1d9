/*
 * Adapts the push library's configuration store to the app's shared preferences, with keys given
 * as string resource ids. Each call first gets the SharedPreferencesAccessor through
 * accessor.sync() and then reads or writes one value.
 */
package bbc.mobile.news.v3.push

import androidx.annotation.StringRes

import bbc.mobile.news.v3.common.util.AsyncInitialiser
import bbc.mobile.news.v3.common.util.SharedPreferencesAccessor

import javax.inject.Inject

import uk.co.quarator.news.push.PushService

class SharedPreferencesConfigurationStore @Inject constructor(
    private val accessor: AsyncInitialiser<SharedPreferencesAccessor>
) : PushService.ConfigurationStore {

    override fun getBoolean(@StringRes key: Int, defaultValue: Boolean): Boolean =
        accessor.sync().getSharedPreferencesBoolean(key, defaultValue)

    /**
     * A null defaultValue becomes an empty string, so this always returns a non-null String.
     */
    override fun getString(key: Int, defaultValue: String?): String =
        accessor.sync().getSharedPreferencesString(key, defaultValue.orEmpty())

    override fun setBoolean(@StringRes key: Int, value: Boolean) {
        accessor.sync().setSharedPreferencesBoolean(key, value)
    }

}
