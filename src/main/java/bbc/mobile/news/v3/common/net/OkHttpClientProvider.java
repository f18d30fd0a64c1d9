package bbc.mobile.news.v3.common.net;

import okhttp3.OkHttpClient;

/**
 * Supplies OkHttpClient builders preconfigured by the implementation.
 */
public interface OkHttpClientProvider {
  OkHttpClient.Builder newBuilder();
}
