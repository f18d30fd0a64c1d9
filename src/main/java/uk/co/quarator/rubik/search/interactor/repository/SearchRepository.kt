/*
 * Declares the search data source: a search URI plus fetch options produce a stream of search
 * responses.
 */
package uk.co.quarator.rubik.search.interactor.repository

import io.reactivex.Observable
import uk.co.quarator.colca.source.okhttp.FetchOptions
import uk.co.quarator.rubik.search.interactor.model.SearchResponse

interface SearchRepository {
    fun searchResults(searchUri: String, options: FetchOptions): Observable<SearchResponse>
}
