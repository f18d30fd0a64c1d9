/*
 * Produces the VideoPackageUseCase by combining the TrevorIndexResponse network repository, a
 * LayoutInteractor, an IndexConfigUseCase and an Android Context. get() resolves the four
 * Providers and passes them to the static provideVideoPackageIndexUseCase. That method calls
 * TrevorIndexInteractorModule and fails with a NullPointerException on a null result. The
 * repository parameter has the same type that
 * TrevorIndexInteractorModule_ProvideNetworkRepositoryFactory produces, so that factory's output
 * can feed this one.
 */
package bbc.mobile.news.v3.di;

import android.content.Context;

import bbc.mobile.news.trevorindexinteractor.IndexConfigUseCase;
import bbc.mobile.news.trevorindexinteractor.layoutfile.LayoutInteractor;
import bbc.mobile.news.trevorindexinteractor.model.TrevorIndexResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.source.okhttp.FetchOptions;
import uk.co.quarator.rubik.indexinteractor.usecase.VideoPackageUseCase;

public final class TrevorIndexInteractorModule_ProvideVideoPackageIndexUseCaseFactory implements Factory<VideoPackageUseCase> {
  /**
   * Keyed on Repository<String, FetchOptions, TrevorIndexResponse>, so a repository with NoOptions
   * or another response type would not satisfy it.
   */
  private final Provider<Repository<String, FetchOptions, TrevorIndexResponse>> repositoryProvider;

  private final Provider<LayoutInteractor> layoutInteractorProvider;

  private final Provider<IndexConfigUseCase> indexConfigUseCaseProvider;

  private final Provider<Context> contextProvider;

  public TrevorIndexInteractorModule_ProvideVideoPackageIndexUseCaseFactory(
      Provider<Repository<String, FetchOptions, TrevorIndexResponse>> repositoryProvider,
      Provider<LayoutInteractor> layoutInteractorProvider,
      Provider<IndexConfigUseCase> indexConfigUseCaseProvider,
      Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.layoutInteractorProvider = layoutInteractorProvider;
    this.indexConfigUseCaseProvider = indexConfigUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public VideoPackageUseCase get() {
    // Java evaluates these arguments left to right: repository, then layout interactor, then
    // config use case, then context. Any dependency creation behind those Providers happens in
    // that order.
    return provideVideoPackageIndexUseCase(repositoryProvider.get(), layoutInteractorProvider.get(), indexConfigUseCaseProvider.get(), contextProvider.get());
  }

  public static TrevorIndexInteractorModule_ProvideVideoPackageIndexUseCaseFactory create(
      Provider<Repository<String, FetchOptions, TrevorIndexResponse>> repositoryProvider,
      Provider<LayoutInteractor> layoutInteractorProvider,
      Provider<IndexConfigUseCase> indexConfigUseCaseProvider,
      Provider<Context> contextProvider) {
    return new TrevorIndexInteractorModule_ProvideVideoPackageIndexUseCaseFactory(repositoryProvider, layoutInteractorProvider, indexConfigUseCaseProvider, contextProvider);
  }

  /**
   * Public and static so the component can call it with values it already holds; nothing here is
   * cached, and the result is whatever the module method returns, once null-checked.
   */
  public static VideoPackageUseCase provideVideoPackageIndexUseCase(
      Repository<String, FetchOptions, TrevorIndexResponse> repository,
      LayoutInteractor layoutInteractor, IndexConfigUseCase indexConfigUseCase, Context context) {
    TrevorIndexInteractorModule module = TrevorIndexInteractorModule.INSTANCE;
    return Preconditions.checkNotNull(TrevorIndexInteractorModule.provideVideoPackageIndexUseCase(repository, layoutInteractor, indexConfigUseCase, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
