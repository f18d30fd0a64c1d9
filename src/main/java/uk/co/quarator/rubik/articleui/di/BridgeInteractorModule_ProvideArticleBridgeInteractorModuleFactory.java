/*
 * Passes the FetchContentUseCase from its provider through BridgeInteractorModule's
 * provideArticleBridgeInteractorModule and returns the module's result, which has the same type.
 * The module may therefore hand back the given use case or another one. get reads the provider
 * anew on each call, and a null result throws NullPointerException with the provides-method
 * message.
 */
package uk.co.quarator.rubik.articleui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.rubik.content.usecase.FetchContentUseCase;

public final class BridgeInteractorModule_ProvideArticleBridgeInteractorModuleFactory implements Factory<FetchContentUseCase> {
  private final Provider<FetchContentUseCase> fetchContentUseCaseProvider;

  public BridgeInteractorModule_ProvideArticleBridgeInteractorModuleFactory(
      Provider<FetchContentUseCase> fetchContentUseCaseProvider) {
    this.fetchContentUseCaseProvider = fetchContentUseCaseProvider;
  }

  @Override
  public FetchContentUseCase get() {
    return provideArticleBridgeInteractorModule(fetchContentUseCaseProvider.get());
  }

  public static BridgeInteractorModule_ProvideArticleBridgeInteractorModuleFactory create(
      Provider<FetchContentUseCase> fetchContentUseCaseProvider) {
    return new BridgeInteractorModule_ProvideArticleBridgeInteractorModuleFactory(fetchContentUseCaseProvider);
  }

  public static FetchContentUseCase provideArticleBridgeInteractorModule(
      FetchContentUseCase fetchContentUseCase) {
    return Preconditions.checkNotNull(BridgeInteractorModule.INSTANCE.provideArticleBridgeInteractorModule(fetchContentUseCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
