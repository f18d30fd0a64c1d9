/*
 * Pairs a content URL string with its FetchOptions.
 */
package bbc.mobile.news.trevorarticleinteractor.model

import uk.co.quarator.colca.source.okhttp.FetchOptions

data class ContentConfig(val url: String, val fetchOptions: FetchOptions)
