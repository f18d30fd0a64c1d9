/*
 * Builds the Policy repository that is keyed by String and takes FetchOptions. It gets an
 * OkHttpClientFactory and a Policy deserialiser and builds through a held RemoteConfigModule. Its
 * output type is the networkRepository input of the end-point interactor factory. It shares the
 * deserialiser type with the asset repository factory. Each get resolves both providers and checks
 * the module's result for null.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.v3.common.net.OkHttpClientFactory;

import com.quarator.news.remoteconfiguration.model.Policy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.source.okhttp.FetchOptions;

public final class RemoteConfigModule_ProvideNetworkRepositoryFactory
    implements Factory<Repository<String, FetchOptions, Policy>> {
  private final RemoteConfigModule module;

  private final Provider<OkHttpClientFactory> okHttpClientFactory;

  private final Provider<Repository.Deserialiser<Policy>> deserialiser;

  public RemoteConfigModule_ProvideNetworkRepositoryFactory(
      RemoteConfigModule module,
      Provider<OkHttpClientFactory> okHttpClientFactory,
      Provider<Repository.Deserialiser<Policy>> deserialiser) {
    this.module = module;
    this.okHttpClientFactory = okHttpClientFactory;
    this.deserialiser = deserialiser;
  }

  public static RemoteConfigModule_ProvideNetworkRepositoryFactory create(
      RemoteConfigModule module,
      Provider<OkHttpClientFactory> okHttpClientFactory,
      Provider<Repository.Deserialiser<Policy>> deserialiser) {
    return new RemoteConfigModule_ProvideNetworkRepositoryFactory(
        module, okHttpClientFactory, deserialiser);
  }

  /**
   * Static entry point for callers that already hold the module, the client factory and the
   * deserialiser. It throws NullPointerException if the module returns null.
   */
  public static Repository<String, FetchOptions, Policy> provideNetworkRepository(
      RemoteConfigModule instance,
      OkHttpClientFactory okHttpClientFactory,
      Repository.Deserialiser<Policy> deserialiser) {
    return Preconditions.checkNotNull(
        instance.provideNetworkRepository(okHttpClientFactory, deserialiser),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Repository<String, FetchOptions, Policy> get() {
    // Providers are resolved on every call, in the order the module method expects.
    return provideNetworkRepository(module, okHttpClientFactory.get(), deserialiser.get());
  }
}
