/*
 * Supplies the LocationResults network repository to the injector. get() resolves an
 * OkHttpClientFactory and a deserialiser from their providers and passes both to
 * LocatorFetcherModule.provideNetworkRepository. The static create() assembles the factory from
 * those providers. The static provideNetworkRepository runs the same path with concrete arguments.
 */
package bbc.mobile.news.v3.common.fetchers;

import bbc.mobile.news.v3.common.net.OkHttpClientFactory;
import bbc.mobile.news.v3.model.content.LocationResults;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.source.okhttp.FetchOptions;

public final class LocatorFetcherModule_ProvideNetworkRepositoryFactory
    implements Factory<Repository<String, FetchOptions, LocationResults>> {
  private final Provider<OkHttpClientFactory> factoryProvider;

  private final Provider<Repository.Deserialiser<LocationResults>> deserialiserProvider;

  public LocatorFetcherModule_ProvideNetworkRepositoryFactory(
      Provider<OkHttpClientFactory> factoryProvider,
      Provider<Repository.Deserialiser<LocationResults>> deserialiserProvider) {
    this.factoryProvider = factoryProvider;
    this.deserialiserProvider = deserialiserProvider;
  }

  @Override
  public Repository<String, FetchOptions, LocationResults> get() {
    // The deserialiser provider is consulted on each call. The extractor the repository receives
    // is whatever that provider's own scoping yields at this moment.
    return provideNetworkRepository(factoryProvider.get(), deserialiserProvider.get());
  }

  public static LocatorFetcherModule_ProvideNetworkRepositoryFactory create(
      Provider<OkHttpClientFactory> factoryProvider,
      Provider<Repository.Deserialiser<LocationResults>> deserialiserProvider) {
    return new LocatorFetcherModule_ProvideNetworkRepositoryFactory(factoryProvider, deserialiserProvider);
  }

  public static Repository<String, FetchOptions, LocationResults> provideNetworkRepository(
      OkHttpClientFactory factory, Repository.Deserialiser<LocationResults> extractor) {
    // If the module returns null, checkNotNull throws here with the message below. The failure
    // happens during graph construction rather than on the first fetch.
    return Preconditions.checkNotNull(
        LocatorFetcherModule.provideNetworkRepository(factory, extractor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
