/*
 * Builds what the search screen lists before any text is entered, as a single emission of up to
 * four heading and chip-set pairs. buildSearchResults sets up four sources: followed topics,
 * suggested topics with the app's default content removed, the trending collection whose id comes
 * from app configuration, and the more-topics fetch. section turns each source into its heading
 * and chips, or into an empty list. chips numbers the chips within each section, and
 * absentFromDefaults filters the suggested topics. The four lists are joined in a fixed order, and
 * only after every section has produced its own list.
 */
package bbc.mobile.news.v3.ui.search;

import bbc.mobile.news.v3.app.Navigation;
import bbc.mobile.news.v3.common.fetchers.ItemFetcher;
import bbc.mobile.news.v3.common.managers.FollowManager;
import bbc.mobile.news.v3.common.provider.AppConfigurationProvider;
import bbc.mobile.news.v3.common.provider.DefaultContentProvider;
import bbc.mobile.news.v3.content.model.content.ContentUtils;
import bbc.mobile.news.v3.managers.MetricsManager;
import bbc.mobile.news.v3.model.app.MetricsModel;
import bbc.mobile.news.v3.model.app.PolicyModel;
import bbc.mobile.news.v3.model.content.ItemCollection;
import bbc.mobile.news.v3.model.content.ItemContent;
import bbc.mobile.news.v3.ui.adapters.chipset.ChipSet;
import bbc.mobile.news.v3.ui.adapters.chipset.chips.Chip;
import bbc.mobile.news.v3.ui.adapters.chipset.chips.TopicChipMapper;
import bbc.mobile.news.v3.ui.adapters.subheading.SimpleSubheader;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import uk.co.quarator.colca.source.okhttp.FetchOptions;
import uk.co.quarator.cubit.adapter.Diffable;
import uk.co.quarator.news.GetMoreTopics;

/**
 * What the search screen shows before anything is typed: the followed topics, suggested topics
 * (the most read ones that are not in the app's sections), trending topics and more topics, each
 * under its heading. A part that is empty or fails to load is left out.
 */
public final class EmptyStatePresenterDelegate {

    /**
     * Passed to the metrics manager's suggested-topics source. absentFromDefaults filters
     * afterwards, so the section can end up with fewer chips than this.
     */
    private static final int MAX_SUGGESTED_TOPICS = 10;
    /**
     * Used only for the trending collection fetch. The fresh lifetime is one minute and the stale
     * lifetime is one day.
     */
    private static final FetchOptions fetchOptions = new FetchOptions.Builder()
            .setFreshLifetimeMs(1, TimeUnit.MINUTES)
            .setStaleLifetimeMs(1, TimeUnit.DAYS)
            .createFetchOptions();

    private final SearchPresenter.View view;
    private final ItemFetcher<ItemContent> itemFetcher;
    private final DefaultContentProvider defaultContentProvider;
    private final AppConfigurationProvider appConfigurationProvider;
    private final FollowManager followManager;
    private final MetricsManager metricsManager;
    private final GetMoreTopics getMoreTopics;

    /**
     * Built through dependency injection. The view is asked for its heading texts each time
     * buildSearchResults runs, not here.
     */
    @Inject
    EmptyStatePresenterDelegate(SearchPresenter.View view, ItemFetcher<ItemContent> itemFetcher,
                                DefaultContentProvider defaultContentProvider, AppConfigurationProvider appConfigurationProvider,
                                FollowManager followManager, MetricsManager metricsManager, GetMoreTopics getMoreTopics) {
        this.view = view;
        this.itemFetcher = itemFetcher;
        this.defaultContentProvider = defaultContentProvider;
        this.appConfigurationProvider = appConfigurationProvider;
        this.followManager = followManager;
        this.metricsManager = metricsManager;
        this.getMoreTopics = getMoreTopics;
    }

