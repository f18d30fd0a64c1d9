/*
 * Turns RemoteResolverModule.provideNetworkRepository into a Factory for a Repository keyed by
 * String, fetched with FetchOptions and yielding BaseResponse. get() takes an OkHttpClient and a
 * BaseResponse deserialiser from their providers and passes both to the module. Nothing is cached
 * here, so each call builds a new repository.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.source.okhttp.FetchOptions;
import uk.co.quarator.chrysalis.abl.model.BaseResponse;

/**
 * The qualifier metadata records that the CachedTelemetryEnabledClient qualifier applies within
 * this binding, so a dependency here is resolved from the binding under that qualifier rather than
 * an unqualified one.
 */
@ScopeMetadata
@QualifierMetadata("uk.co.quarator.chrysalis.core.di.CachedTelemetryEnabledClient")
@DaggerGenerated
public final class RemoteResolverModule_ProvideNetworkRepositoryFactory implements Factory<Repository<String, FetchOptions, BaseResponse>> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<Repository.Deserialiser<BaseResponse>> deserialiserProvider;

  public RemoteResolverModule_ProvideNetworkRepositoryFactory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Repository.Deserialiser<BaseResponse>> deserialiserProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.deserialiserProvider = deserialiserProvider;
  }

  @Override
  public Repository<String, FetchOptions, BaseResponse> get() {
    return provideNetworkRepository(okHttpClientProvider.get(), deserialiserProvider.get());
  }

  public static RemoteResolverModule_ProvideNetworkRepositoryFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Repository.Deserialiser<BaseResponse>> deserialiserProvider) {
    return new RemoteResolverModule_ProvideNetworkRepositoryFactory(okHttpClientProvider, deserialiserProvider);
  }

  public static Repository<String, FetchOptions, BaseResponse> provideNetworkRepository(
      OkHttpClient okHttpClient, Repository.Deserialiser<BaseResponse> deserialiser) {
    // checkNotNullFromProvides throws if the module returns null, so get() never yields a null
    // repository.
    return Preconditions.checkNotNullFromProvides(RemoteResolverModule.INSTANCE.provideNetworkRepository(okHttpClient, deserialiser));
  }
}
