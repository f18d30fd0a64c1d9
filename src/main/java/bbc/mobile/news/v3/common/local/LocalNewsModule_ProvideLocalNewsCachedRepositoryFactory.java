/*
 * Dagger factory for the cached local news region repository. Each get() resolves the cache and
 * then the broker from their providers and passes them to LocalNewsModule, whose result must be
 * non-null. The static provide method lets callers build the repository from ready objects without
 * any Provider.
 */
package bbc.mobile.news.v3.common.local;

import android.location.Location;

import bbc.mobile.news.v3.model.app.LocalNewsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import uk.co.quarator.colca.Broker;
import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.source.okhttp.FetchOptions;

public final class LocalNewsModule_ProvideLocalNewsCachedRepositoryFactory
    implements Factory<Repository<Location, FetchOptions, List<LocalNewsModel>>> {
  /**
   * Supplies the Location-keyed cache; its key type must match the broker's key type.
   */
  private final Provider<Repository.Cache<Location, List<LocalNewsModel>>> cacheProvider;

  private final Provider<Broker<Location, FetchOptions, List<LocalNewsModel>>> brokerProvider;

  public LocalNewsModule_ProvideLocalNewsCachedRepositoryFactory(
      Provider<Repository.Cache<Location, List<LocalNewsModel>>> cacheProvider,
      Provider<Broker<Location, FetchOptions, List<LocalNewsModel>>> brokerProvider) {
    this.cacheProvider = cacheProvider;
    this.brokerProvider = brokerProvider;
  }

  @Override
  public Repository<Location, FetchOptions, List<LocalNewsModel>> get() {
    // The cache is fetched before the broker, matching the parameter order of the module method.
    return provideLocalNewsCachedRepository(cacheProvider.get(), brokerProvider.get());
  }

  public static LocalNewsModule_ProvideLocalNewsCachedRepositoryFactory create(
      Provider<Repository.Cache<Location, List<LocalNewsModel>>> cacheProvider,
      Provider<Broker<Location, FetchOptions, List<LocalNewsModel>>> brokerProvider) {
    return new LocalNewsModule_ProvideLocalNewsCachedRepositoryFactory(
        cacheProvider, brokerProvider);
  }

  public static Repository<Location, FetchOptions, List<LocalNewsModel>>
      provideLocalNewsCachedRepository(
          Repository.Cache<Location, List<LocalNewsModel>> cache,
          Broker<Location, FetchOptions, List<LocalNewsModel>> broker) {
    // A null from the module method raises a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(
        LocalNewsModule.provideLocalNewsCachedRepository(cache, broker),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
