/*
 * Builds the network Repository that takes String keys with FetchOptions and yields
 * RawSearchResponse values. SearchModule.INSTANCE.provideNetworkRepository combines an
 * OkHttpClientFactory, a RawSearchResponse deserialiser and a RemoteConfigInteractor to make it.
 * The deserialiser type matches what SearchModule_ProvideExtractorFactory supplies. The repository
 * type built here is the one SearchModule_ProvideSearchRepositoryFactory takes as its input.
 */
package bbc.mobile.news.v3.ui.search;

import bbc.mobile.news.v3.common.net.OkHttpClientFactory;

import com.quarator.news.remoteconfiguration.RemoteConfigInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.source.okhttp.FetchOptions;
import uk.co.quarator.rubik.search.interactor.model.data.RawSearchResponse;

public final class SearchModule_ProvideNetworkRepositoryFactory implements Factory<Repository<String, FetchOptions, RawSearchResponse>> {
  private final Provider<OkHttpClientFactory> okHttpClientFactoryProvider;

  /**
   * The deserialiser the repository is given for its RawSearchResponse values.
   */
  private final Provider<Repository.Deserialiser<RawSearchResponse>> deserialiserProvider;

  private final Provider<RemoteConfigInteractor> remoteConfigInteractorProvider;

  public SearchModule_ProvideNetworkRepositoryFactory(Provider<OkHttpClientFactory> okHttpClientFactoryProvider, Provider<Repository.Deserialiser<RawSearchResponse>> deserialiserProvider, Provider<RemoteConfigInteractor> remoteConfigInteractorProvider) {
    this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
    this.deserialiserProvider = deserialiserProvider;
    this.remoteConfigInteractorProvider = remoteConfigInteractorProvider;
  }

  @Override
  public Repository<String, FetchOptions, RawSearchResponse> get() {
    // The three providers are called left to right on each get, and a new repository is built
    // every time unless the module or the provider scope caches one.
    return provideNetworkRepository(okHttpClientFactoryProvider.get(), deserialiserProvider.get(), remoteConfigInteractorProvider.get());
  }

  /**
   * Returns a new factory each call, because it has to hold the three providers, unlike the
   * holder-backed create methods.
   */
  public static SearchModule_ProvideNetworkRepositoryFactory create(Provider<OkHttpClientFactory> okHttpClientFactoryProvider, Provider<Repository.Deserialiser<RawSearchResponse>> deserialiserProvider, Provider<RemoteConfigInteractor> remoteConfigInteractorProvider) {
    return new SearchModule_ProvideNetworkRepositoryFactory(okHttpClientFactoryProvider, deserialiserProvider, remoteConfigInteractorProvider);
  }

  /**
   * Static form for callers that already hold all three dependencies; a null result from the
   * module throws a NullPointerException.
   */
  public static Repository<String, FetchOptions, RawSearchResponse> provideNetworkRepository(OkHttpClientFactory okHttpClientFactory, Repository.Deserialiser<RawSearchResponse> deserialiser, RemoteConfigInteractor remoteConfigInteractor) {
    return Preconditions.checkNotNull(SearchModule.INSTANCE.provideNetworkRepository(okHttpClientFactory, deserialiser, remoteConfigInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
