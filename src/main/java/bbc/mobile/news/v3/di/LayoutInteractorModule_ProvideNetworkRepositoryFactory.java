/*
 * Builds a String-keyed Repository of LayoutResponse that takes FetchOptions by calling
 * provideNetworkRepository on the held LayoutInteractorModule with an OkHttpClientFactory, a
 * LayoutResponse deserialiser and a RemoteConfigInteractor. It is the FetchOptions counterpart of
 * the asset repository factory, and both consume the same Deserialiser<LayoutResponse> type. The
 * constructor and create only store the module and providers. Each get call resolves the three
 * providers in argument order and asks the module again.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.trevorindexinteractor.layoutfile.model.LayoutResponse;
import bbc.mobile.news.v3.common.net.OkHttpClientFactory;

import com.quarator.news.remoteconfiguration.RemoteConfigInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.source.okhttp.FetchOptions;

public final class LayoutInteractorModule_ProvideNetworkRepositoryFactory implements Factory<Repository<String, FetchOptions, LayoutResponse>> {
  private final LayoutInteractorModule module;

  private final Provider<OkHttpClientFactory> okHttpClientFactoryProvider;

  /**
   * This is the same Deserialiser<LayoutResponse> type that
   * LayoutInteractorModule_ProvideLayoutExtractorFactory supplies and the asset repository factory
   * also consumes.
   */
  private final Provider<Repository.Deserialiser<LayoutResponse>> deserialiserProvider;

  private final Provider<RemoteConfigInteractor> remoteConfigInteractorProvider;

  public LayoutInteractorModule_ProvideNetworkRepositoryFactory(LayoutInteractorModule module,
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider,
      Provider<Repository.Deserialiser<LayoutResponse>> deserialiserProvider,
      Provider<RemoteConfigInteractor> remoteConfigInteractorProvider) {
    this.module = module;
    this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
    this.deserialiserProvider = deserialiserProvider;
    this.remoteConfigInteractorProvider = remoteConfigInteractorProvider;
  }

  @Override
  public Repository<String, FetchOptions, LayoutResponse> get() {
    return provideNetworkRepository(
        module,
        okHttpClientFactoryProvider.get(),
        deserialiserProvider.get(),
        remoteConfigInteractorProvider.get());
  }

  public static LayoutInteractorModule_ProvideNetworkRepositoryFactory create(
      LayoutInteractorModule module,
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider,
      Provider<Repository.Deserialiser<LayoutResponse>> deserialiserProvider,
      Provider<RemoteConfigInteractor> remoteConfigInteractorProvider) {
    return new LayoutInteractorModule_ProvideNetworkRepositoryFactory(module, okHttpClientFactoryProvider, deserialiserProvider, remoteConfigInteractorProvider);
  }

  /**
   * Static form for callers that already hold the module and the three inputs; it passes them
   * through in the same order.
   */
  public static Repository<String, FetchOptions, LayoutResponse> provideNetworkRepository(
      LayoutInteractorModule instance,
      OkHttpClientFactory okHttpClientFactory,
      Repository.Deserialiser<LayoutResponse> deserialiser,
      RemoteConfigInteractor remoteConfigInteractor) {
    // A null repository is rejected here with a NullPointerException carrying the message.
    return Preconditions.checkNotNull(
        instance.provideNetworkRepository(okHttpClientFactory, deserialiser, remoteConfigInteractor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
