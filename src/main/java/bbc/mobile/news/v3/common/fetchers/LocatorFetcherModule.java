/*
 * Provides the location lookup objects to the dependency graph. A Gson deserialiser for
 * LocationResults feeds an OkHttp-backed repository. That one repository is then injected into two
 * fetchers: one keyed by a device Location and one keyed by a region id string. Every binding here
 * is marked @Singleton, so within one component both fetchers share the same repository and
 * deserialiser instances.
 */
package bbc.mobile.news.v3.common.fetchers;

import android.location.Location;

import bbc.mobile.news.v3.common.net.OkHttpClientFactory;
import bbc.mobile.news.v3.common.provider.EndpointProvider;
import bbc.mobile.news.v3.common.util.GsonModule;
import bbc.mobile.news.v3.model.content.LocationResults;

import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.RepositoryBuilder;
import uk.co.quarator.colca.deserialiser.gson.GsonDeserialiser;
import uk.co.quarator.colca.source.okhttp.FetchOptions;
import uk.co.quarator.colca.source.okhttp.OkHttpNetworkSource;

@Module(includes = {GsonModule.class})
public abstract class LocatorFetcherModule {

    // The @Named qualifiers are needed because the region fetcher also has a Fetcher type with
    // LocationResults output, and the repository is a plain generic Repository. Injection sites
    // must request the matching name exactly, or Dagger reports a missing binding.
    @Provides
    @Singleton
    @Named("locator-fetcher")
    static Fetcher<Location, LocationResults> provideLocatorFetcher(@Named("locator-network-fetcher") Repository<String, FetchOptions, LocationResults> repository,
                                                                      EndpointProvider endpointProvider) {
        return new LocatorFetcher(repository, endpointProvider);
    }

    @Provides
    @Singleton
    @Named("locator-region-fetcher")
    static Fetcher<String, LocationResults> provideLocatorRegionFetcher(@Named("locator-network-fetcher") Repository<String, FetchOptions, LocationResults> repository,
                                                            EndpointProvider endpointProvider) {
        return new LocatorRegionFetcher(repository, endpointProvider);
    }

    @Named("locator-network-fetcher")
    @Singleton
    @Provides
    static Repository<String, FetchOptions, LocationResults> provideNetworkRepository(OkHttpClientFactory factory,
                                                                                        Repository.Deserialiser<LocationResults> extractor) {

        // Unlike the policy network repository, no cache stage is configured on this builder.
        // Requests go through the network source with only the deserialiser attached.
        return new RepositoryBuilder<>(new OkHttpNetworkSource(factory.newBuilder().build()), extractor).build();
    }

    @Singleton
    @Provides
    static Repository.Deserialiser<LocationResults> provideExtractor(Gson gson) {
        // Unlike the policy deserialiser, this one takes no validator, so any body Gson can map
        // onto LocationResults is accepted.
        return new GsonDeserialiser<>(gson, LocationResults.class);
    }
}
