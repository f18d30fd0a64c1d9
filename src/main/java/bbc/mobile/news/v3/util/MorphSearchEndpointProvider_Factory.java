/*
 * A Dagger factory for MorphSearchEndpointProvider. create wraps the RemoteConfigUseCases provider
 * for the graph. newInstance builds directly from a ready instance. get pulls a use-case instance
 * from the provider on every call and returns a new endpoint provider each time.
 */
package bbc.mobile.news.v3.util;

import com.quarator.news.remoteconfiguration.usecase.RemoteConfigUseCases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MorphSearchEndpointProvider_Factory implements Factory<MorphSearchEndpointProvider> {
  private final Provider<RemoteConfigUseCases> remoteConfigUseCasesProvider;

  public MorphSearchEndpointProvider_Factory(
      Provider<RemoteConfigUseCases> remoteConfigUseCasesProvider) {
    this.remoteConfigUseCasesProvider = remoteConfigUseCasesProvider;
  }

  public static MorphSearchEndpointProvider_Factory create(
      Provider<RemoteConfigUseCases> remoteConfigUseCasesProvider) {
    return new MorphSearchEndpointProvider_Factory(remoteConfigUseCasesProvider);
  }

  public static MorphSearchEndpointProvider newInstance(
      RemoteConfigUseCases remoteConfigUseCases) {
    return new MorphSearchEndpointProvider(remoteConfigUseCases);
  }

  @Override
  public MorphSearchEndpointProvider get() {
    return newInstance(remoteConfigUseCasesProvider.get());
  }
}
