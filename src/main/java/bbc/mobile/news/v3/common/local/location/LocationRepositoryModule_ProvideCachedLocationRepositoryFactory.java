/*
 * Supplies the cached location repository to the injection graph. It pulls a cache and a broker
 * from their providers and hands them to the module's builder method. Each get call builds a new
 * repository, so any single-instance guarantee has to come from outside this class.
 */
package bbc.mobile.news.v3.common.local.location;

import android.location.Location;

import bbc.mobile.news.v3.common.fetchers.Empty;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.colca.Broker;
import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.source.okhttp.FetchOptions;

public final class LocationRepositoryModule_ProvideCachedLocationRepositoryFactory implements Factory<Repository<Empty, FetchOptions, Location>> {
  /**
   * Resolved only when get runs, not at construction, so creating this factory does not build the
   * cache.
   */
  private final Provider<Repository.Cache<Empty, Location>> cacheProvider;

  private final Provider<Broker<Empty, FetchOptions, Location>> brokerProvider;

  public LocationRepositoryModule_ProvideCachedLocationRepositoryFactory(
      Provider<Repository.Cache<Empty, Location>> cacheProvider,
      Provider<Broker<Empty, FetchOptions, Location>> brokerProvider) {
    this.cacheProvider = cacheProvider;
    this.brokerProvider = brokerProvider;
  }

  /**
   * Static entry point that is equivalent to the constructor and keeps both providers unresolved.
   */
  public static LocationRepositoryModule_ProvideCachedLocationRepositoryFactory create(
      Provider<Repository.Cache<Empty, Location>> cacheProvider,
      Provider<Broker<Empty, FetchOptions, Location>> brokerProvider) {
    return new LocationRepositoryModule_ProvideCachedLocationRepositoryFactory(cacheProvider, brokerProvider);
  }

  public static Repository<Empty, FetchOptions, Location> provideCachedLocationRepository(
      Repository.Cache<Empty, Location> cache, Broker<Empty, FetchOptions, Location> broker) {
    // The binding is not nullable, so a null from the module method is rejected here with a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        LocationRepositoryModule.createCachedLocationRepository(cache, broker),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Repository<Empty, FetchOptions, Location> get() {
    // The cache provider is asked first and the broker provider second, on every call.
    return provideCachedLocationRepository(cacheProvider.get(), brokerProvider.get());
  }
}
