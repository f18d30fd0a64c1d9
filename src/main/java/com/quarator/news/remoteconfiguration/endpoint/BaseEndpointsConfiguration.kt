/*
 * Holds the app flavour and a trimmed public version number, both read from Android string
 * resources once at construction. Subclasses decide how an endpoint is chosen from a policy's
 * endpoint map.
 */
package com.quarator.news.remoteconfiguration.endpoint

import android.content.Context
import com.quarator.news.remoteconfiguration.R
import com.quarator.news.remoteconfiguration.model.EndPointParam
import com.quarator.news.remoteconfiguration.model.EndPointType

abstract class BaseEndpointsConfiguration(context: Context) {

    /**
     * Reads from placeholderParams, which init fills for both keys before any getter can run.
     */
    val appFlavour: String?
        get() = placeholderParams[APP_FLAVOUR_QUERY_PARAM]
    val appVersion: String?
        get() = placeholderParams[PUBLIC_VERSION_NUMBER_QUERY_PARAM]

    private val placeholderParams: MutableMap<String, String> = HashMap()

    init {
        placeholderParams[APP_FLAVOUR_QUERY_PARAM] = context.getString(R.string.flavor_version)
        // Falls back to "default" when the version name does not start with an x.y.z number.
        placeholderParams[PUBLIC_VERSION_NUMBER_QUERY_PARAM] = extractVersionNumber(context) ?: "default"
    }

    private fun extractVersionNumber(context: Context): String? {
        val version = context.getString(R.string.version_name)
        // The pattern is anchored at the start, so "4.12.3-beta" yields "4.12.3", while "v4.12.3"
        // or "4.12" find no match and give null.
        val regex = "^\\d+\\.\\d+\\.\\d+".toRegex()
        return regex.find(version)?.value
    }

    abstract fun getEndpoint(
        defaultEndpoints: Map<String, EndPointParam>?,
        endpoint: EndPointType
    ): EndPointParam?

    companion object {
        const val APP_FLAVOUR_QUERY_PARAM = "app_flavour"
        const val PUBLIC_VERSION_NUMBER_QUERY_PARAM = "public_version_no"

        // With cpsId "123", "a/{cps_id}/b" becomes "a/123/b" and "a/" becomes "a/123". Every
        // occurrence of the placeholder is replaced, and a null cpsId returns the url unchanged.
        fun getModifiedEndpointUrl(url: String, cpsId: String?): String {
            var url = url
            if (cpsId != null) url = if (url.contains("{cps_id}")) url.replace("{cps_id}", cpsId) else url + cpsId
            return url
        }
    }

    /**
     * Returns the backing map itself as a read-only type, not a copy.
     */
    val basePlaceholderParams: Map<String, String>
        get() = placeholderParams

}
