/*
 * Creates SearchViewModel instances from four dependency providers. get() resolves every provider
 * at the moment it is called and passes the results to newInstance, which calls the constructor.
 * create and the constructor do the same thing, so callers may use either.
 */
package uk.co.quarator.chrysalis.search.ui;

import androidx.paging.PagingConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.core.network.DispatcherProvider;
import uk.co.quarator.rubik.search.interactor.ArticleSearchUseCase;
import uk.co.quarator.rubik.rubiktime.CurrentTime;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  // The fields keep providers rather than values, so dependencies are resolved only when a view
  // model is requested.
  public final Provider<ArticleSearchUseCase> articleSearchUseCaseProvider;

  public final Provider<DispatcherProvider> dispatcherProvider;

  public final Provider<PagingConfig> pagingConfigProvider;

  public final Provider<CurrentTime> currentTimeProvider;

  public SearchViewModel_Factory(Provider<ArticleSearchUseCase> articleSearchUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<PagingConfig> pagingConfigProvider, Provider<CurrentTime> currentTimeProvider) {
    this.articleSearchUseCaseProvider = articleSearchUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.pagingConfigProvider = pagingConfigProvider;
    this.currentTimeProvider = currentTimeProvider;
  }

  @Override
  public SearchViewModel get() {
    // Arguments are passed positionally, so their order must match the newInstance parameters: use
    // case, dispatchers, paging config, current time. Each call builds a new view model.
    return newInstance(articleSearchUseCaseProvider.get(), dispatcherProvider.get(), pagingConfigProvider.get(), currentTimeProvider.get());
  }

  public static SearchViewModel_Factory create(
      Provider<ArticleSearchUseCase> articleSearchUseCaseProvider,
      Provider<DispatcherProvider> dispatcherProvider, Provider<PagingConfig> pagingConfigProvider,
      Provider<CurrentTime> currentTimeProvider) {
    return new SearchViewModel_Factory(articleSearchUseCaseProvider, dispatcherProvider, pagingConfigProvider, currentTimeProvider);
  }

  // Builds a view model directly from values already resolved, with no providers involved.
  public static SearchViewModel newInstance(ArticleSearchUseCase articleSearchUseCase,
      DispatcherProvider dispatcherProvider, PagingConfig pagingConfig,
      CurrentTime currentTime) {
    return new SearchViewModel(articleSearchUseCase, dispatcherProvider, pagingConfig, currentTime);
  }
}
