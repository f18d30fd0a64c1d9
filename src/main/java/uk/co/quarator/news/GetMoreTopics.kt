package uk.co.quarator.news

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import uk.co.quarator.colca.Repository
import uk.co.quarator.colca.source.okhttp.FetchOptions
import uk.co.quarator.news.endpoint.SearchEndpointProvider
import uk.co.quarator.news.model.SearchTopic
import uk.co.quarator.news.model.data.SearchTopicsResponse
import uk.co.quarator.news.model.mapper.MoreTopicsMapper

/**
 * Get more topics data object, to fetch the search topics response and map it to a list of more topics
 */
class GetMoreTopics @Inject constructor(
    private val networkRepository: Repository<String, FetchOptions, SearchTopicsResponse>,
    private val moreTopicsMapper: MoreTopicsMapper,
    private val fetchOptions: FetchOptions,
    private val provider: SearchEndpointProvider) {

    /**
     * Fetches data of the more topics page through the network repository.
     * @return Observable of a list of more topics.
     */
    fun fetch(): Observable<List<SearchTopic>> {
        // switchMap drops any in-flight fetch when the endpoint emits a new URL, so only the
        // latest URL's response reaches the mapper. Null sections become an empty list, so the
        // mapper never receives null. Subscription, including the endpoint lookup, runs on the io
        // scheduler.
        return provider.getEndpoint()
            .switchMap { url -> getFetchObservable(url) }
            .map { data -> data.sections ?: listOf() }
            .map { data -> moreTopicsMapper.map(data) }
            .subscribeOn(Schedulers.io())
    }

    private fun getFetchObservable(url: String): Observable<SearchTopicsResponse> {
        return networkRepository.fetch(url, fetchOptions)
    }
}
