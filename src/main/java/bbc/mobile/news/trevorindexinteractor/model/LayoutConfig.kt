/*
 * Pairs a layout URL with fetch options, without any image widths.
 */
package bbc.mobile.news.trevorindexinteractor.model

import uk.co.quarator.colca.source.okhttp.FetchOptions

data class LayoutConfig(
    val url: String,
    val fetchOptions: FetchOptions
)
