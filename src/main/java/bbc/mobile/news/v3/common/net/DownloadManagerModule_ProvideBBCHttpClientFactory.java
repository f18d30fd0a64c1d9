/*
 * Dagger factory that produces a BBCHttpClient from a Context and an OkHttpClientFactory by
 * delegating to DownloadManagerModule.createBBCHttpClient. Both dependencies are resolved from
 * their providers only when get() runs. Each get() calls the module method again. Single-instance
 * behaviour comes from the singleton scope applied around this factory, not from the factory. A
 * null result is rejected with a non-nullable error.
 */
package bbc.mobile.news.v3.common.net;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.httpclient.BBCHttpClient;

public final class DownloadManagerModule_ProvideBBCHttpClientFactory implements Factory<BBCHttpClient> {
  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClientFactory> okHttpClientFactoryProvider;

  public DownloadManagerModule_ProvideBBCHttpClientFactory(Provider<Context> contextProvider,
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider) {
    this.contextProvider = contextProvider;
    this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
  }

  @Override
  public BBCHttpClient get() {
    return provideBBCHttpClient(contextProvider.get(), okHttpClientFactoryProvider.get());
  }

  public static DownloadManagerModule_ProvideBBCHttpClientFactory create(
      Provider<Context> contextProvider, Provider<OkHttpClientFactory> okHttpClientFactoryProvider) {
    return new DownloadManagerModule_ProvideBBCHttpClientFactory(contextProvider, okHttpClientFactoryProvider);
  }

  public static BBCHttpClient provideBBCHttpClient(Context context, OkHttpClientFactory builder) {
    // Rejects a null client at once, so a misconfigured module fails where the value is provided,
    // not at the point of use.
    return Preconditions.checkNotNull(DownloadManagerModule.createBBCHttpClient(context, builder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
