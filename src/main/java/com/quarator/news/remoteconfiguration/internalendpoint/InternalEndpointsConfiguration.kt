/*
 * Rewrites the hrefs of remote endpoint settings according to internal developer choices stored in
 * shared preferences. getEndpoint finds the default EndPointParam by the endpoint's id and maps
 * the type to a preference key. It then sends the href to one of several resolvers, which apply
 * test, direct or sandbox rewrites, swap environments, insert an "int." host label or use an
 * overriding base URL. Most types are wrapped in a new EndPointParam with a fixed flag and ttl.
 * Every resolver reads preferences through one SharedPreferenceHelper on each call, so results
 * follow the current stored values.
 */
package com.quarator.news.remoteconfiguration.internalendpoint

import android.content.Context

import com.quarator.news.remoteconfiguration.R
import com.quarator.news.remoteconfiguration.endpoint.BaseEndpointsConfiguration
import com.quarator.news.remoteconfiguration.model.EndPointParam
import com.quarator.news.remoteconfiguration.model.EndPointType

import java.net.MalformedURLException
import java.net.URL

class InternalEndpointsConfiguration(private val context: Context) : BaseEndpointsConfiguration(context) {

    /**
     * Shared by all resolvers; none of them cache a preference value between calls.
     */
    private val preferenceHelper = SharedPreferenceHelper(context)

    override fun getEndpoint(
            defaultEndpoints: Map<String, EndPointParam>?,
            endpoint: EndPointType
    ): EndPointParam? {
        val param = defaultEndpoints?.get(endpoint.id)

        // With no map or no entry for this id, no resolver runs and the caller gets null.
        if (defaultEndpoints == null || param == null) {
            return null
        }

        // Returns 0 for types without a key, which makes resolveHref hand back the href untouched.
        val preferenceResId = getPreferenceKeyResId(endpoint)
        return when (endpoint) {
            EndPointType.LAYOUT,
            EndPointType.POLICY,
            EndPointType.CONTENT -> {
                val resolvedUrl = resolveHref(defaultEndpoints, endpoint, preferenceResId)
                // Only the href is replaced here; the default flag and ttl are carried over.
                if (resolvedUrl != null) EndPointParam(param.flag, param.ttl, resolvedUrl) else null
            }
            EndPointType.COMMENTARY,
            EndPointType.RESOLVER -> {
                val resolvedUrl = resolveHref(defaultEndpoints, endpoint, preferenceResId)
                // For these types the default flag and ttl are discarded in favour of fixed
                // values.
                if (resolvedUrl != null) EndPointParam("green", 0, resolvedUrl) else null
            }
            EndPointType.AD_UNIT,
            EndPointType.HANDRAIL_LIST,
            EndPointType.FOLLOW_TOPICS -> {
                val resolvedUrl = resolveHref(defaultEndpoints, endpoint, preferenceResId)
                if (resolvedUrl != null) EndPointParam("green", 600, resolvedUrl) else null
            }
            EndPointType.MEDIA,
            EndPointType.MEDIA_SELECTOR_INSECURE,
            EndPointType.MEDIA_SELECTOR_SECURE -> {
                // The environment comes from getMediaSelectorEnvironment, so the preferenceResId
                // computed above is unused here.
                val resolvedUrl = resolveMediaSelectorHref(defaultEndpoints, endpoint)
                if (resolvedUrl != null) EndPointParam("green", 0, resolvedUrl) else null
            }
            EndPointType.SEARCH_TOPICS -> {
                val resolvedUrl = resolveTrevorHref(defaultEndpoints, endpoint, preferenceResId)
                if (resolvedUrl != null) EndPointParam("green", 0, resolvedUrl) else null
            }
            EndPointType.ICHEF -> {
                val resolvedUrl = resolveImageChefHref(defaultEndpoints, endpoint)
                if (resolvedUrl != null) EndPointParam("green", 0, resolvedUrl) else null
            }
            // Types not listed fall through to the else branch and get their default param
            // unchanged.
            EndPointType.VISUAL_JOURNALISM -> applyVisualJournalismParam(defaultEndpoints[endpoint.id])
            else -> defaultEndpoints[endpoint.id]
        }
    }

    fun getModifiedMediaSelectorHost(): String? {
        // Applies the MEDIA environment to a fixed host; with the int environment selected this
        // yields "open.int.quarator.co.uk".
        return replaceEnvironment(EndPointType.MEDIA, "open.live.quarator.co.uk")
    }

    private fun resolveHref(
            defaultEndpoints: Map<String, EndPointParam>,
            endpoint: EndPointType,
            preferenceResId: Int
    ): String? {
        return defaultEndpoints[endpoint.id]?.href?.run {
            if (preferenceResId != 0) {
                var updatedHref: String? = if (isTestSource(preferenceResId)) {
                    replace(".api.", ".test.api.")
                } else {
                    this
                }

                updatedHref = if (isDirectSource(preferenceResId)) {
                    updatedHref?.replace("-cdn.", ".")
                } else {
                    updatedHref
                }

                updatedHref = if (isSandboxSource(preferenceResId)) {
                    try {
                        // URL.file keeps the path and query, so only the scheme and host are
                        // swapped for the stored sandbox prefix.
                        val url = URL(updatedHref)
                        preferenceHelper.getSandboxUrl() + url.file
                    } catch (ex: MalformedURLException) {
                        ex.printStackTrace()
                        // A malformed href skips the sandbox step and keeps the earlier rewrites.
                        updatedHref
                    }
                } else {
                    updatedHref
                }
                updatedHref
            } else {
                this
            }
        }

    }

