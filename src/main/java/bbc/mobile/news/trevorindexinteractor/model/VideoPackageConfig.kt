/*
 * Groups a URL, its FetchOptions and an id into one value.
 */
package bbc.mobile.news.trevorindexinteractor.model

import uk.co.quarator.colca.source.okhttp.FetchOptions

data class VideoPackageConfig(
    val url: String,
    val fetchOptions: FetchOptions,
    val id: String
)
