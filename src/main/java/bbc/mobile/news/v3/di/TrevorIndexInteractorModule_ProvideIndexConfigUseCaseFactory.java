/*
 * Builds an IndexConfigUseCase for Dagger from a PolicyConfigInteractor. get() pulls the
 * interactor from the injected Provider and hands it to the static provideIndexConfigUseCase,
 * which delegates to TrevorIndexInteractorModule and rejects a null result.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.trevorindexinteractor.IndexConfigUseCase;
import bbc.mobile.news.v3.util.policy.PolicyConfigInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrevorIndexInteractorModule_ProvideIndexConfigUseCaseFactory implements Factory<IndexConfigUseCase> {
  /**
   * The factory holds only the Provider and asks it for an interactor on every get() call; whether
   * that yields a fresh or shared interactor depends on how the Provider is bound.
   */
  private final Provider<PolicyConfigInteractor> interactorProvider;

  public TrevorIndexInteractorModule_ProvideIndexConfigUseCaseFactory(Provider<PolicyConfigInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public IndexConfigUseCase get() {
    return provideIndexConfigUseCase(interactorProvider.get());
  }

  public static TrevorIndexInteractorModule_ProvideIndexConfigUseCaseFactory create(Provider<PolicyConfigInteractor> interactorProvider) {
    return new TrevorIndexInteractorModule_ProvideIndexConfigUseCaseFactory(interactorProvider);
  }

  /**
   * Public and static so a caller that already has an interactor can skip the Provider layer and
   * get the same null-checked result.
   */
  public static IndexConfigUseCase provideIndexConfigUseCase(PolicyConfigInteractor interactor) {
    TrevorIndexInteractorModule module = TrevorIndexInteractorModule.INSTANCE;
    return Preconditions.checkNotNull(TrevorIndexInteractorModule.provideIndexConfigUseCase(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
