package bbc.mobile.news.v3.common.fetchers;

import io.reactivex.Observable;
import uk.co.quarator.colca.source.okhttp.FetchOptions;

/**
 * Fetches an item by its id.
 */
public interface ItemModelFetch<T> {

    Observable<T> fetch(String cpsId, FetchOptions options);
}
