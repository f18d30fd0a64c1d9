/*
 * Turns endpoint URLs from the provider into search results. Each URL is fetched through the
 * network repository with the injected fetch options, and the response's results are mapped
 * together with the query. The query never reaches the request itself. Subscription happens on the
 * IO scheduler.
 */
package uk.co.quarator.news

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import uk.co.quarator.colca.Repository
import uk.co.quarator.colca.source.okhttp.FetchOptions
import uk.co.quarator.news.endpoint.SearchEndpointProvider
import uk.co.quarator.news.model.SearchTopicResult
import uk.co.quarator.news.model.data.SearchTopicsResponse
import uk.co.quarator.news.model.mapper.SearchResultsMapper

/**
 * Get search results data object, to fetch the search topics response and map it to a list of search results
 */
class GetSearchResults @Inject constructor(
    private val networkRepository: Repository<String, FetchOptions, SearchTopicsResponse>,
    private val resultMapper: SearchResultsMapper,
    private val fetchOptions: FetchOptions,
    private val provider: SearchEndpointProvider) {

    fun fetch(query: String): Observable<List<SearchTopicResult>> {
        // switchMap drops a pending fetch when the provider emits a new URL, so only the latest
        // endpoint's response is mapped.
        return provider.getEndpoint()
            .switchMap{url -> getFetchObservable(url) }
            .map{data -> resultMapper.map(query,data.results)}
            .subscribeOn(Schedulers.io())
    }

    private fun getFetchObservable(url: String): Observable<SearchTopicsResponse> {
        return networkRepository.fetch(url, fetchOptions)
    }
}
