/*
 * Reads the sign-in code and marketing opt-in values from a redirect URL's query string.
 */
package uk.co.quarator.authtoolkit.domain

import java.net.URL

data class DeepLinkUri(val deepLinkUri: String) {
    val marketingOptIn: String? = deepLinkUri.getQueryParam("marketingOptIn")
    val authCode: String? = deepLinkUri.getQueryParam("code")
}

/**
 * Returns null if java.net.URL rejects the string or it has no query; a repeated key keeps its
 * last value, and a key without '=' maps to null.
 */
private fun String.getQueryParam(paramKey: String): String? {
    val query = try {
        val url = URL(this)
        url.query
    } catch (e: Exception) {
        return null
    } ?: return null
    val queryParams: Map<String, String?> = query.split("&")
        .associate { it.split("=")[0] to it.split("=").getOrNull(1) }
    return queryParams[paramKey]
}
