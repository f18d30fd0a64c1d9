/*
 * Dagger factory for the fetcher that yields LocalNewsState from an Empty key. get() resolves four
 * providers in constructor order: the Context, the cached location repository, the cached region
 * repository and the item resolver. It hands them to LocalNewsModule, which builds a
 * LocalNewsFetcher. The result is checked for null before it is returned.
 */
package bbc.mobile.news.v3.common.local;

import android.content.Context;
import android.location.Location;

import bbc.mobile.news.v3.common.fetchers.Empty;
import bbc.mobile.news.v3.common.fetchers.Fetcher;
import bbc.mobile.news.v3.common.fetchers.ItemFetcher;
import bbc.mobile.news.v3.model.app.LocalNewsModel;
import bbc.mobile.news.v3.model.content.ItemContent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.source.okhttp.FetchOptions;

public final class LocalNewsModule_ProvideLocalNewsStateFactory
    implements Factory<Fetcher<Empty, LocalNewsState>> {
  private final Provider<Context> contextProvider;

  /**
   * Keyed by Empty, so it takes no real input and yields a Location.
   */
  private final Provider<Repository<Empty, FetchOptions, Location>> repositoryProvider;

  /**
   * Region repository keyed by Location; its key type matches what the location repository
   * produces, so a Location from one can be used as the key of the other.
   */
  private final Provider<Repository<Location, FetchOptions, List<LocalNewsModel>>>
      regionRepositoryProvider;

  /**
   * Bound under the item-resolver name in the module; yields ItemContent.
   */
  private final Provider<ItemFetcher<ItemContent>> itemFetcherProvider;

  public LocalNewsModule_ProvideLocalNewsStateFactory(
      Provider<Context> contextProvider,
      Provider<Repository<Empty, FetchOptions, Location>> repositoryProvider,
      Provider<Repository<Location, FetchOptions, List<LocalNewsModel>>> regionRepositoryProvider,
      Provider<ItemFetcher<ItemContent>> itemFetcherProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.regionRepositoryProvider = regionRepositoryProvider;
    this.itemFetcherProvider = itemFetcherProvider;
  }

  @Override
  public Fetcher<Empty, LocalNewsState> get() {
    // Each call asks every provider again; whether the same instances come back depends on how
    // those providers are scoped.
    return provideLocalNewsState(
        contextProvider.get(),
        repositoryProvider.get(),
        regionRepositoryProvider.get(),
        itemFetcherProvider.get());
  }

  public static LocalNewsModule_ProvideLocalNewsStateFactory create(
      Provider<Context> contextProvider,
      Provider<Repository<Empty, FetchOptions, Location>> repositoryProvider,
      Provider<Repository<Location, FetchOptions, List<LocalNewsModel>>> regionRepositoryProvider,
      Provider<ItemFetcher<ItemContent>> itemFetcherProvider) {
    return new LocalNewsModule_ProvideLocalNewsStateFactory(
        contextProvider, repositoryProvider, regionRepositoryProvider, itemFetcherProvider);
  }

  public static Fetcher<Empty, LocalNewsState> provideLocalNewsState(
      Context context,
      Repository<Empty, FetchOptions, Location> repository,
      Repository<Location, FetchOptions, List<LocalNewsModel>> regionRepository,
      ItemFetcher<ItemContent> itemFetcher) {
    // Throws a NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(
        LocalNewsModule.provideLocalNewsState(context, repository, regionRepository, itemFetcher),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
