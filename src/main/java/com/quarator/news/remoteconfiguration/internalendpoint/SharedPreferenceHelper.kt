/*
 * Reads developer endpoint choices from the app's default shared preferences. Keys come from
 * string resources, and a missing value becomes an empty string or the supplied default, so
 * callers never receive null.
 */
package com.quarator.news.remoteconfiguration.internalendpoint

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

import com.quarator.news.remoteconfiguration.R
import com.quarator.news.remoteconfiguration.model.EndPointType

class SharedPreferenceHelper(val context: Context) {

    private val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * The resource id names the preference key, not the value; an unset key yields "".
     */
    fun getEndpointSource(resId: Int) : String = preferences.getString(
            context.getString(resId), ""
    ) ?: ""

    /**
     * The secure and insecure selectors have their own keys, and every other type shares the
     * general media selector key.
     */
    fun getMediaSelectorEnvironment(endpointType: EndPointType) = when(endpointType) {
        EndPointType.MEDIA_SELECTOR_INSECURE -> preferences.getString(context.getString(R.string.pref_key_internal_endpoint_media_selector_insecure), "") ?: ""
        EndPointType.MEDIA_SELECTOR_SECURE -> preferences.getString(
                context.getString(R.string.pref_key_internal_endpoint_media_selector_secure),
                "") ?: ""
        else -> preferences.getString(context.getString(R.string.pref_key_internal_endpoint_media_selector), "") ?: ""
    }

    fun getSandboxUrl(): String =
            preferences.getString(context.getString(R.string.pref_key_internal_sandbox_endpoint), "") ?: ""

    /**
     * Falls back to defaultValue both when the key is unset and when the stored value is null.
     */
    fun getVisualJournalismBaseUrl(defaultValue: String) : String =
        preferences.getString(
            context.getString(R.string.pref_key_internal_visual_journalism_base_url),
            defaultValue
        ) ?: defaultValue

}
