/*
 * Fetches raw search results through a generic repository keyed by URI and options, then turns
 * each emitted raw response into a domain search response with the article mapper.
 */
package uk.co.quarator.rubik.search.interactor.repository

import io.reactivex.Observable
import uk.co.quarator.colca.Repository
import uk.co.quarator.colca.source.okhttp.FetchOptions
import uk.co.quarator.rubik.search.interactor.mapper.ArticleSearchResponseMapper
import uk.co.quarator.rubik.search.interactor.model.SearchResponse
import uk.co.quarator.rubik.search.interactor.model.data.RawSearchResponse

class SearchRepositoryImpl(
    private val repository: Repository<String, FetchOptions, RawSearchResponse>,
    private val responseMapper: ArticleSearchResponseMapper
) : SearchRepository {
    override fun searchResults(searchUri: String, options: FetchOptions): Observable<SearchResponse> {
        // Errors from the fetch pass through unchanged, and an exception thrown by the mapper ends
        // the stream with onError.
        return repository.fetch(searchUri, options)
            .map(responseMapper::map)
    }
}
