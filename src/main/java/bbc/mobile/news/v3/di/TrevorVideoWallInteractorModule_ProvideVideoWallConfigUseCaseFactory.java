/*
 * Builds a VideoWallConfigUseCase from a PolicyConfigInteractor. get() resolves the interactor
 * from its Provider and passes it to the static provideVideoWallConfigUseCase, which delegates to
 * TrevorVideoWallInteractorModule and rejects a null result.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.v3.util.policy.PolicyConfigInteractor;
import bbc.mobile.news.videowallinteractor.VideoWallConfigUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrevorVideoWallInteractorModule_ProvideVideoWallConfigUseCaseFactory implements Factory<VideoWallConfigUseCase> {
  private final Provider<PolicyConfigInteractor> interactorProvider;

  public TrevorVideoWallInteractorModule_ProvideVideoWallConfigUseCaseFactory(Provider<PolicyConfigInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public VideoWallConfigUseCase get() {
    // The interactor is requested from the Provider only when get() runs, not when the factory is
    // constructed.
    return provideVideoWallConfigUseCase(interactorProvider.get());
  }

  public static TrevorVideoWallInteractorModule_ProvideVideoWallConfigUseCaseFactory create(
      Provider<PolicyConfigInteractor> interactorProvider) {
    return new TrevorVideoWallInteractorModule_ProvideVideoWallConfigUseCaseFactory(interactorProvider);
  }

  /**
   * Public and static so callers holding an interactor can get the same null-checked use case
   * without a Provider.
   */
  public static VideoWallConfigUseCase provideVideoWallConfigUseCase(
      PolicyConfigInteractor interactor) {
    TrevorVideoWallInteractorModule module = TrevorVideoWallInteractorModule.INSTANCE;
    return Preconditions.checkNotNull(TrevorVideoWallInteractorModule.provideVideoWallConfigUseCase(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
