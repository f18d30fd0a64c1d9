/*
 * Supplies the deep-link network repository, a Repository keyed by String with FetchOptions that
 * yields ResolveLinkResponse, to the injection graph. get resolves an OkHttpClient and then a
 * ResolveLinkResponse deserialiser from the two stored providers. It passes both to the static
 * provider method, which delegates to DeepLinkModule and rejects a null result.
 */
package uk.co.quarator.deeplink.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.source.okhttp.FetchOptions;
import uk.co.quarator.deeplink.data.ResolveLinkResponse;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeepLinkModule_ProvideNetworkRepository$deeplink_releaseFactory implements Factory<Repository<String, FetchOptions, ResolveLinkResponse>> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<Repository.Deserialiser<ResolveLinkResponse>> deserialiserProvider;

  public DeepLinkModule_ProvideNetworkRepository$deeplink_releaseFactory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Repository.Deserialiser<ResolveLinkResponse>> deserialiserProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.deserialiserProvider = deserialiserProvider;
  }

  @Override
  public Repository<String, FetchOptions, ResolveLinkResponse> get() {
    // Both providers are queried on every call and nothing is stored, so each get builds a fresh
    // repository from whatever the providers return.
    return provideNetworkRepository$deeplink_release(okHttpClientProvider.get(), deserialiserProvider.get());
  }

  public static DeepLinkModule_ProvideNetworkRepository$deeplink_releaseFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Repository.Deserialiser<ResolveLinkResponse>> deserialiserProvider) {
    return new DeepLinkModule_ProvideNetworkRepository$deeplink_releaseFactory(okHttpClientProvider, deserialiserProvider);
  }

  public static Repository<String, FetchOptions, ResolveLinkResponse> provideNetworkRepository$deeplink_release(
      OkHttpClient okHttpClient, Repository.Deserialiser<ResolveLinkResponse> deserialiser) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null repository.
    return Preconditions.checkNotNullFromProvides(DeepLinkModule.INSTANCE.provideNetworkRepository$app_arabicGooglePlayRelease(okHttpClient, deserialiser));
  }
}
