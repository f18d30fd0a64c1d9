/*
 * Produces the String-keyed ContentResponse repository that takes FetchOptions. The module's
 * provideNetworkRepository builds it from an OkHttpClientFactory, a ContentResponse deserialiser
 * and a RemoteConfigInteractor. Each get resolves the three providers in that order and passes the
 * values straight through; create only stores the providers.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.v3.common.net.OkHttpClientFactory;

import com.quarator.news.remoteconfiguration.RemoteConfigInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.source.okhttp.FetchOptions;
import uk.co.quarator.chrysalis.abl.model.ContentResponse;

public final class AblInteractorModule_ProvideNetworkRepositoryFactory
    implements Factory<Repository<String, FetchOptions, ContentResponse>> {
  private final Provider<OkHttpClientFactory> okHttpClientFactoryProvider;

  /**
   * This has the same binding type as the asset repository factory's deserialiser, so both
   * repositories are fed by one Deserialiser<ContentResponse> binding.
   */
  private final Provider<Repository.Deserialiser<ContentResponse>> deserialiserProvider;

  private final Provider<RemoteConfigInteractor> remoteConfigInteractorProvider;

  public AblInteractorModule_ProvideNetworkRepositoryFactory(
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider,
      Provider<Repository.Deserialiser<ContentResponse>> deserialiserProvider,
      Provider<RemoteConfigInteractor> remoteConfigInteractorProvider) {
    this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
    this.deserialiserProvider = deserialiserProvider;
    this.remoteConfigInteractorProvider = remoteConfigInteractorProvider;
  }

  @Override
  public Repository<String, FetchOptions, ContentResponse> get() {
    return provideNetworkRepository(
        okHttpClientFactoryProvider.get(),
        deserialiserProvider.get(),
        remoteConfigInteractorProvider.get());
  }

  public static AblInteractorModule_ProvideNetworkRepositoryFactory create(
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider,
      Provider<Repository.Deserialiser<ContentResponse>> deserialiserProvider,
      Provider<RemoteConfigInteractor> remoteConfigInteractorProvider) {
    return new AblInteractorModule_ProvideNetworkRepositoryFactory(
        okHttpClientFactoryProvider, deserialiserProvider, remoteConfigInteractorProvider);
  }

  /**
   * Can be called without a factory instance; get delegates here.
   */
  public static Repository<String, FetchOptions, ContentResponse> provideNetworkRepository(
      OkHttpClientFactory okHttpClientFactory,
      Repository.Deserialiser<ContentResponse> deserialiser,
      RemoteConfigInteractor remoteConfigInteractor) {
    // Guards against a null from the module. Preconditions.checkNotNull throws with the message
    // below, so the failure happens at injection time rather than at the repository's first use.
    return Preconditions.checkNotNull(
        AblInteractorModule.INSTANCE.provideNetworkRepository(
            okHttpClientFactory,
            deserialiser,
            remoteConfigInteractor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
