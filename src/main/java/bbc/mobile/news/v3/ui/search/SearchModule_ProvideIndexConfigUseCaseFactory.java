/*
 * Produces the SearchConfigUseCase by passing a PolicyConfigInteractor to
 * SearchModule.INSTANCE.provideIndexConfigUseCase. The module's method name says index config even
 * though the type built is a search config use case.
 */
package bbc.mobile.news.v3.ui.search;

import bbc.mobile.news.v3.util.policy.PolicyConfigInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.rubik.search.interactor.SearchConfigUseCase;

public final class SearchModule_ProvideIndexConfigUseCaseFactory implements Factory<SearchConfigUseCase> {
  private final Provider<PolicyConfigInteractor> interactorProvider;

  public SearchModule_ProvideIndexConfigUseCaseFactory(Provider<PolicyConfigInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SearchConfigUseCase get() {
    // Gets an interactor from the provider on each call and builds a new use case from it, so this
    // factory keeps nothing between calls.
    return provideIndexConfigUseCase(interactorProvider.get());
  }

  public static SearchModule_ProvideIndexConfigUseCaseFactory create(Provider<PolicyConfigInteractor> interactorProvider) {
    return new SearchModule_ProvideIndexConfigUseCaseFactory(interactorProvider);
  }

  public static SearchConfigUseCase provideIndexConfigUseCase(PolicyConfigInteractor interactor) {
    // Static entry point for callers that already hold the interactor; a null return from the
    // module throws a NullPointerException here.
    return Preconditions.checkNotNull(SearchModule.INSTANCE.provideIndexConfigUseCase(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
