/*
 * Bundles the endpoint URL, fetch options and tablet flag for a search.
 */
package uk.co.quarator.rubik.search.interactor.model

import uk.co.quarator.colca.source.okhttp.FetchOptions

data class SearchConfig(
    val url: String,
    val fetchOptions: FetchOptions,
    val isTablet: Boolean
)
