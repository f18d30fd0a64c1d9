/*
 * Fetches location results for a region id over the network and rebroadcasts each result it
 * receives. fetch() follows the endpoint availability stream, builds the LOCATOR_NEWSREGION URL
 * with the id substituted, and delegates to the injected repository with a JSON Accept header
 * added. listen() exposes a subject into which every result emitted by any fetch() call is pushed.
 */
package bbc.mobile.news.v3.common.fetchers;

import bbc.mobile.news.v3.common.endpoints.UrlBuilder;
import bbc.mobile.news.v3.common.provider.EndpointProvider;
import bbc.mobile.news.v3.model.app.EndPointParams;
import bbc.mobile.news.v3.model.content.LocationResults;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.io.UnsupportedEncodingException;

import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.source.okhttp.FetchOptions;

public class LocatorRegionFetcher implements Fetcher<String, LocationResults> {
    private final Repository<String, FetchOptions, LocationResults> repository;
    private final EndpointProvider endpointProvider;
    /**
     * A PublishSubject keeps no history, so a listener that subscribes after a result was emitted
     * never sees it. Only onNext items are forwarded; errors from fetch() never reach listen()
     * subscribers.
     */
    private final PublishSubject<LocationResults> resultsSubject = PublishSubject.create();

    public LocatorRegionFetcher(Repository<String, FetchOptions, LocationResults> repository,
                          EndpointProvider endpointProvider){
        this.repository = repository;
        this.endpointProvider = endpointProvider;
    }

    @Override
    public Observable<LocationResults> listen() {
        return resultsSubject;
    }

    @Override
    public Observable<LocationResults> fetch(String locationId, FetchOptions options) {
        return endpointProvider.isEndpointAvailable(EndPointParams.EndPoint.LOCATOR_NEWSREGION)
                .switchMap(endpointAvailable -> {
                    try {
                        // The URL is built before availability is checked. An
                        // UnsupportedEncodingException therefore surfaces as an error even when
                        // the endpoint is marked unavailable.
                        String locatorUrl = UrlBuilder.with(endpointProvider.getUrl(EndPointParams.EndPoint.LOCATOR_NEWSREGION))
                                .placeholder("location_id", locationId)
                                .build();

                        if (endpointAvailable) {
                            // Options are built from the caller's options through the builder,
                            // with an Accept: application/json header added on top.
                            FetchOptions fetchOptions = FetchOptions.Builder.from(options)
                                    .addHeader("Accept", "application/json")
                                    .createFetchOptions();
                            return repository.fetch(locatorUrl, fetchOptions);
                        } else {
                            // An unavailable endpoint becomes an error emission rather than an
                            // exception. Subscribers must handle it in onError.
                            return Observable.error(new RuntimeException("LOCATOR_NEWSREGION endpoint is either unavailable or undefined"));
                        }

                    } catch (UnsupportedEncodingException e) {
                        return Observable.error(e);
                    }

                })
                .doOnNext(resultsSubject::onNext);
    }
}
