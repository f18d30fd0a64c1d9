/*
 * Builds the repository for TrevorArticleResponse that takes FetchOptions. It passes an
 * OkHttpClientFactory, the response deserialiser and RemoteConfigUseCases to
 * TrevorArticleInteractorModule.INSTANCE. Unlike the asset repository for the same response type,
 * it also depends on RemoteConfigUseCases, so get cannot finish until that binding resolves. Each
 * get resolves the three providers in parameter order and checks the result for null.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.trevorarticleinteractor.model.TrevorArticleResponse;
import bbc.mobile.news.v3.common.net.OkHttpClientFactory;

import com.quarator.news.remoteconfiguration.usecase.RemoteConfigUseCases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.source.okhttp.FetchOptions;

public final class TrevorArticleInteractorModule_ProvideNetworkRepositoryFactory
    implements Factory<Repository<String, FetchOptions, TrevorArticleResponse>> {
  private final Provider<OkHttpClientFactory> okHttpClientFactory;

  private final Provider<Repository.Deserialiser<TrevorArticleResponse>> deserialiser;

  /**
   * This is the only input that the NoOptions asset repository for this response type does not
   * take.
   */
  private final Provider<RemoteConfigUseCases> remoteConfigUseCases;

  public TrevorArticleInteractorModule_ProvideNetworkRepositoryFactory(
      Provider<OkHttpClientFactory> okHttpClientFactory,
      Provider<Repository.Deserialiser<TrevorArticleResponse>> deserialiser,
      Provider<RemoteConfigUseCases> remoteConfigUseCases) {
    this.okHttpClientFactory = okHttpClientFactory;
    this.deserialiser = deserialiser;
    this.remoteConfigUseCases = remoteConfigUseCases;
  }

  public static TrevorArticleInteractorModule_ProvideNetworkRepositoryFactory create(
      Provider<OkHttpClientFactory> okHttpClientFactory,
      Provider<Repository.Deserialiser<TrevorArticleResponse>> deserialiser,
      Provider<RemoteConfigUseCases> remoteConfigUseCases) {
    return new TrevorArticleInteractorModule_ProvideNetworkRepositoryFactory(
        okHttpClientFactory, deserialiser, remoteConfigUseCases);
  }

  /**
   * The argument order must match the module method: the client factory, then the deserialiser,
   * then the remote config use cases.
   */
  public static Repository<String, FetchOptions, TrevorArticleResponse> provideNetworkRepository(
      OkHttpClientFactory okHttpClientFactory,
      Repository.Deserialiser<TrevorArticleResponse> deserialiser,
      RemoteConfigUseCases remoteConfigUseCases) {
    return Preconditions.checkNotNull(
        TrevorArticleInteractorModule.INSTANCE.provideNetworkRepository(
            okHttpClientFactory, deserialiser, remoteConfigUseCases),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Repository<String, FetchOptions, TrevorArticleResponse> get() {
    // All three providers are resolved on each call, so a failure in any one of them surfaces
    // here.
    return provideNetworkRepository(
        okHttpClientFactory.get(), deserialiser.get(), remoteConfigUseCases.get());
  }
}
