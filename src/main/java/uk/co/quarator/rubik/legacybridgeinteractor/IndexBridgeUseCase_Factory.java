/*
 * Constructs an IndexBridgeUseCase around an IndexUseCase taken from a provider. get resolves that
 * provider and delegates to the static newInstance, which also works on its own with a ready
 * IndexUseCase.
 */
package uk.co.quarator.rubik.legacybridgeinteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.quarator.rubik.indexinteractor.usecase.IndexUseCase;

public final class IndexBridgeUseCase_Factory implements Factory<IndexBridgeUseCase> {
  private final Provider<IndexUseCase> indexUseCaseProvider;

  public IndexBridgeUseCase_Factory(Provider<IndexUseCase> indexUseCaseProvider) {
    this.indexUseCaseProvider = indexUseCaseProvider;
  }

  @Override
  public IndexBridgeUseCase get() {
    // Each call resolves the provider and builds a fresh IndexBridgeUseCase, so reuse depends on
    // scoping outside this class.
    return newInstance(indexUseCaseProvider.get());
  }

  public static IndexBridgeUseCase_Factory create(
      Provider<IndexUseCase> indexUseCaseProvider) {
    return new IndexBridgeUseCase_Factory(indexUseCaseProvider);
  }

  public static IndexBridgeUseCase newInstance(IndexUseCase indexUseCase) {
    return new IndexBridgeUseCase(indexUseCase);
  }
}
