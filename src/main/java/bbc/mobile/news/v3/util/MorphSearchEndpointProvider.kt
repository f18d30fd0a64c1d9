package bbc.mobile.news.v3.util

import com.quarator.news.remoteconfiguration.model.EndPointType
import com.quarator.news.remoteconfiguration.usecase.RemoteConfigUseCases

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import uk.co.quarator.news.endpoint.SearchEndpointProvider

/**
 * Convenience wrapper around the endpoint required by Morph for topic search. The endpoint is
 * loaded from remote configuration.
 */
internal class MorphSearchEndpointProvider @Inject constructor(
        private val remoteConfigUseCases: RemoteConfigUseCases) : SearchEndpointProvider {
    /**
     * Emits only the search-topics URI from remote configuration. Fetching runs on the io
     * scheduler, so callers may subscribe from any thread.
     */
    override fun getEndpoint(): Observable<String> {
        return remoteConfigUseCases.fetchEndpointConfigByType(EndPointType.SEARCH_TOPICS)
                .map { i -> i.uri }
                .subscribeOn(Schedulers.io())
    }
}
