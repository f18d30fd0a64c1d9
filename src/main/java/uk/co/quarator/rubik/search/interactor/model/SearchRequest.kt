/*
 * Holds a query string and the page number of results to fetch.
 */
package uk.co.quarator.rubik.search.interactor.model

data class SearchRequest(
    val query: String,
    val page: Int
)
