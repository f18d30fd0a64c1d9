/*
 * Assembles the network Repository that maps String keys with FetchOptions to TrevorIndexResponse
 * values. The factory keeps three Providers: an OkHttpClientFactory, the TrevorIndexResponse
 * deserialiser and a RemoteConfigInteractor. On each get() it resolves all three in that order and
 * passes them to the static provideNetworkRepository. That method delegates to
 * TrevorIndexInteractorModule and throws if the module returns null.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.trevorindexinteractor.model.TrevorIndexResponse;
import bbc.mobile.news.v3.common.net.OkHttpClientFactory;

import com.quarator.news.remoteconfiguration.RemoteConfigInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.source.okhttp.FetchOptions;

public final class TrevorIndexInteractorModule_ProvideNetworkRepositoryFactory implements Factory<Repository<String, FetchOptions, TrevorIndexResponse>> {
  private final Provider<OkHttpClientFactory> factoryProvider;

  /**
   * Dagger matches this Provider by its full generic type, so it needs a binding for
   * Repository.Deserialiser<TrevorIndexResponse> such as the one provideExtractor supplies.
   */
  private final Provider<Repository.Deserialiser<TrevorIndexResponse>> deserialiserProvider;

  private final Provider<RemoteConfigInteractor> remoteConfigInteractorProvider;

  public TrevorIndexInteractorModule_ProvideNetworkRepositoryFactory(
      Provider<OkHttpClientFactory> factoryProvider,
      Provider<Repository.Deserialiser<TrevorIndexResponse>> deserialiserProvider,
      Provider<RemoteConfigInteractor> remoteConfigInteractorProvider) {
    this.factoryProvider = factoryProvider;
    this.deserialiserProvider = deserialiserProvider;
    this.remoteConfigInteractorProvider = remoteConfigInteractorProvider;
  }

  @Override
  public Repository<String, FetchOptions, TrevorIndexResponse> get() {
    // This factory keeps no result, so each get() re-resolves all three Providers left to right
    // and calls the module method again.
    return provideNetworkRepository(factoryProvider.get(), deserialiserProvider.get(), remoteConfigInteractorProvider.get());
  }

  public static TrevorIndexInteractorModule_ProvideNetworkRepositoryFactory create(
      Provider<OkHttpClientFactory> factoryProvider,
      Provider<Repository.Deserialiser<TrevorIndexResponse>> deserialiserProvider,
      Provider<RemoteConfigInteractor> remoteConfigInteractorProvider) {
    return new TrevorIndexInteractorModule_ProvideNetworkRepositoryFactory(factoryProvider, deserialiserProvider, remoteConfigInteractorProvider);
  }

  /**
   * Public and static so a component can call it directly with already-resolved arguments; the
   * parameter order must match the module method it forwards to.
   */
  public static Repository<String, FetchOptions, TrevorIndexResponse> provideNetworkRepository(
      OkHttpClientFactory factory, Repository.Deserialiser<TrevorIndexResponse> deserialiser,
      RemoteConfigInteractor remoteConfigInteractor) {
    TrevorIndexInteractorModule module = TrevorIndexInteractorModule.INSTANCE;
    return Preconditions.checkNotNull(TrevorIndexInteractorModule.provideNetworkRepository(factory, deserialiser, remoteConfigInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