    /**
     * Each section always ends in exactly one list, so the zip below emits once and completes.
     */
    Observable<List<Diffable>> buildSearchResults() {
        SearchStringFactory strings = view.getStrings();
        Observable<List<Diffable>> followed = section(followManager.getFollowed(), strings.getFollowedTopicsTitle(), "followed-topics",
                followedTopics -> chips(followedTopics.getFollowed(),
                        (topic, position) -> TopicChipMapper.from(topic, Navigation.ReferralSource.SEARCH, "followed-topics", position)));
        // Waits for the whole default content list and the first suggested topic list, then keeps
        // only the topics whose id matches no default content id.
        Observable<List<Diffable>> suggested = section(Observable.zip(defaultContentProvider.getDefaultContent().toList().toObservable(),
                metricsManager.getObservableSuggestedTopics(MAX_SUGGESTED_TOPICS), EmptyStatePresenterDelegate::absentFromDefaults),
                strings.getSuggestedTopicsTitle(), "suggested-topics",
                topics -> chips(topics, (topic, position) -> TopicChipMapper.from(topic, Navigation.ReferralSource.SEARCH, "suggested-topics", position)));
        // An empty configured id is filtered out, so nothing is fetched and section's
        // defaultIfEmpty gives no rows. A fetched item that is not an ItemCollection is dropped by
        // ofType and ends the same way.
        Observable<List<Diffable>> trending = section(Observable.just(appConfigurationProvider.getTrendingTopicsId())
                        .filter(id -> !id.isEmpty())
                        .flatMap(id -> itemFetcher.fetch(id, fetchOptions))
                        .ofType(ItemCollection.class), strings.getTrendingTopicsTitle(), "trending-topics",
                collection -> chips(ContentUtils.getTrendingTopics(collection),
                        (topic, position) -> TopicChipMapper.from(topic, Navigation.ReferralSource.SEARCH, "trending-topics", position)));
        Observable<List<Diffable>> more = section(getMoreTopics.fetch(), strings.getMoreTopicsTitle(), "more-topics",
                topics -> chips(topics,
                        (topic, position) -> TopicChipMapper.from(topic, Navigation.ReferralSource.SEARCH, "more-topics", position)));
        // Joins the four lists in the order followed, suggested, trending, more. For example, if
        // only trending and more have chips, the result is the trending heading, trending chips,
        // more heading and more chips.
        return Observable.zip(followed, suggested, trending, more, (a, b, c, d) -> {
            List<Diffable> all = new ArrayList<>(a);
            all.addAll(b);
            all.addAll(c);
            all.addAll(d);
            return all;
        });
    }

    /**
     * Keeps the order of topics and keeps duplicates. A topic with a null id is never kept. For
     * example, with default ids a and b and topic ids a, c and null, only c remains.
     */
    private static List<MetricsModel> absentFromDefaults(List<PolicyModel.DefaultContent.Content> defaults, List<MetricsModel> topics) {
        List<MetricsModel> absent = new ArrayList<>();
        for (MetricsModel topic : topics) {
            boolean isDefault = false;
            for (PolicyModel.DefaultContent.Content content : defaults) {
                isDefault |= content.getId().equals(topic.id);
            }
            if (topic.id != null && !isDefault) {
                absent.add(topic);
            }
        }
        return absent;
    }

    private interface ChipCreator<T> {
        Chip create(T topic, int position);
    }

    /**
     * Each chip's position is the size of the list before it is added, so positions count from 0
     * in topic order. For example, three topics give positions 0, 1 and 2.
     */
    private static <T> List<Chip> chips(List<T> topics, ChipCreator<T> creator) {
        List<Chip> chips = new ArrayList<>();
        for (T topic : topics) {
            chips.add(creator.create(topic, chips.size()));
        }
        return chips;
    }

    /**
     * The heading and the chips of the first value the source gives, or nothing.
     */
    private static <T> Observable<List<Diffable>> section(Observable<T> source, String title, String key, Function<T, List<Chip>> toChips) {
        // take(1) ignores later values, such as later updates to the followed topics.
        // onErrorReturnItem turns a failure into no rows, and defaultIfEmpty covers a source that
        // completes without a value. Each section therefore gives exactly one list, of 0 or 2
        // items, which the zip in buildSearchResults needs in order to emit at all.
        return source.take(1).map(toChips).map(chips -> {
            if (chips.isEmpty()) {
                return Collections.<Diffable>emptyList();
            }
            List<Diffable> items = new ArrayList<>();
            items.add(SimpleSubheader.from(title, key));
            items.add(ChipSet.from(chips, key));
            return items;
        }).onErrorReturnItem(Collections.emptyList()).defaultIfEmpty(Collections.emptyList());
    }
}
