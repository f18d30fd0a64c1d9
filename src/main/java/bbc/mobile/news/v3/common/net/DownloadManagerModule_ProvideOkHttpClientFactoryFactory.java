/*
 * Dagger factory that produces the OkHttpClientFactory by resolving a Context and a
 * CommonNetworkUtil and delegating to DownloadManagerModule.createOkHttpClientFactory. Resolution
 * happens on each get(). The factory stores only providers, so it holds no client or network state
 * of its own. Because other bindings depend on this one, the singleton scope around it is what
 * makes them share one disk cache and interceptor list.
 */
package bbc.mobile.news.v3.common.net;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.rubik.common.CommonNetworkUtil;

public final class DownloadManagerModule_ProvideOkHttpClientFactoryFactory implements Factory<OkHttpClientFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<CommonNetworkUtil> networkUtilProvider;

  public DownloadManagerModule_ProvideOkHttpClientFactoryFactory(Provider<Context> contextProvider,
      Provider<CommonNetworkUtil> networkUtilProvider) {
    this.contextProvider = contextProvider;
    this.networkUtilProvider = networkUtilProvider;
  }

  @Override
  public OkHttpClientFactory get() {
    return provideOkHttpClientFactory(contextProvider.get(), networkUtilProvider.get());
  }

  public static DownloadManagerModule_ProvideOkHttpClientFactoryFactory create(
      Provider<Context> contextProvider, Provider<CommonNetworkUtil> networkUtilProvider) {
    return new DownloadManagerModule_ProvideOkHttpClientFactoryFactory(contextProvider, networkUtilProvider);
  }

  public static OkHttpClientFactory provideOkHttpClientFactory(Context context,
      CommonNetworkUtil networkUtil) {
    // Guards against a null from the module, which would otherwise surface later inside image or
    // HTTP client construction.
    return Preconditions.checkNotNull(DownloadManagerModule.createOkHttpClientFactory(context, networkUtil), "Cannot return null from a non-@Nullable @Provides method");
  }
}
