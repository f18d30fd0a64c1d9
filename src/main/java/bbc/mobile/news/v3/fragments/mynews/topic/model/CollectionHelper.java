/*
 * Wraps one topic's content fetch. collectionObservable asks the fetcher for the stored item id
 * and emits only results that are item collections. It fetches on the IO scheduler and delivers on
 * the Android main thread.
 */
package bbc.mobile.news.v3.fragments.mynews.topic.model;

import bbc.mobile.news.v3.common.fetchers.ItemFetcher;
import bbc.mobile.news.v3.model.content.ItemCollection;
import bbc.mobile.news.v3.model.content.ItemContent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import uk.co.quarator.colca.source.okhttp.FetchOptions;

public class CollectionHelper {

    /**
     * Shared by every helper; sets a five-minute fresh lifetime and a ten-minute stale lifetime
     * for each fetch.
     */
    private static final FetchOptions fetchOptions = new FetchOptions.Builder()
            .setStaleLifetimeMs(10, TimeUnit.MINUTES)
            .setFreshLifetimeMs(5, TimeUnit.MINUTES)
            .createFetchOptions();
    private final String itemId;
    private final ItemFetcher<ItemContent> fetcher;

    public CollectionHelper(ItemFetcher<ItemContent> fetcher, String itemId) {
        this.fetcher = fetcher;
        this.itemId = itemId;
    }

    public Observable<ItemCollection> collectionObservable() {
        // Content of any other type is dropped silently by the filter rather than raised as an
        // error, so such a fetch emits nothing.
        return fetcher.fetch(itemId, fetchOptions)
                .filter(itemContent -> itemContent instanceof ItemCollection)
                .cast(ItemCollection.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public String getId() {
        return itemId;
    }

}
