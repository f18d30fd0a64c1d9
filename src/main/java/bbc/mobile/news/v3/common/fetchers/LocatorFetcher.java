/*
 * Looks up location results for a device Location. fetch waits on the locator endpoint's
 * availability, builds a URL with the latitude and longitude filled in, and fetches it with a JSON
 * Accept header added to the caller's options. Each result is also pushed to a shared subject.
 * Subscribers of listen() therefore see results from every fetch that someone is observing.
 */
package bbc.mobile.news.v3.common.fetchers;

import android.location.Location;

import bbc.mobile.news.v3.common.endpoints.UrlBuilder;
import bbc.mobile.news.v3.common.provider.EndpointProvider;
import bbc.mobile.news.v3.model.app.EndPointParams;
import bbc.mobile.news.v3.model.content.LocationResults;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.io.UnsupportedEncodingException;

import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.source.okhttp.FetchOptions;

public class LocatorFetcher implements Fetcher<Location, LocationResults> {

    private final Repository<String, FetchOptions, LocationResults> repository;
    /**
     * A PublishSubject does not replay, so a listener that subscribes after a result was emitted
     * misses it.
     */
    private final PublishSubject<LocationResults> resultsSubject;
    private final EndpointProvider endpointProvider;


    public LocatorFetcher(final Repository<String, FetchOptions, LocationResults> repository, EndpointProvider endpointProvider) {
        resultsSubject = PublishSubject.create();
        this.repository = repository;
        this.endpointProvider = endpointProvider;
    }

    @Override
    public Observable<LocationResults> listen() {
        return resultsSubject;
    }

    @Override
    public Observable<LocationResults> fetch(Location location, FetchOptions options) {
        // switchMap drops any in-flight request whenever availability emits again and starts over
        // with the new value.
        return endpointProvider
                .isEndpointAvailable(EndPointParams.EndPoint.LOCATOR)
                .switchMap(available -> {
                    try {
                        if (available) {
                            // String.valueOf gives the double's text form, so a latitude of 51.5
                            // becomes "51.5" in the URL.
                            String locatorUrl = UrlBuilder.with(endpointProvider.getUrl(EndPointParams.EndPoint.LOCATOR))
                                    .placeholder("latitude", String.valueOf(location.getLatitude()))
                                    .placeholder("longitude", String.valueOf(location.getLongitude()))
                                    .build();

                            // Builds new options from the caller's options plus an Accept header,
                            // rather than passing the caller's options through unchanged.
                            FetchOptions localFetchOptions = FetchOptions.Builder
                                    .from(options)
                                    .addHeader("Accept", "application/json")
                                    .createFetchOptions();
                            return repository.fetch(
                                    locatorUrl,
                                    localFetchOptions);
                        } else {
                            // An unavailable endpoint ends this fetch with an error; the subject
                            // is not notified, so listen() subscribers see nothing.
                            return Observable.error(new RuntimeException("LOCATOR endpoint is either unavailable or undefined"));
                        }
                    } catch (final UnsupportedEncodingException e) {
                        // Returned as an error so the failure travels down the stream instead of
                        // escaping the switchMap lambda.
                        return Observable.error(e);
                    }
                })
                .doOnNext(resultsSubject::onNext);
    }
}
