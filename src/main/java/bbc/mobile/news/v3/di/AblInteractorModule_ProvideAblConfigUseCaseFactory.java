/*
 * Dagger factory that supplies an ABLConfigUseCase. On every get it pulls a PolicyConfigInteractor
 * from its provider and hands it to the module's provideAblConfigUseCase.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.v3.util.policy.PolicyConfigInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.rubik.ablinteractor.ABLConfigUseCase;

public final class AblInteractorModule_ProvideAblConfigUseCaseFactory implements Factory<ABLConfigUseCase> {
  private final Provider<PolicyConfigInteractor> interactorProvider;

  public AblInteractorModule_ProvideAblConfigUseCaseFactory(
      Provider<PolicyConfigInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ABLConfigUseCase get() {
    return provideAblConfigUseCase(interactorProvider.get());
  }

  /**
   * create only wraps the provider; nothing is resolved until get is called.
   */
  public static AblInteractorModule_ProvideAblConfigUseCaseFactory create(
      Provider<PolicyConfigInteractor> interactorProvider) {
    return new AblInteractorModule_ProvideAblConfigUseCaseFactory(interactorProvider);
  }

  /**
   * Both get and outside callers go through this static path. A null from the module throws with
   * the message below instead of being injected.
   */
  public static ABLConfigUseCase provideAblConfigUseCase(PolicyConfigInteractor interactor) {
    return Preconditions.checkNotNull(
        AblInteractorModule.INSTANCE.provideAblConfigUseCase(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
