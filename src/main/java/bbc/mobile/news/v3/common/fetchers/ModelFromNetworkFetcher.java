/*
 * Fetches a model of type T for one configured endpoint through a repository, reporting URL
 * problems as error observables instead of thrown exceptions. Each fetch() resolves the endpoint
 * URL afresh, fills in placeholders and an optional suffix supplied by a subclass, and derives
 * cache lifetimes from the endpoint's current TTL. listen() hands back the repository's own
 * stream, so it reflects that repository's fetches generally, not only those made through this
 * instance.
 */
package bbc.mobile.news.v3.common.fetchers;

import bbc.mobile.news.v3.common.endpoints.EndPointUtils;
import bbc.mobile.news.v3.common.endpoints.UrlBuilder;
import bbc.mobile.news.v3.common.provider.EndpointProvider;
import bbc.mobile.news.v3.model.app.EndPointParams;

import io.reactivex.Observable;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.source.okhttp.FetchOptions;

public class ModelFromNetworkFetcher<T> implements ModelFetcher<T> {

    /**
     * Unit for the fixed stale lifetime set in buildFetchOptions: 30 of these gives a stale window
     * of 30 days.
     */
    private final static TimeUnit STALE_UNIT = TimeUnit.DAYS;
    private final EndpointProvider endpointProvider;
    private final EndPointParams.EndPoint endpoint;
    private final Repository<String, FetchOptions, T> repository;
    private final Map<String, String> placeholders;

    public ModelFromNetworkFetcher(EndpointProvider endpointProvider,
                                   EndPointParams.EndPoint endpoint,
                                   Repository<String, FetchOptions, T> repository) {
        // Placeholders default to EndPointUtils.BASE_PLACEHOLDER_PARAMS. Use the four-argument
        // constructor to substitute a different map.
        this(endpointProvider, endpoint, repository, EndPointUtils.BASE_PLACEHOLDER_PARAMS);
    }

    private FetchOptions buildFetchOptions() {
        // The TTL is read on every fetch, so a changed endpoint configuration applies to the next
        // request without rebuilding this fetcher. For example, a TTL of 60000 ms gives 60 seconds
        // fresh and 30 days stale, with the cache allowed to answer when the request fails.
        long dynamicFreshTTL = endpointProvider.getTtlMillis(endpoint);
        return new FetchOptions.Builder()
                .setFreshLifetimeMs(dynamicFreshTTL, TimeUnit.MILLISECONDS)
                .setStaleLifetimeMs(30, STALE_UNIT)
                .enableUseCacheOnError()
                .createFetchOptions();
    }

    private String buildUrl() throws MalformedURLException, UnsupportedEncodingException{
        String endPointUrl = endpointProvider.getUrl(endpoint);
        // A missing URL is reported as MalformedURLException so that fetch() can return it through
        // its single catch clause.
        if (endPointUrl == null) {
            throw new MalformedURLException("The endpoint is null");
        }

        return UrlBuilder.with(endPointUrl)
                        .placeholder(placeholders)
                        .suffix(getUrlSuffix())
                        .build();
    }

    @Override
    public Observable<T> fetch() {
        try {
            // URL and options are computed synchronously when fetch() is called. Any failure here
            // is caught immediately but delivered only when the returned observable is subscribed.
            return repository.fetch(buildUrl(), buildFetchOptions());
        } catch (MalformedURLException | UnsupportedEncodingException e) {
            return Observable.error(e);
        }
    }

    @Override
    public Observable<T> listen() {
        return repository.listen();
    }

    public ModelFromNetworkFetcher(EndpointProvider endpointProvider,
                                   EndPointParams.EndPoint endpoint,
                                   Repository<String, FetchOptions, T> repository,
                                   Map<String, String> placeholders) {
        this.endpointProvider = endpointProvider;
        this.endpoint = endpoint;
        this.repository = repository;
        this.placeholders = placeholders;
    }

    /**
     * Hook for subclasses to supply a URL suffix; the base class supplies null.
     */
    protected String getUrlSuffix() {
        return null;
    }
}
