/*
 * Supplies a FetchContentUseCase binding by passing an incoming FetchContentUseCase through
 * BridgeInteractorModule's provider method and returning whatever that method yields. get resolves
 * the input provider on each call and then delegates to the static method, which refuses a null
 * result.
 */
package uk.co.quarator.rubik.indexui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.rubik.content.usecase.FetchContentUseCase;

public final class BridgeInteractorModule_ProvideArticleBridgeInteraactorModuleFactory implements Factory<FetchContentUseCase> {
  private final Provider<FetchContentUseCase> fetchContentUseCaseProvider;

  public BridgeInteractorModule_ProvideArticleBridgeInteraactorModuleFactory(
      Provider<FetchContentUseCase> fetchContentUseCaseProvider) {
    this.fetchContentUseCaseProvider = fetchContentUseCaseProvider;
  }

  @Override
  public FetchContentUseCase get() {
    return provideArticleBridgeInteraactorModule(fetchContentUseCaseProvider.get());
  }

  public static BridgeInteractorModule_ProvideArticleBridgeInteraactorModuleFactory create(
      Provider<FetchContentUseCase> fetchContentUseCaseProvider) {
    return new BridgeInteractorModule_ProvideArticleBridgeInteraactorModuleFactory(fetchContentUseCaseProvider);
  }

  /**
   * Calls the module through its INSTANCE field. If the module method returns null,
   * Preconditions.checkNotNull throws a NullPointerException carrying the given message instead of
   * passing null on.
   */
  public static FetchContentUseCase provideArticleBridgeInteraactorModule(
      FetchContentUseCase fetchContentUseCase) {
    return Preconditions.checkNotNull(BridgeInteractorModule.INSTANCE.provideArticleBridgeInteraactorModule(fetchContentUseCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
