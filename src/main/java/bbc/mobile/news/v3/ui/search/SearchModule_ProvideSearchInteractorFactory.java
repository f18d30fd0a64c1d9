/*
 * Builds the ArticleSearchUseCase by passing three things to
 * SearchModule.INSTANCE.provideSearchInteractor: a SearchConfigUseCase, a SearchRepository and a
 * Function2 from a String and a SearchRequest to a String. The config use case type matches
 * SearchModule_ProvideIndexConfigUseCaseFactory's output. The repository type matches
 * SearchModule_ProvideSearchRepositoryFactory's output. None of the values is kept between get
 * calls.
 */
package bbc.mobile.news.v3.ui.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function2;

import uk.co.quarator.rubik.search.interactor.ArticleSearchUseCase;
import uk.co.quarator.rubik.search.interactor.SearchConfigUseCase;
import uk.co.quarator.rubik.search.interactor.model.SearchRequest;
import uk.co.quarator.rubik.search.interactor.repository.SearchRepository;

public final class SearchModule_ProvideSearchInteractorFactory implements Factory<ArticleSearchUseCase> {
  private final Provider<SearchConfigUseCase> searchConfigUseCaseProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  /**
   * A two-argument function that takes a String and a SearchRequest and returns a String. What it
   * computes is decided where it is bound.
   */
  private final Provider<Function2<String, SearchRequest, String>> functionProvider;

  public SearchModule_ProvideSearchInteractorFactory(Provider<SearchConfigUseCase> searchConfigUseCaseProvider, Provider<SearchRepository> searchRepositoryProvider, Provider<Function2<String, SearchRequest, String>> functionProvider) {
    this.searchConfigUseCaseProvider = searchConfigUseCaseProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.functionProvider = functionProvider;
  }

  @Override
  public ArticleSearchUseCase get() {
    // The three providers are called in argument order, and a new use case is built on every call.
    return provideSearchInteractor(searchConfigUseCaseProvider.get(), searchRepositoryProvider.get(), functionProvider.get());
  }

  /**
   * Returns a new factory each time, holding the three providers as given.
   */
  public static SearchModule_ProvideSearchInteractorFactory create(Provider<SearchConfigUseCase> searchConfigUseCaseProvider, Provider<SearchRepository> searchRepositoryProvider, Provider<Function2<String, SearchRequest, String>> functionProvider) {
    return new SearchModule_ProvideSearchInteractorFactory(searchConfigUseCaseProvider, searchRepositoryProvider, functionProvider);
  }

  /**
   * Static entry point for callers that already hold the config use case, the repository and the
   * function; a null return throws a NullPointerException.
   */
  public static ArticleSearchUseCase provideSearchInteractor(SearchConfigUseCase searchConfigUseCase, SearchRepository searchRepository, Function2<String, SearchRequest, String> function) {
    return Preconditions.checkNotNull(SearchModule.INSTANCE.provideSearchInteractor(searchConfigUseCase, searchRepository, function), "Cannot return null from a non-@Nullable @Provides method");
  }
}
