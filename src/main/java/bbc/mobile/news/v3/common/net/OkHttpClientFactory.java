/*
 * Builds one base OkHttpClient with a 100 MB disk cache, a connection pool and fixed timeouts, and
 * keeps an ordered list of interceptors. newBuilder() hands out builders that share the base
 * client's cache and pool but carry exactly this factory's interceptors. addInterceptor appends to
 * the list, so it only affects builders created afterwards. Three interceptors are installed by
 * default: a user-agent setter, an offline forced-cache rewrite and a retry loop for 202
 * responses. The connectivity check is supplied by the caller through IsConnected.
 */
package bbc.mobile.news.v3.common.net;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.ConnectionPool;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpClientFactory implements OkHttpClientProvider {
  private final OkHttpClient client;
  private final List<Interceptor> interceptors;

  public OkHttpClientFactory(Context context, String cacheDirectoryName, IsConnected connected) {
    this.client = createClient(context, cacheDirectoryName);
    this.interceptors = createInterceptors(context, connected);
  }

  private OkHttpClient createClient(Context context, String cacheDirectoryName) {
    File cacheDirectory = new File(context.getCacheDir(), cacheDirectoryName);
    // 100 * 1024 * 1024 = 104,857,600 bytes of on-disk HTTP cache under the app cache directory.
    Cache cache = new Cache(cacheDirectory, 100 * 1024 * 1024 /* 100 MB */);
    // Keeps up to 10 idle connections, each evicted after 5 minutes unused.
    ConnectionPool connectionPool = new ConnectionPool(10, 5, TimeUnit.MINUTES);
    return new OkHttpClient.Builder()
        .cache(cache)
        .connectionPool(connectionPool)
        .connectTimeout(12, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .build();
  }

  public void addInterceptor(Interceptor interceptor) {
    for (Interceptor configuredInterceptor : interceptors) {
      // Skips the add when an interceptor of exactly the same runtime class is present, so a
      // second instance of a type is ignored even if configured differently; subclasses still
      // count as distinct.
      if (configuredInterceptor.getClass() == interceptor.getClass()) {
        return;
      }
    }
    interceptors.add(interceptor);
  }

  @Override
  public OkHttpClient.Builder newBuilder() {
    // Builders from client.newBuilder() share the base client's cache and connection pool.
    // Replacing the interceptor list ensures each builder gets the factory's current list once, in
    // order.
    OkHttpClient.Builder builder = client.newBuilder();
    if (!builder.interceptors().isEmpty()) {
      builder.interceptors().clear();
    }
    // Order matters: the user agent is set first, then the offline cache rewrite, then the retry
    // loop that wraps the actual call.
    builder.interceptors().addAll(interceptors);
    return builder;
  }

  private List<Interceptor> createInterceptors(Context context, IsConnected connected) {
    List<Interceptor> interceptors = new ArrayList<>();
    interceptors.add(new UserAgentInterceptor(context));
    interceptors.add(new NetworkDropInterceptor(connected));
    interceptors.add(new RetryIfNotReadyInterceptor());
    return interceptors;
  }

  public interface IsConnected {
    boolean isConnected();
  }

  private static class NetworkDropInterceptor implements Interceptor {
    private final IsConnected connected;
    NetworkDropInterceptor(IsConnected connected) {
      this.connected = connected;
    }
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
      Request original = chain.request();
      Request request;
      // When offline, FORCE_CACHE makes OkHttp serve only from the disk cache; if nothing is
      // cached it returns a 504 instead of touching the network.
      if (connected.isConnected()) {
        request = original;
      } else {
        request = original.newBuilder()
            .cacheControl(CacheControl.FORCE_CACHE)
            .build();
      }
      return chain.proceed(request);
    }
  }

  private static class UserAgentInterceptor implements Interceptor {
    private final String userAgent;

    UserAgentInterceptor(Context context) {
      // Fallback user agent, kept if the package cannot be found.
      String userAgent = "BBC News Android";

      try {
        PackageManager pm = context.getPackageManager();
        PackageInfo info = pm.getPackageInfo(context.getPackageName(), 0);
        // Produces "BBCNews/<versionName> (<device model>; Android <OS release>)".
        userAgent = String.format("BBCNews/%s (%s; Android %s)",
            info.versionName,
            Build.MODEL,
            Build.VERSION.RELEASE);
      } catch (PackageManager.NameNotFoundException ignored) {
      }

      this.userAgent = userAgent;
    }

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
      Request original = chain.request();
      Request.Builder builder = original.newBuilder()
          .header("User-Agent", userAgent);
      Request request = builder.build();
      return chain.proceed(request);
    }
  }

  static class RetryIfNotReadyInterceptor implements Interceptor {
    private long getRetryDelayMillis(Response response) {
      final Integer defaultSeconds = 1;
      // Reads a "max-age" response header as whole seconds, defaulting to 1, so an absent header
      // gives 1000 ms. A non-integer value makes Integer.valueOf throw.
      String seconds = response.header("max-age", defaultSeconds.toString());
      return TimeUnit.SECONDS.toMillis(Integer.valueOf(seconds));
    }

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
      int MAX_RETRIES = 5;

      Request request = chain.request();
      Response response = chain.proceed(request);
      int attempts = 1;
      // A 202 triggers a retry after the delay, up to 5 attempts in total. For example, with
      // max-age 2 on every response, four waits of 2000 ms occur and the fifth response is
      // returned even if it is still 202.
      while (response.code() == 202 && attempts < MAX_RETRIES) {
        try {
          Thread.sleep(getRetryDelayMillis(response));
        } catch (InterruptedException e) {
          // Restores the interrupt flag so callers further up can still see the interruption.
          Thread.currentThread().interrupt();
          // On interrupt the last 202 response is closed and the call fails, with no further attempt.
          response.close();
          throw new InterruptedIOException();
        }
        // Closes the previous 202 response to release its body and connection before the request
        // is sent again.
        response.close();
        response = chain.proceed(request);
        attempts++;
      }
      return response;
    }
  }
}
