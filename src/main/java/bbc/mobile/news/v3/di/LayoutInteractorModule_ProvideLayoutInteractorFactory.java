/*
 * Builds the LayoutInteractor by calling provideLayoutInteractor on the held
 * LayoutInteractorModule with two LayoutResponse repositories and a Context. The repository types
 * match what the asset and network repository factories of the same module return: one
 * String-keyed repository taking NoOptions and one taking FetchOptions. The constructor and create
 * only store the providers. Each get call resolves all three in argument order and delegates.
 */
package bbc.mobile.news.v3.di;

import android.content.Context;

import bbc.mobile.news.trevorindexinteractor.layoutfile.LayoutInteractor;
import bbc.mobile.news.trevorindexinteractor.layoutfile.model.LayoutResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.colca.NoOptions;
import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.source.okhttp.FetchOptions;

public final class LayoutInteractorModule_ProvideLayoutInteractorFactory implements Factory<LayoutInteractor> {
  private final LayoutInteractorModule module;

  /**
   * Takes NoOptions, matching the return type of provideAssetRepository.
   */
  private final Provider<Repository<String, NoOptions, LayoutResponse>> assetRepositoryProvider;

  /**
   * Takes FetchOptions, matching the return type of provideNetworkRepository.
   */
  private final Provider<Repository<String, FetchOptions, LayoutResponse>> networkRepositoryProvider;

  private final Provider<Context> contextProvider;

  public LayoutInteractorModule_ProvideLayoutInteractorFactory(LayoutInteractorModule module,
      Provider<Repository<String, NoOptions, LayoutResponse>> assetRepositoryProvider,
      Provider<Repository<String, FetchOptions, LayoutResponse>> networkRepositoryProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.assetRepositoryProvider = assetRepositoryProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LayoutInteractor get() {
    return provideLayoutInteractor(
        module, assetRepositoryProvider.get(), networkRepositoryProvider.get(), contextProvider.get());
  }

  public static LayoutInteractorModule_ProvideLayoutInteractorFactory create(
      LayoutInteractorModule module,
      Provider<Repository<String, NoOptions, LayoutResponse>> assetRepositoryProvider,
      Provider<Repository<String, FetchOptions, LayoutResponse>> networkRepositoryProvider,
      Provider<Context> contextProvider) {
    return new LayoutInteractorModule_ProvideLayoutInteractorFactory(module, assetRepositoryProvider, networkRepositoryProvider, contextProvider);
  }

  /**
   * Static form for callers that already hold the module and all three inputs.
   */
  public static LayoutInteractor provideLayoutInteractor(
      LayoutInteractorModule instance,
      Repository<String, NoOptions, LayoutResponse> assetRepository,
      Repository<String, FetchOptions, LayoutResponse> networkRepository,
      Context context) {
    // Stops a null interactor with a NullPointerException carrying the message, so callers of get
    // never see null.
    return Preconditions.checkNotNull(
        instance.provideLayoutInteractor(assetRepository, networkRepository, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
