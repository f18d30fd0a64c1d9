/*
 * Dagger module for HTTP clients. It builds one OkHttpClientFactory whose disk cache sits in a
 * core cache subdirectory and whose offline check delegates to CommonNetworkUtil. It also builds
 * one BBCHttpClient on top of a client from that factory, with its own separate cache
 * subdirectory. Both are singletons.
 */
package bbc.mobile.news.v3.common.net;

import android.content.Context;

import bbc.mobile.news.v3.common.R;

import dagger.Provides;

import java.io.File;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import uk.co.quarator.httpclient.BBCHttpClient;
import uk.co.quarator.httpclient.bbchttpclient.okclient.OkHttpClientBuilder;
import uk.co.quarator.rubik.common.CommonNetworkUtil;

@dagger.Module
public abstract class DownloadManagerModule {

  @Singleton
  @Provides
  static OkHttpClientFactory createOkHttpClientFactory(Context context, CommonNetworkUtil networkUtil) {
    String cacheDirectoryName = context.getString(R.string.http_cache_subdirectory_core);
    // The method reference binds this networkUtil now but calls isConnected on each request, so
    // offline detection reflects the current state.
    return new OkHttpClientFactory(context, cacheDirectoryName, networkUtil::isConnected);
  }

  @Singleton
  @Provides
  static BBCHttpClient createBBCHttpClient(Context context, OkHttpClientFactory builder) {
    String cacheDirectoryName = context.getString(R.string.http_cache_subdirectory_bbc_shared);
    File cacheDirectory = new File(context.getCacheDir(), cacheDirectoryName);
    // The client carries the factory's interceptors and its core disk cache; the BBC client is
    // additionally given its own cache directory.
    OkHttpClient client = builder.newBuilder().build();
    return new OkHttpClientBuilder(context, client)
        .withCacheDirectory(cacheDirectory).build();
  }
}
