/*
 * Wires up location fetching for dependency injection: a platform location broker, an in-memory
 * time-limited cache keyed by the empty input, and a repository that combines the two. The
 * repository needs both of the other bindings, and all three are singletons in the graph.
 */
package bbc.mobile.news.v3.common.local.location;

import android.content.Context;
import android.location.Location;

import bbc.mobile.news.v3.common.fetchers.Empty;
import bbc.mobile.news.v3.common.fetchers.UnsupportedOperationBroker;

import dagger.Provides;

import java.lang.reflect.Constructor;

import javax.inject.Named;
import javax.inject.Singleton;

import uk.co.quarator.colca.Broker;
import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.RepositoryBuilder;
import uk.co.quarator.colca.cache.CacheWithTTL;
import uk.co.quarator.colca.source.okhttp.FetchOptions;

@dagger.Module
public abstract class LocationRepositoryModule {

    // Repository for fetching the location from the location broker and returning a cached value if fresh
    @Provides
    @Named("cached-location-fetcher")
    @Singleton
    static Repository<Empty, FetchOptions, Location> createCachedLocationRepository(@Named("location-cache") final Repository.Cache<Empty, Location> cache,
                                                                                    @Named("location-processor") final Broker<Empty, FetchOptions, Location> broker) {
        return new RepositoryBuilder<Empty, FetchOptions, Location>(broker)
                .cache(cache)
                .build();
    }

    // Location cache, used by cached-location-fetcher
    @Provides
    @Named("location-cache")
    @Singleton
    static Repository.Cache<Empty, Location> createLocationCache() {
        // The cache ages its entry against the wall clock read through System::currentTimeMillis.
        // Changing the device clock therefore changes how old a cached location looks.
        return new CacheWithTTL<Empty, Location>(System::currentTimeMillis);
    }

    // Fetches the latest location from the platform
    @Provides
    @Named("location-processor")
    @Singleton
    static Broker<Empty, FetchOptions, Location> createLocationProcessor(final Context context) {
        try {
            // The broker class is looked up by name at run time, so this module has no
            // compile-time link to it. The class must have a public constructor taking a single
            // Context.
            final Class<?> clazz = Class.forName("bbc.mobile.news.v3.location.GooglePlayServicesLocationBroker");
            final Constructor<?> constructor = clazz.getConstructor(Context.class);
            // The cast is unchecked. A class of the wrong type would only fail later, where the
            // broker is used as a Broker.
            return (Broker<Empty, FetchOptions, Location>) constructor.newInstance(context);

        } catch (final Exception e) {
            e.printStackTrace();
            return new UnsupportedOperationBroker<>("location-fetcher provider is unable to acquire instance of " +
                    "bbc.mobile.news.v3.location.GooglePlayServicesLocationBroker");
        }
    }
}
