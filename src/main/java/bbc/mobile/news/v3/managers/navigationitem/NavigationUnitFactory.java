/*
 * Builds the four kinds of NavigationUnit, each turning one data source into an Observable of
 * drawer items. HandrailUnit pairs a fetched handrail model with the followed set and emits one
 * secondary group for each section that remains. MyNewsUnit turns the followed list into a single
 * My News group. LocalNewsUnit emits local news according to a state set from outside.
 * UnchangedUnit re-emits a given item. The factory keeps the context, handrail fetcher and follow
 * manager, and passes each unit only what it needs.
 */
package bbc.mobile.news.v3.managers.navigationitem;

import android.content.Context;

import androidx.annotation.NonNull;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.common.fetchers.ModelFetcher;
import bbc.mobile.news.v3.common.local.LocalNewsState;
import bbc.mobile.news.v3.common.managers.FollowManager;
import bbc.mobile.news.v3.content.model.app.NavDrawerItemModel;
import bbc.mobile.news.v3.enums.NavDrawerItemType;
import bbc.mobile.news.v3.model.app.HandrailModel;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class NavigationUnitFactory {
    private final Context context;
    private final ModelFetcher<HandrailModel> handrailFetcher;
    private final FollowManager followManager;

    public NavigationUnitFactory(Context context,
                                 ModelFetcher<HandrailModel> handrailFetcher,
                                 FollowManager followManager) {
        this.context = context;
        this.handrailFetcher = handrailFetcher;
        this.followManager = followManager;
    }

    NavigationUnit createUnchangedUnit(NavDrawerItemModel item) {
        return new UnchangedUnit(item);
    }

    /**
     * Returns the concrete type rather than NavigationUnit, so the caller can later call
     * setLocationState on it.
     */
    LocalNewsUnit createLocalNewsUnit() {
        return new LocalNewsUnit(context);
    }

    NavigationUnit createMyNewsUnit() {
        return new MyNewsUnit(context, followManager);
    }

    NavigationUnit createHandrailUnit() {
        return new HandrailUnit(handrailFetcher, followManager);
    }

    static class HandrailUnit implements NavigationUnit {
        private final ModelFetcher<HandrailModel> fetcher;
        private final FollowManager followManager;

        private HandrailUnit(ModelFetcher<HandrailModel> fetcher, @NonNull FollowManager followManager) {
            this.fetcher = fetcher;
            this.followManager = followManager;
        }

        @Override
        public Observable<NavDrawerItemModel> getNavigationItem() {
            // zip pairs the n-th handrail model with the n-th followed set, so a fetched handrail
            // becomes items only once a matching followed emission arrives. Once either source has
            // completed, no more pairs are produced. The fetch is subscribed on the io scheduler,
            // while getFollowed runs on whatever scheduler it already uses.
            return Observable.zip(
                    fetcher.fetch().subscribeOn(Schedulers.io()),
                    followManager.getFollowed(),
                    (handrailModel, followed) -> {
                        List<NavDrawerItemModel> items = new ArrayList<>();
                        NavigationHandrailExtractor extractor = new NavigationHandrailExtractor(followed, handrailModel);
                        for (HandrailModel.Section section : extractor.getSections()) {
                            // Each section becomes a GroupSecondary item of type "more_topics",
                            // whose name and id are both the section name. Its items become
                            // MoreTopicsItem children keyed by content id. Example: a handrail
                            // with two sections, one of them fully followed, yields a single group
                            // item.
                            NavDrawerItemModel sectionItem =
                                    new NavDrawerItemModel(section.getName(), "more_topics", section.getName(),
                                            NavDrawerItemType.GroupSecondary, null);
                            for (HandrailModel.Section.Item item : section.getItems()) {
                                NavDrawerItemModel childItem =
                                        new NavDrawerItemModel(item.getName(), item.getType(), item.getContentId(),
                                                NavDrawerItemType.MoreTopicsItem, null);
                                sectionItem.getChildren().add(childItem);
                            }
                            items.add(sectionItem);
                        }
                        return items;
                    })
                    .flatMapIterable(x -> x);
        }
    }

    public static class LocalNewsUnit implements NavigationUnit {
        /**
         * Starts as Unsuccessful, so the unit emits nothing until setLocationState is called.
         */
        private LocalNewsState locationState = new LocalNewsState.Unsuccessful();
        private final Context context;

        private LocalNewsUnit(Context context) {
            this.context = context;
        }

        @NonNull
        private NavDrawerItemModel createLocalNewsItem(Context context) {
            return new NavDrawerItemModel(
                    context.getString(R.string.navigation_local_news), "local_news", null,
                    NavDrawerItemType.LocalNewsItem, null);
        }

        @Override
        public Observable<NavDrawerItemModel> getNavigationItem() {
            // just captures the state at the moment getNavigationItem is called. A later
            // setLocationState does not change an Observable already returned, so
            // getNavigationItem must be called again to see the new state.
            return Observable.just(locationState).flatMap(localNewsState -> {
                if (localNewsState instanceof LocalNewsState.Successful) {
                    return buildLocalNewsGroup((LocalNewsState.Successful) localNewsState);
                } else if (localNewsState instanceof LocalNewsState.Unsuccessful) {
                    return Observable.empty();
                } else if (localNewsState instanceof LocalNewsState.PermissionDenied) {
                    // A denied permission gives a bare local news entry with a null id and no
                    // children. The final branch does the same for any other state type.
                    return Observable.just(createLocalNewsItem(context));
                } else {
                    return Observable.just(createLocalNewsItem(context));
                }
            });
        }

        public void setLocationState(LocalNewsState locationState) {
            this.locationState = locationState;
        }

        @NonNull
        private Observable<NavDrawerItemModel> buildLocalNewsGroup(LocalNewsState.Successful localNewsState) {
            // Each stored collection becomes a MoreTopicsItem child, and toList waits for all of
            // them. filter turns an empty list into no emission at all, so a successful state with
            // zero collections shows no local news entry.
            return Observable.just(localNewsState.getItems())
                    .flatMap(Observable::fromIterable)
                    .map(collection -> new NavDrawerItemModel(
                            collection.getName(), "bbc.mobile.news.collection", collection.getId(),
                            NavDrawerItemType.MoreTopicsItem, null))
                    .toList()
                    .filter(list -> !list.isEmpty())
                    .map(collectionChildren -> {
                        NavDrawerItemModel localNews = createLocalNewsItem(context);
                        localNews.getChildren().addAll(collectionChildren);
                        return localNews;
                    }).toObservable();
        }
    }

    private static class MyNewsUnit implements NavigationUnit {
        private final String title;
        private final FollowManager followManager;

        private MyNewsUnit(Context context, FollowManager followManager) {
            // The title is read from resources once, when the unit is built, and is not read
            // again.
            this.title = context.getString(R.string.navigation_my_news);
            this.followManager = followManager;
        }

        @Override
        public Observable<NavDrawerItemModel> getNavigationItem() {
            // toList waits for getFollowed to complete, then one My News group is emitted; if
            // getFollowed never completes, nothing is emitted. The group is emitted even when
            // nothing is followed, with no children.
            return followManager.getFollowed()
                    .flatMapIterable(FollowManager.Followed::getFollowed)
                    .map(followModel -> new NavDrawerItemModel(
                            followModel.getName(), "bbc.mobile.news.collection", followModel.getId(),
                            NavDrawerItemType.MyNewsItem, null))
                    .toList()
                    .map(items -> {
                        NavDrawerItemModel myNews = new NavDrawerItemModel(title, "bbc.mobile.news.collection",
                                "/newsapps/news/my_news", NavDrawerItemType.MyNewsGroup, null);
                        myNews.getChildren().addAll(items);
                        return myNews;
                    })
                    .toObservable();
        }
    }

    private static class UnchangedUnit implements NavigationUnit {
        private final NavDrawerItemModel item;

        private UnchangedUnit(NavDrawerItemModel item) {
            this.item = item;
        }

        @Override
        public Observable<NavDrawerItemModel> getNavigationItem() {
            // Emits the same item instance to every subscriber, then completes.
            return Observable.just(item);
        }
    }
}
