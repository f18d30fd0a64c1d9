/*
 * Supplies one widget refresh with its list of responses and the videowall flag. fetchItems picks
 * the source by category, and fetchResponseWrapper zips that list with the feature check into a
 * ResponseWrapper.
 */
package bbc.mobile.news.v3.appwidget;

import bbc.mobile.news.v3.common.fetchers.ItemFetcher;
import bbc.mobile.news.v3.common.managers.FollowedItemManager;
import bbc.mobile.news.v3.common.managers.ItemCollectionAggregator;
import bbc.mobile.news.v3.common.managers.ItemCollectionManager;
import bbc.mobile.news.v3.common.provider.FeatureSetProvider;
import bbc.mobile.news.v3.model.content.ItemCollection;
import bbc.mobile.news.v3.model.content.ItemContent;
import bbc.mobile.news.v3.model.content.ItemContentFormat;

import io.reactivex.Observable;

import java.util.List;

class WidgetDataProvider {
    private final FollowedItemManager followedItemManager;
    private final ItemFetcher<ItemContent> itemFetcher;
    private final FeatureSetProvider featureSetProvider;

    WidgetDataProvider(FollowedItemManager fm, ItemFetcher<ItemContent> itemFetcher, FeatureSetProvider featureSetProvider) {
        this.followedItemManager = fm;
        this.itemFetcher = itemFetcher;
        this.featureSetProvider = featureSetProvider;
    }

    private Observable<List<ItemCollectionManager.Response>> fetchItems(String category) {
        // My news takes followed items newest first and keeps at most 100, with no format filter;
        // toList emits only when the source completes.
        if ("/newsapps/news/my_news".equals(category)) {
            return followedItemManager.itemsOrderedByTimeDescending()
                    .flatMap(Observable::fromIterable)
                    .take(100L)
                    .toList()
                    .toObservable();

        }

        // Any other category is loaded as a single collection request and keeps only responses
        // whose content isDisplayable accepts.
        return new ItemCollectionAggregator(itemFetcher)
                .getItems(Observable.just(new ItemCollection.ItemCollectionRequest(category)))
                .flatMap(Observable::fromIterable)
                .filter(response -> isDisplayable(response.getContent()))
                .toList()
                .toObservable();
    }

    Observable<ResponseWrapper> fetchResponseWrapper(String category) {
        // zip pairs the first list with the first flag. An error in either source reaches the
        // subscriber's error handler, and if either completes without emitting, nothing is
        // emitted.
        return Observable.zip(fetchItems(category), /* Responses for the collection */
                featureSetProvider.isFeatureAvailable("videowall"), /* Is videowall feature available */
                ResponseWrapper::new);
    }

    /**
     * Only textual, audio and video items pass, so a photo gallery can reach the widget only
     * through the unfiltered my-news path.
     */
    private boolean isDisplayable(ItemContent contentItem) {
        return ItemContentFormat.Textual == contentItem.getFormat()
                || ItemContentFormat.Audio == contentItem.getFormat()
                || ItemContentFormat.Video == contentItem.getFormat();
    }

    /**
     * Holds the list reference as given, without copying it; the widget holder copies the
     * responses into its own list.
     */
    static class ResponseWrapper {

        private final List<ItemCollectionManager.Response> responses;
        private final boolean videowallAvailable;

        ResponseWrapper(List<ItemCollectionManager.Response> responses, boolean videowallAvailable) {
            this.responses = responses;
            this.videowallAvailable = videowallAvailable;
        }

        List<ItemCollectionManager.Response> getResponses() {
            return responses;
        }

        boolean isVideowallAvailable() {
            return videowallAvailable;
        }
    }
}
