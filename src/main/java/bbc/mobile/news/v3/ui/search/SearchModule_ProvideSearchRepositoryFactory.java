/*
 * Builds the SearchRepository by passing the String-keyed network Repository and a Context to
 * SearchModule.INSTANCE.provideSearchRepository. A null result is rejected with a
 * NullPointerException.
 */
package bbc.mobile.news.v3.ui.search;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.source.okhttp.FetchOptions;
import uk.co.quarator.rubik.search.interactor.model.data.RawSearchResponse;
import uk.co.quarator.rubik.search.interactor.repository.SearchRepository;

public final class SearchModule_ProvideSearchRepositoryFactory implements Factory<SearchRepository> {
  /**
   * The repository type that SearchModule_ProvideNetworkRepositoryFactory builds.
   */
  private final Provider<Repository<String, FetchOptions, RawSearchResponse>> networkRepositoryProvider;

  private final Provider<Context> contextProvider;

  public SearchModule_ProvideSearchRepositoryFactory(Provider<Repository<String, FetchOptions, RawSearchResponse>> networkRepositoryProvider, Provider<Context> contextProvider) {
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchRepository get() {
    // The network repository is fetched before the context, and both are fetched again on every
    // call.
    return provideSearchRepository(networkRepositoryProvider.get(), contextProvider.get());
  }

  public static SearchModule_ProvideSearchRepositoryFactory create(Provider<Repository<String, FetchOptions, RawSearchResponse>> networkRepositoryProvider, Provider<Context> contextProvider) {
    return new SearchModule_ProvideSearchRepositoryFactory(networkRepositoryProvider, contextProvider);
  }

  /**
   * Static form for callers that already hold both dependencies.
   */
  public static SearchRepository provideSearchRepository(Repository<String, FetchOptions, RawSearchResponse> networkRepository, Context context) {
    return Preconditions.checkNotNull(SearchModule.INSTANCE.provideSearchRepository(networkRepository, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
