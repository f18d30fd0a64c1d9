/*
 * Supplies the time-limited location cache. The factory takes no inputs, so a single shared
 * factory object is kept in a holder class.
 */
package bbc.mobile.news.v3.common.local.location;

import android.location.Location;

import bbc.mobile.news.v3.common.fetchers.Empty;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uk.co.quarator.colca.Repository;

public final class LocationRepositoryModule_ProvideLocationCacheFactory implements Factory<Repository.Cache<Empty, Location>> {
  @Override
  public Repository.Cache<Empty, Location> get() {
    return provideLocationCache();
  }

  public static LocationRepositoryModule_ProvideLocationCacheFactory create() {
    // Every call returns the same factory object. Each of its get calls still creates a new cache.
    return InstanceHolder.INSTANCE;
  }

  public static Repository.Cache<Empty, Location> provideLocationCache() {
    return Preconditions.checkNotNull(
        LocationRepositoryModule.createLocationCache(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The JVM initialises this class only on first access to INSTANCE. That makes creation lazy and
   * thread-safe without locking.
   */
  private static final class InstanceHolder {
    private static final LocationRepositoryModule_ProvideLocationCacheFactory INSTANCE = new LocationRepositoryModule_ProvideLocationCacheFactory();
  }
}
