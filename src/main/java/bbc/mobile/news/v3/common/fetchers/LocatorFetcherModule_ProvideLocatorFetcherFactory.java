/*
 * Builds the Location-keyed locator fetcher when the injector asks for it. get() resolves the
 * repository and the endpoint provider from their providers at the moment of the call, then
 * delegates to LocatorFetcherModule.provideLocatorFetcher. The static create method wraps the two
 * providers into a new factory. The static provideLocatorFetcher performs the same construction
 * when the caller already holds both values.
 */
package bbc.mobile.news.v3.common.fetchers;

import android.location.Location;

import bbc.mobile.news.v3.common.provider.EndpointProvider;
import bbc.mobile.news.v3.model.content.LocationResults;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.source.okhttp.FetchOptions;

public final class LocatorFetcherModule_ProvideLocatorFetcherFactory
    implements Factory<Fetcher<Location, LocationResults>> {
  private final Provider<Repository<String, FetchOptions, LocationResults>> repositoryProvider;

  private final Provider<EndpointProvider> endpointProviderProvider;

  public LocatorFetcherModule_ProvideLocatorFetcherFactory(
      Provider<Repository<String, FetchOptions, LocationResults>> repositoryProvider,
      Provider<EndpointProvider> endpointProviderProvider) {
    this.repositoryProvider = repositoryProvider;
    this.endpointProviderProvider = endpointProviderProvider;
  }

  @Override
  public Fetcher<Location, LocationResults> get() {
    // Both providers are resolved again on every get(). Any reuse of the returned fetcher
    // therefore comes from the scoping of the component that holds this factory, not from the
    // factory itself.
    return provideLocatorFetcher(repositoryProvider.get(), endpointProviderProvider.get());
  }

  public static LocatorFetcherModule_ProvideLocatorFetcherFactory create(
      Provider<Repository<String, FetchOptions, LocationResults>> repositoryProvider,
      Provider<EndpointProvider> endpointProviderProvider) {
    return new LocatorFetcherModule_ProvideLocatorFetcherFactory(repositoryProvider, endpointProviderProvider);
  }

  public static Fetcher<Location, LocationResults> provideLocatorFetcher(
      Repository<String, FetchOptions, LocationResults> repository, EndpointProvider endpointProvider) {
    // Preconditions.checkNotNull throws with this message if the module method returns null. The
    // caller gets an immediate failure instead of a null fetcher surfacing later at first use.
    return Preconditions.checkNotNull(
        LocatorFetcherModule.provideLocatorFetcher(repository, endpointProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
