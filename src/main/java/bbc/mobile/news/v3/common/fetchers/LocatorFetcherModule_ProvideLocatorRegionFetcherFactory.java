/*
 * Creates the region-id-keyed locator fetcher for the injector. get() pulls the shared locator
 * repository and the endpoint provider from their providers and hands them to
 * LocatorFetcherModule.provideLocatorRegionFetcher. create() builds the factory from those two
 * providers. The static provideLocatorRegionFetcher performs the construction directly from
 * already resolved arguments.
 */
package bbc.mobile.news.v3.common.fetchers;

import bbc.mobile.news.v3.common.provider.EndpointProvider;
import bbc.mobile.news.v3.model.content.LocationResults;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.source.okhttp.FetchOptions;

public final class LocatorFetcherModule_ProvideLocatorRegionFetcherFactory
    implements Factory<Fetcher<String, LocationResults>> {
  private final Provider<Repository<String, FetchOptions, LocationResults>> repositoryProvider;

  private final Provider<EndpointProvider> endpointProviderProvider;

  public LocatorFetcherModule_ProvideLocatorRegionFetcherFactory(
      Provider<Repository<String, FetchOptions, LocationResults>> repositoryProvider,
      Provider<EndpointProvider> endpointProviderProvider) {
    this.repositoryProvider = repositoryProvider;
    this.endpointProviderProvider = endpointProviderProvider;
  }

  @Override
  public Fetcher<String, LocationResults> get() {
    // Nothing is cached here; each get() asks both providers again. Whether the same repository
    // comes back depends on how those providers are scoped.
    return provideLocatorRegionFetcher(repositoryProvider.get(), endpointProviderProvider.get());
  }

  public static LocatorFetcherModule_ProvideLocatorRegionFetcherFactory create(
      Provider<Repository<String, FetchOptions, LocationResults>> repositoryProvider,
      Provider<EndpointProvider> endpointProviderProvider) {
    return new LocatorFetcherModule_ProvideLocatorRegionFetcherFactory(repositoryProvider, endpointProviderProvider);
  }

  public static Fetcher<String, LocationResults> provideLocatorRegionFetcher(
      Repository<String, FetchOptions, LocationResults> repository, EndpointProvider endpointProvider) {
    // A null from the module method is rejected with this message. A null is never handed to code
    // that expects a Fetcher<String, LocationResults>.
    return Preconditions.checkNotNull(
        LocatorFetcherModule.provideLocatorRegionFetcher(repository, endpointProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
