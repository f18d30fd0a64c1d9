/*
 * Assembles the network Repository that maps String keys with FetchOptions to VideoWallResponse
 * values. get() resolves an OkHttpClientFactory, the VideoWallResponse deserialiser and a
 * RemoteConfigInteractor from their Providers. It passes them to the static
 * provideNetworkRepository, which delegates to TrevorVideoWallInteractorModule and throws if it
 * returns null. The deserialiser is the one
 * TrevorVideoWallInteractorModule_ProvideResponseExtractorFactory can supply.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.v3.common.net.OkHttpClientFactory;
import bbc.mobile.news.videowallinteractor.model.VideoWallResponse;

import com.quarator.news.remoteconfiguration.RemoteConfigInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.source.okhttp.FetchOptions;

public final class TrevorVideoWallInteractorModule_ProvideNetworkRepositoryFactory implements Factory<Repository<String, FetchOptions, VideoWallResponse>> {
  private final Provider<OkHttpClientFactory> factoryProvider;

  /**
   * Dagger looks this up as Repository.Deserialiser<VideoWallResponse>, distinct from the
   * TrevorIndexResponse deserialiser because the type argument differs.
   */
  private final Provider<Repository.Deserialiser<VideoWallResponse>> deserialiserProvider;

  private final Provider<RemoteConfigInteractor> interactorProvider;

  public TrevorVideoWallInteractorModule_ProvideNetworkRepositoryFactory(
      Provider<OkHttpClientFactory> factoryProvider,
      Provider<Repository.Deserialiser<VideoWallResponse>> deserialiserProvider,
      Provider<RemoteConfigInteractor> interactorProvider) {
    this.factoryProvider = factoryProvider;
    this.deserialiserProvider = deserialiserProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public Repository<String, FetchOptions, VideoWallResponse> get() {
    // No instance is cached here, so each call resolves the three Providers left to right and
    // builds through the module method again.
    return provideNetworkRepository(factoryProvider.get(), deserialiserProvider.get(), interactorProvider.get());
  }

  public static TrevorVideoWallInteractorModule_ProvideNetworkRepositoryFactory create(
      Provider<OkHttpClientFactory> factoryProvider,
      Provider<Repository.Deserialiser<VideoWallResponse>> deserialiserProvider,
      Provider<RemoteConfigInteractor> interactorProvider) {
    return new TrevorVideoWallInteractorModule_ProvideNetworkRepositoryFactory(factoryProvider, deserialiserProvider, interactorProvider);
  }

  /**
   * Public and static so a component can skip the Providers when it already holds the three
   * arguments; the null check still applies.
   */
  public static Repository<String, FetchOptions, VideoWallResponse> provideNetworkRepository(
      OkHttpClientFactory factory, Repository.Deserialiser<VideoWallResponse> deserialiser,
      RemoteConfigInteractor interactor) {
    TrevorVideoWallInteractorModule module = TrevorVideoWallInteractorModule.INSTANCE;
    return Preconditions.checkNotNull(TrevorVideoWallInteractorModule.provideNetworkRepository(factory, deserialiser, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
