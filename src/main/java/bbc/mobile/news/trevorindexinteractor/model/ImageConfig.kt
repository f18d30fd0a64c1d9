/*
 * Holds an image URL, its fetch options and optional supported widths.
 */
package bbc.mobile.news.trevorindexinteractor.model

import uk.co.quarator.colca.source.okhttp.FetchOptions

data class ImageConfig(
    val url: String,
    val fetchOptions: FetchOptions,
    val supportedImageWidths: ArrayList<Int>?
)
