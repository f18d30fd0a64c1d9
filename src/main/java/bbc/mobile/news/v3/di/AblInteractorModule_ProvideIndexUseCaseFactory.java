/*
 * Assembles the ABLInteractor from three injected parts: a config use case, a network repository
 * taking FetchOptions and an asset repository taking NoOptions. Both repositories are keyed by
 * String and yield ContentResponse. The factory is built through create with the three providers.
 * Each get resolves all three and forwards them to the module's provideIndexUseCase, which may not
 * return null.
 */
package bbc.mobile.news.v3.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.colca.NoOptions;
import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.source.okhttp.FetchOptions;
import uk.co.quarator.chrysalis.abl.model.ContentResponse;
import uk.co.quarator.rubik.ablinteractor.ABLConfigUseCase;
import uk.co.quarator.rubik.ablinteractor.ABLInteractor;

public final class AblInteractorModule_ProvideIndexUseCaseFactory implements Factory<ABLInteractor> {
  private final Provider<ABLConfigUseCase> ablConfigUseCaseProvider;

  /**
   * The two repository providers share key and value types and differ only in the options type.
   * That difference is what keeps the network and asset bindings apart.
   */
  private final Provider<Repository<String, FetchOptions, ContentResponse>>
      networkRepositoryProvider;

  private final Provider<Repository<String, NoOptions, ContentResponse>> assetRepositoryProvider;

  public AblInteractorModule_ProvideIndexUseCaseFactory(
      Provider<ABLConfigUseCase> ablConfigUseCaseProvider,
      Provider<Repository<String, FetchOptions, ContentResponse>> networkRepositoryProvider,
      Provider<Repository<String, NoOptions, ContentResponse>> assetRepositoryProvider) {
    this.ablConfigUseCaseProvider = ablConfigUseCaseProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.assetRepositoryProvider = assetRepositoryProvider;
  }

  @Override
  public ABLInteractor get() {
    // The providers are queried in the order config, network, asset, which matches the module
    // method's parameter order. Swapping the two repository arguments would not compile, because
    // their option types differ.
    return provideIndexUseCase(
        ablConfigUseCaseProvider.get(),
        networkRepositoryProvider.get(),
        assetRepositoryProvider.get());
  }

  public static AblInteractorModule_ProvideIndexUseCaseFactory create(
      Provider<ABLConfigUseCase> ablConfigUseCaseProvider,
      Provider<Repository<String, FetchOptions, ContentResponse>> networkRepositoryProvider,
      Provider<Repository<String, NoOptions, ContentResponse>> assetRepositoryProvider) {
    return new AblInteractorModule_ProvideIndexUseCaseFactory(
        ablConfigUseCaseProvider, networkRepositoryProvider, assetRepositoryProvider);
  }

  public static ABLInteractor provideIndexUseCase(
      ABLConfigUseCase ablConfigUseCase,
      Repository<String, FetchOptions, ContentResponse> networkRepository,
      Repository<String, NoOptions, ContentResponse> assetRepository) {
    return Preconditions.checkNotNull(
        AblInteractorModule.INSTANCE.provideIndexUseCase(
            ablConfigUseCase,
            networkRepository,
            assetRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
