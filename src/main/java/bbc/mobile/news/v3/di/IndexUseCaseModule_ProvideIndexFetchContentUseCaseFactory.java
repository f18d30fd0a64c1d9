/*
 * Produces a FetchContentUseCase for the index by pulling an IndexBridgeUseCase, an ABLInteractor
 * and an ABLFeatureProvider from their providers and passing them to the singleton
 * IndexUseCaseModule.INSTANCE. The constructor and create only store the providers, so nothing is
 * resolved until get runs. Each get call resolves all three providers again and calls the module
 * method anew. The factory keeps no result of its own.
 */
package bbc.mobile.news.v3.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.rubik.ablinteractor.ABLFeatureProvider;
import uk.co.quarator.rubik.ablinteractor.ABLInteractor;
import uk.co.quarator.rubik.content.usecase.FetchContentUseCase;
import uk.co.quarator.rubik.legacybridgeinteractor.IndexBridgeUseCase;

public final class IndexUseCaseModule_ProvideIndexFetchContentUseCaseFactory implements Factory<FetchContentUseCase> {
  private final Provider<IndexBridgeUseCase> indexBridgeUseCaseProvider;

  private final Provider<ABLInteractor> ablInteractorProvider;

  private final Provider<ABLFeatureProvider> ablFeatureProviderProvider;

  public IndexUseCaseModule_ProvideIndexFetchContentUseCaseFactory(
      Provider<IndexBridgeUseCase> indexBridgeUseCaseProvider,
      Provider<ABLInteractor> ablInteractorProvider,
      Provider<ABLFeatureProvider> ablFeatureProviderProvider) {
    this.indexBridgeUseCaseProvider = indexBridgeUseCaseProvider;
    this.ablInteractorProvider = ablInteractorProvider;
    this.ablFeatureProviderProvider = ablFeatureProviderProvider;
  }

  public static IndexUseCaseModule_ProvideIndexFetchContentUseCaseFactory create(
      Provider<IndexBridgeUseCase> indexBridgeUseCaseProvider,
      Provider<ABLInteractor> ablInteractorProvider,
      Provider<ABLFeatureProvider> ablFeatureProviderProvider) {
    return new IndexUseCaseModule_ProvideIndexFetchContentUseCaseFactory(indexBridgeUseCaseProvider, ablInteractorProvider, ablFeatureProviderProvider);
  }

  /**
   * Static entry point for callers that already hold the three dependencies and need no factory
   * object.
   */
  public static FetchContentUseCase provideIndexFetchContentUseCase(
      IndexBridgeUseCase indexBridgeUseCase, ABLInteractor ablInteractor,
      ABLFeatureProvider ablFeatureProvider) {
    // A null from the module method stops here with a NullPointerException carrying this message,
    // rather than entering the graph.
    return Preconditions.checkNotNull(IndexUseCaseModule.INSTANCE.provideIndexFetchContentUseCase(indexBridgeUseCase, ablInteractor, ablFeatureProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FetchContentUseCase get() {
    return provideIndexFetchContentUseCase(indexBridgeUseCaseProvider.get(), ablInteractorProvider.get(), ablFeatureProviderProvider.get());
  }
}