    private fun resolveTrevorHref(
            defaultEndpoints: Map<String, EndPointParam>,
            endpoint: EndPointType,
            preferenceResId: Int
    ): String? {
        return defaultEndpoints[endpoint.id]?.href?.run {
            // Only hrefs containing "trevor" get the preference-driven rewrites; any other href
            // has its "{env}" placeholder fixed to "live" whatever the preference says.
            if (contains("trevor")) {
                resolveHref(defaultEndpoints, endpoint, preferenceResId)
            } else {
                replace("{env}", "live")
            }
        }
    }

    private fun resolveImageChefHref(
            defaultEndpoints: Map<String, EndPointParam>,
            endpoint: EndPointType
    ): String? {
        return defaultEndpoints[endpoint.id]?.href?.run {
            var updatedHref: String? = this
            // This resolver ignores the preference key passed to getEndpoint and always reads the
            // image chef key.
            val endpointSource = preferenceHelper.getEndpointSource(R.string.pref_key_internal_endpoint_image_chef)
            if (context.getString(R.string.bbc_environment_int) == endpointSource) {
                val bbciIndex = indexOf("bbci.")
                val separatorFirst = substring(0, bbciIndex)
                val separatorSecond = substring(bbciIndex, length)
                // Inserts "int." just before the first "bbci." marker, leaving the rest of the
                // host and path intact.
                updatedHref = separatorFirst + "int." + separatorSecond
            }
            updatedHref
        }
    }

    private fun resolveMediaSelectorHref(
            defaultEndpoints: Map<String, EndPointParam>,
            endpoint: EndPointType
    ): String? {
        val param = defaultEndpoints[endpoint.id]
        // The environment lookup is keyed by the endpoint type, so the secure and insecure
        // selectors each follow their own preference.
        return replaceEnvironment(endpoint, param?.href)
    }

    private fun isSandboxSource(preferenceResId: Int): Boolean {
        val endpointSource = preferenceHelper.getEndpointSource(preferenceResId)
        return context.getString(R.string.sandbox) == endpointSource
    }

    private fun isTestSource(preferenceResId: Int): Boolean {
        val endpointSource = preferenceHelper.getEndpointSource(preferenceResId)
        // Both test sources trigger the ".test.api." rewrite.
        return context.getString(R.string.test_cdn) == endpointSource
                || context.getString(R.string.test_direct) == endpointSource
    }

    private fun isDirectSource(preferenceResId: Int): Boolean {
        val endpointSource = preferenceHelper.getEndpointSource(preferenceResId)
        // test_direct appears here and in isTestSource, so it applies both the test and the
        // "-cdn." rewrites.
        return context.getString(R.string.live_direct) == endpointSource
                || context.getString(R.string.test_direct) == endpointSource
    }

    private fun getPreferenceKeyResId(type: EndPointType): Int {
        return when (type) {
            EndPointType.AD_UNIT -> R.string.pref_key_internal_endpoint_ad_unit
            EndPointType.LAYOUT -> R.string.pref_key_internal_endpoint_layouts
            EndPointType.HANDRAIL_LIST -> R.string.pref_key_internal_endpoint_handrail
            EndPointType.POLICY -> R.string.pref_key_internal_endpoint_policy
            EndPointType.CONTENT -> R.string.pref_key_internal_endpoint_cps_content
            // COMMENTARY reads the same preference as CONTENT, so one setting drives both
            // endpoints.
            EndPointType.COMMENTARY -> R.string.pref_key_internal_endpoint_cps_content
            EndPointType.RESOLVER -> R.string.pref_key_internal_endpoint_cps_resolver
            EndPointType.MEDIA_SELECTOR_SECURE -> R.string.pref_key_internal_endpoint_media_selector_secure
            EndPointType.MEDIA -> R.string.pref_key_internal_endpoint_media_selector
            EndPointType.MEDIA_SELECTOR_INSECURE -> R.string.pref_key_internal_endpoint_media_selector_insecure
            EndPointType.SEARCH_TOPICS -> R.string.pref_key_internal_endpoint_search_topics
            EndPointType.FOLLOW_TOPICS -> R.string.pref_key_internal_endpoint_follow_topics
            else -> 0
        }
    }



    private fun replaceEnvironment(type: EndPointType, url: String?): String? {
        // String.replace swaps every ".live." label, not just the first. A value matching none of
        // the three environments returns the url as given.
        return when (preferenceHelper.getMediaSelectorEnvironment(type)) {
            context.getString(R.string.bbc_environment_int) -> {
                url?.replace(".live.", ".int.")
            }
            context.getString(R.string.bbc_environment_stage) -> {
                url?.replace(".live.", ".stage.")
            }
            context.getString(R.string.bbc_environment_test) -> {
                url?.replace(".live.", ".test.")
            }
            else -> url
        }
    }

    private fun applyVisualJournalismParam(
        param: EndPointParam?
    ): EndPointParam? {
        // If nothing is stored, the default href (or "" when param is null) comes back as the base
        // URL.
        val baseUrl = preferenceHelper.getVisualJournalismBaseUrl(param?.href ?: "")
        return if (baseUrl != null) {
            // Case-insensitive comparison: a stored value equal to the policy default keeps the
            // default param, and anything else becomes a new param with ttl 3600.
            if (!this.context.getString(R.string.policy_default_value).equals(baseUrl, true)) {
                EndPointParam("green", 3600, baseUrl)
            } else {
                param
            }
        } else null
    }
}
