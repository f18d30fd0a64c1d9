/*
 * Loads one item of type T by its id, choosing between two repositories. Ids that start with the
 * bundled-asset prefix are read from the asset repository with that prefix removed. Every other id
 * is put into a URL for the configured endpoint and fetched from the network repository with the
 * caller's options. Errors from building that URL are returned as an error Observable instead of
 * being thrown.
 */
package bbc.mobile.news.v3.common.fetchers;

import bbc.mobile.news.v3.common.endpoints.UrlBuilder;
import bbc.mobile.news.v3.common.provider.EndpointProvider;
import bbc.mobile.news.v3.model.app.EndPointParams;

import io.reactivex.Observable;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;

import uk.co.quarator.colca.NoOptions;
import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.RepositoryHelper;
import uk.co.quarator.colca.source.okhttp.FetchOptions;

public class ItemFetcher<T> implements ItemModelFetch<T> {
    private final EndpointProvider endpointProvider;
    private final EndPointParams.EndPoint endPoint;
    private final Repository<String, FetchOptions, T> networkRepository;
    private final Repository<String, NoOptions, T> assetRepository;

    public ItemFetcher(final EndpointProvider endpointProvider,
                       final EndPointParams.EndPoint endPoint,
                       final Repository<String, FetchOptions, T> networkRepository,
                       final Repository<String, NoOptions, T> assetRepository) {
        this.endpointProvider = endpointProvider;
        this.endPoint = endPoint;
        this.networkRepository = networkRepository;
        this.assetRepository = assetRepository;
    }


    // Strips the "file:///android_asset/" prefix
    private String extractAssetPath(final String cpsId) {
        return cpsId.substring(22);
    }

    private URL buildItemUrl(final String cpsId)
            throws MalformedURLException, UnsupportedEncodingException {
        // Asks the provider for the endpoint URL on every call rather than keeping one, then
        // passes cpsId to UrlBuilder under the name cps_id.
        return UrlBuilder
                .with(endpointProvider.getUrl(endPoint))
                .placeholderOrSuffix("cps_id", cpsId)
                .buildUrl();
    }

    @Override
    public Observable<T> fetch(final String cpsId, final FetchOptions options) {
        // A null cpsId throws NullPointerException here, before any Observable exists; the asset
        // branch drops the caller's options because asset requests take none.
        if (cpsId.startsWith("file:///android_asset/")) {
            return RepositoryHelper.fetchNoOptions(assetRepository, extractAssetPath(cpsId));
        } else {
            try {
                return networkRepository.fetch(buildItemUrl(cpsId).toString(), options);
            } catch (final MalformedURLException | UnsupportedEncodingException e) {
                // Wrapping the exception means the caller sees it through onError after
                // subscribing, not as a throw from fetch.
                return Observable.error(e);
            }
        }
    }
}
