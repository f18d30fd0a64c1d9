/*
 * Wires local-news region lookup into the Dagger graph as a chain of singletons. The two locator
 * fetchers feed the region broker. The broker and the location-keyed cache are then combined into
 * a repository. That repository, together with the cached location repository, an item resolver
 * and the Context, builds the fetcher of LocalNewsState. Each link is tied to the next by its
 * @Named qualifier, so a string renamed on one side must also be renamed on the other.
 */
package bbc.mobile.news.v3.common.local;

import android.content.Context;
import android.location.Location;

import bbc.mobile.news.v3.common.database.DatabaseManager;
import bbc.mobile.news.v3.common.fetchers.Empty;
import bbc.mobile.news.v3.common.fetchers.Fetcher;
import bbc.mobile.news.v3.common.fetchers.ItemFetcher;
import bbc.mobile.news.v3.common.fetchers.LocatorFetcherModule;
import bbc.mobile.news.v3.common.local.location.LocationCache;
import bbc.mobile.news.v3.common.local.location.LocationRepositoryModule;
import bbc.mobile.news.v3.common.provider.AppConfigurationProvider;
import bbc.mobile.news.v3.model.app.LocalNewsModel;
import bbc.mobile.news.v3.model.content.ItemContent;
import bbc.mobile.news.v3.model.content.LocationResults;

import dagger.Module;
import dagger.Provides;

import java.util.List;

import javax.inject.Named;
import javax.inject.Singleton;

import uk.co.quarator.colca.Broker;
import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.RepositoryBuilder;
import uk.co.quarator.colca.source.okhttp.FetchOptions;

@Module(includes = {LocatorFetcherModule.class, LocationRepositoryModule.class})
public abstract class LocalNewsModule {
    @Provides
    @Named("local-news-region-processor")
    @Singleton
    static Broker<Location, FetchOptions, List<LocalNewsModel>> provideLocalNewsRegionBroker(@Named("locator-fetcher") Fetcher<Location, LocationResults>locatorFetcher,
                                                                                             @Named("locator-region-fetcher") Fetcher<String, LocationResults>locatorRegionFetcher) {
        // The broker turns a Location into the first locator result and looks up regions by that
        // result's id. It emits one list of LocalNewsModel carrying the queried latitude and
        // longitude, and pushes each list to its listen() stream as well.
        return new LocalNewsRegionBroker(locatorFetcher, locatorRegionFetcher);
    }

    @Provides
    @Named("local-news-cache")
    @Singleton
    static Repository.Cache<Location, List<LocalNewsModel>> provideLocalNewsCache(Context context, AppConfigurationProvider acp) {
        return new LocationCache(DatabaseManager.get(context), acp);
    }

    @Provides
    @Named("cached-local-news-region-fetcher")
    @Singleton
    static Repository<Location, FetchOptions, List<LocalNewsModel>> provideLocalNewsCachedRepository(@Named("local-news-cache") Repository.Cache<Location, List<LocalNewsModel>>cache,
                                                                                                     @Named("local-news-region-processor") Broker<Location, FetchOptions, List<LocalNewsModel>>broker) {
        // The broker does the network work and the cache is keyed by the same Location, so the key
        // and value types of the two must match.
        return new RepositoryBuilder<>(broker)
                .cache(cache)
                .build();
    }

    @Provides
    @Singleton
    @Named("cached-local-news-state-fetcher")
    static Fetcher<Empty, LocalNewsState> provideLocalNewsState(Context context,
                                                                @Named("cached-location-fetcher")Repository<Empty, FetchOptions, Location> repository,
                                                                @Named("cached-local-news-region-fetcher")Repository<Location, FetchOptions, List<LocalNewsModel>> regionRepository,
                                                                @Named("item-resolver") ItemFetcher<ItemContent> itemFetcher) {
        // Takes the cached region repository built above, not the raw broker, through its
        // qualifier.
        return new LocalNewsFetcher(context, repository, regionRepository, itemFetcher);
    }
}
