/*
 * Pairs a URL with FetchOptions; equality compares both fields.
 */
package bbc.mobile.news.trevorindexinteractor.model

import uk.co.quarator.colca.source.okhttp.FetchOptions

data class ContentConfig(
    val url: String,
    val fetchOptions: FetchOptions
)
