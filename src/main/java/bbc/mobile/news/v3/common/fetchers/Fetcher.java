/*
 * A source of values fetched by key and options, or streamed through listen().
 */
package bbc.mobile.news.v3.common.fetchers;

import io.reactivex.Observable;

import uk.co.quarator.colca.source.okhttp.FetchOptions;

public interface Fetcher<K, T> {
    Observable<T> fetch(K key, FetchOptions fetchOptions);

    Observable<T> listen();
}
