package com.quarator.news.remoteconfiguration.util

import com.quarator.news.remoteconfiguration.model.EndPointParam
import timber.log.Timber
import java.net.URL
import java.net.URLEncoder

/**
 * Simple helper class to manage the creation of a url
 * using a {key} replacement strategy.
 */
class UrlBuilder(private val baseUrl: String) {
    private var placeholders: MutableMap<String, String>? = null
    private var suffix: String? = null

    companion object {
        fun with(
            baseUrl: String
        ): UrlBuilder {
            return UrlBuilder(baseUrl)
        }

        fun with(
            endPointParam: EndPointParam
        ): UrlBuilder {
            return UrlBuilder(endPointParam.href)
        }
    }

    private fun resolveUrl(): String {
        var resolvedUrl = baseUrl

        // Placeholders apply in insertion order. A tag missing from the url is logged and skipped,
        // not treated as an error.
        placeholders?.forEach { (tag, value) ->
            val placeholder = "{$tag}"
            if (resolvedUrl.contains(placeholder)) {
                // Only the first "?" and the first occurrence of the placeholder decide encoding.
                // replace() then swaps every occurrence in that form, so "a/{id}?q={id}" gets both
                // raw.
                val queryIndex = resolvedUrl.indexOf("?")
                val placeholderIndex = resolvedUrl.indexOf(placeholder)

                // Values placed after the query separator are URL-encoded
                resolvedUrl = if (queryIndex > -1 && placeholderIndex > queryIndex) {
                    // URLEncoder encodes a space as "+", so "a b&c" becomes "a+b%26c".
                    val encodedValue = URLEncoder.encode(value, "UTF-8")
                    resolvedUrl.replace(placeholder, encodedValue)
                } else {
                    resolvedUrl.replace(placeholder, value)
                }
            } else {
                Timber.w("Unable to find parameter placeholder '$placeholder' from $resolvedUrl")
            }
        }
        // The suffix is added after substitution, so it is never scanned for placeholders or
        // encoded.
        suffix?.let { resolvedUrl += it }
        return resolvedUrl
    }

    /**
     * Return a formatted placeholder string value
     *
     * @return a url string built with all provided values
     */
    fun build(): String {
        return resolveUrl()
    }

    fun buildUrl(): URL {
        // Throws MalformedURLException if the resolved string is not a valid url.
        return URL(resolveUrl())
    }

    /**
     * Adds all the given placeholder key and value pairs
     *
     * @param pathParams Map of placeholder keys and values
     * @return [UrlBuilder] instance to continue building the url
     */
    fun placeholder(pathParams: Map<String, String>): UrlBuilder {
        pathParams.forEach { (key, value) ->
            placeholder(key, value)
        }
        return this
    }

    /**
     * Add or update a place holder item to the url with a key and value pair
     *
     * @param key   [String] key part of the pair
     * @param value [String] value part of the pair
     */
    fun placeholder(key: String, value: String): UrlBuilder {
        val container = placeholders ?: mutableMapOf<String, String>().also {
            placeholders = it
        }

        // A repeated key overwrites its earlier value.
        container[key] = value
        return this
    }

    /**
     * If the key is not found inside the base url then the
     * [value] is suffixed to the url instead. Otherwise, the
     * value is added as the placeholder for the key.
     *
     * @param key    String key value used to find the base url placeholder
     * @param value String value that can be suffixed to base url
     * @return [UrlBuilder] instance for continuing on building the url
     */
    fun placeholderOrSuffix(
        key: String,
        value: String
    ): UrlBuilder {
        if (baseUrl.contains(key)) {
            placeholder(key, value)
        } else {
            // suffix() throws once a suffix exists, so a second call that falls into this branch
            // raises IllegalStateException.
            suffix(value)
        }
        return this
    }

    /**
     * Sets the value appended to the end of the url.
     * Throws if a suffix has already been set.
     */
    fun suffix(suffix: String): UrlBuilder {
        Preconditions.checkIsNull(this.suffix, "Suffix has already been set")
        this.suffix = suffix
        return this
    }

    override fun toString(): String {
        return "UrlBuilder{" +
                "baseUrl='" + baseUrl + '\''.toString() +
                ", placeholderItems=" + placeholders +
                '\''.toString() + ", suffix='" + suffix + '\''.toString() + '}'
    }
}
