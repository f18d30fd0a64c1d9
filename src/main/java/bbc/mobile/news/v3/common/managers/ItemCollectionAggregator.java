/*
 * Fetches the collection behind each request, flattens each collection into its child items, drops
 * repeated item ids, and returns every item in one list. Each request is fetched separately on the
 * io scheduler with shared fetch options. A request whose fetch throws an exception, or whose
 * content is not a collection, contributes nothing. getItems keeps arrival order, while
 * orderedByTimeDescending sorts by last-updated time, newest first.
 */
package bbc.mobile.news.v3.common.managers;

import bbc.mobile.news.v3.common.fetchers.ItemFetcher;
import bbc.mobile.news.v3.model.content.ItemCollection;
import bbc.mobile.news.v3.model.content.ItemContent;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

import uk.co.quarator.colca.source.okhttp.FetchOptions;

public class ItemCollectionAggregator implements ItemCollectionManager {

    /**
     * Applied to every fetch: content counts as fresh for up to five minutes and may be served
     * stale for up to ten.
     */
    private static final FetchOptions FETCH_OPTIONS = new FetchOptions.Builder()
            .setStaleLifetimeMs(10, TimeUnit.MINUTES)
            .setFreshLifetimeMs(5, TimeUnit.MINUTES)
            .createFetchOptions();

    private final ItemFetcher<ItemContent> itemFetcher;

    @Inject
    public ItemCollectionAggregator(@Named("item-fetcher-with-cache") final ItemFetcher<ItemContent> itemFetcher) {
        this.itemFetcher = itemFetcher;
    }

    /**
     * Fetches run concurrently, so the list follows completion order, which can differ between
     * runs.
     */
    public Observable<List<ItemCollectionManager.Response>> getItems(Observable<Request> requests) {
        return fetchResponses(requests)
                .toList()
                .toObservable();
    }

    /**
     * Fetch the {@link ItemCollection} based on the associated {@link Request#getId}'s, gathering
     * all distinct top level {@link ItemContent}'s, ordered based on the timestamp, latest first.
     * @param requests the requests whose collections are fetched
     * @see ItemCollection
     * @see ItemContent
     * @return an ordered list retrieved by the item fetcher.
     */
    @Override
    public Observable<List<ItemCollectionManager.Response>> orderedByTimeDescending(final Observable<Request> requests) {
        // The comparator compares o2 with o1, which reverses the natural order. For example, items
        // updated at 100 and 200 come out as 200, then 100. Sorting waits until every request has
        // finished.
        return fetchResponses(requests).toSortedList((o1, o2) ->
                Long.valueOf(o2.getContent().getLastUpdated())
                        .compareTo(o1.getContent().getLastUpdated()))
                .toObservable();
    }

    private Observable<ItemCollectionManager.Response> fetchResponses(Observable<Request> requests) {
        // onExceptionResumeNext only swallows Exceptions, turning a failed fetch into an empty
        // result so the other requests continue. switchMap drops the children of an earlier
        // emission when the fetcher emits again for the same id.
        return requests
                .flatMap(request ->
                        itemFetcher
                                .fetch(request.getId(), FETCH_OPTIONS)
                                .onExceptionResumeNext(Observable.empty())
                                .switchMap(itemContent -> {
                                    // Only collections contribute items. Any other content type
                                    // yields nothing for that request.
                                    if (itemContent instanceof ItemCollection) {
                                        return ((ItemCollection) itemContent)
                                                .getItems();
                                    }

                                    return Observable.empty();
                                })
                                .map(item -> (Response) new ItemCollectionResponse(request, item))
                                .subscribeOn(Schedulers.io()))
                .distinct(response -> response.getContent().getId());
    }

    /**
     * Pairs each item with the request that produced it, so callers can trace a result back to
     * what they asked for.
     */
    private static class ItemCollectionResponse implements Response {

        private final ItemCollectionManager.Request request;
        private final ItemContent content;

        public ItemCollectionResponse(final ItemCollectionManager.Request request, final ItemContent content) {
            this.request = request;
            this.content = content;
        }

        @Override
        public ItemContent getContent() {
            return content;
        }

        @Override
        public Request getRequest() {
            return request;
        }
    }

}
