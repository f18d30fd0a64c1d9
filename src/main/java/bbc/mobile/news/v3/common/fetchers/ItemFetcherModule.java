/*
 * Provides Dagger bindings for item loading: three ItemFetcher<ItemContent> variants plus the
 * repositories, Gson deserialiser and option modifier they need. The variants differ only in
 * endpoint (content or resolver) and in which named network repository they receive. Every network
 * repository gets a fresh OkHttp client from the factory and the same kind of option modifier.
 * Only the cached network repository is marked @Singleton, so its cache is shared by every fetcher
 * that injects it. The other repositories are unscoped and are rebuilt for each injection.
 */
package bbc.mobile.news.v3.common.fetchers;

import android.content.Context;

import bbc.mobile.news.v3.common.net.OkHttpClientFactory;
import bbc.mobile.news.v3.common.provider.EndpointProvider;
import bbc.mobile.news.v3.common.util.GsonModule;
import bbc.mobile.news.v3.model.app.EndPointParams;
import bbc.mobile.news.v3.model.content.ItemContent;

import com.quarator.news.remoteconfiguration.endpoint.EndpointFlagpoleModifier;
import com.google.gson.Gson;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import uk.co.quarator.colca.NoOptions;
import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.RepositoryBuilder;
import uk.co.quarator.colca.cache.CacheFirstResponse;
import uk.co.quarator.colca.cache.CacheWithTTL;
import uk.co.quarator.colca.cache.lrucache.LruCacheDataSource;
import uk.co.quarator.colca.deserialiser.gson.GsonDeserialiser;
import uk.co.quarator.colca.source.asset.AssetSource;
import uk.co.quarator.colca.source.okhttp.FetchOptions;
import uk.co.quarator.colca.source.okhttp.OkHttpNetworkSource;

@dagger.Module(includes = GsonModule.class)
public abstract class ItemFetcherModule {
    /**
     * Used both for the content fetchers and for the option modifier, so the modifier reads the
     * content endpoint's status even inside the resolver fetcher.
     */
    private static final EndPointParams.EndPoint contentEndpoint = EndPointParams.EndPoint.CONTENT;

    @Provides
    @Named("item-fetcher")
    static ItemFetcher<ItemContent> itemFetcher(
            final EndpointProvider endpointProvider,
            @Named("network-item-fetcher") final Repository<String, FetchOptions, ItemContent> networkRepository,
            @Named("asset-item-fetcher") final Repository<String, NoOptions, ItemContent> assetRepository
    ) {
        return new ItemFetcher<>(endpointProvider, contentEndpoint, networkRepository, assetRepository);
    }

    /**
     * Same as itemFetcher except that the network side is the singleton cached repository, so
     * repeated fetches through any such fetcher hit one shared cache.
     */
    @Provides
    @Named("item-fetcher-with-cache")
    static ItemFetcher<ItemContent> itemFetcherWithCache(
            final EndpointProvider endpointProvider,
            @Named("network-item-fetcher-with-cache") final Repository<String, FetchOptions, ItemContent> networkRepository,
            @Named("asset-item-fetcher") final Repository<String, NoOptions, ItemContent> assetRepository
    ) {
        return new ItemFetcher<>(endpointProvider, contentEndpoint, networkRepository, assetRepository);
    }

    /**
     * Uses the same uncached and asset repositories as itemFetcher, but URLs come from the
     * RESOLVER endpoint.
     */
    @Provides
    @Named("item-resolver")
    static ItemFetcher<ItemContent> itemResolver(
            final EndpointProvider endpointProvider,
            @Named("network-item-fetcher") final Repository<String, FetchOptions, ItemContent> networkRepository,
            @Named("asset-item-fetcher") final Repository<String, NoOptions, ItemContent> assetRepository
    ) {
        return new ItemFetcher<>(endpointProvider, EndPointParams.EndPoint.RESOLVER, networkRepository, assetRepository);
    }

    @Provides
    @Named("network-item-fetcher")
    static Repository<String, FetchOptions, ItemContent> networkItemRepository(
            final OkHttpClientFactory factory,
            final Repository.Deserialiser<ItemContent> deserialiser,
            final Repository.OptionModifier<FetchOptions> optionModifier
    ) {
        // Unscoped, so each injection builds a new repository around a new client from
        // factory.newBuilder().
        return new RepositoryBuilder<>(
                new OkHttpNetworkSource(factory.newBuilder().build()),
                deserialiser)
                .optionModifier(optionModifier)
                .build();
    }

    @Provides
    @Named("network-item-fetcher-with-cache")
    @Singleton
    static Repository<String, FetchOptions, ItemContent> networkItemRepositoryWithCache(
            final OkHttpClientFactory factory,
            final Repository.Deserialiser<ItemContent> deserialiser,
            final Repository.OptionModifier<FetchOptions> optionModifier
    ) {
        // System::currentTimeMillis is the clock the TTL is measured against, and 50 is the
        // capacity handed to the LRU store.
        return new RepositoryBuilder<>(
                new OkHttpNetworkSource(factory.newBuilder().build()),
                deserialiser)
                .cache(new CacheWithTTL<>(
                        System::currentTimeMillis,
                        new LruCacheDataSource(50)))
                .optionModifier(optionModifier)
                .build();
    }

    @Provides
    @Named("asset-item-fetcher")
    static Repository<String, NoOptions, ItemContent> assetItemRepository(
            final Context context,
            final Repository.Deserialiser<ItemContent> deserialiser
    ) {
        // Reads Android assets through the Context; no option modifier is set because asset
        // requests carry NoOptions.
        return new RepositoryBuilder<>(
                new AssetSource(context),
                deserialiser)
                .cache(new CacheFirstResponse<>())
                .build();
    }

    @Provides
    static Repository.OptionModifier<FetchOptions> endpointFlagpoleModifier(
            final EndpointProvider endpointProvider
    ) {
        // Calls getEndpointStatus each time this provider runs and pairs the result with the
        // content endpoint's id.
        return new EndpointFlagpoleModifier(
                endpointProvider.getEndpointStatus(contentEndpoint),
                contentEndpoint.getId()
        );
    }

    @Provides
    static Repository.Deserialiser<ItemContent> itemDeserialiser(final Gson gson) {
        // Parses every response body into ItemContent using the Gson supplied by GsonModule.
        return new GsonDeserialiser<>(gson, ItemContent.class);
    }
}
