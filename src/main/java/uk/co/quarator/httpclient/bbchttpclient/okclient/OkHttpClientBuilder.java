/*
 * Turns an existing OkHttpClient into a BBCHttpClient. build derives a new OkHttp client with a
 * WebKit-backed cookie jar and an optional disk cache. It then wraps that client with the app's
 * user agent, a shared background pool, posting to the main thread, and a 30 second timeout.
 * withCacheDirectory has to be called before build to take effect.
 */
package uk.co.quarator.httpclient.bbchttpclient.okclient;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import uk.co.quarator.httpclient.BBCHttpClient;
import uk.co.quarator.httpclient.useragent.UserAgent;

/**
 * Builds a BBCHttpClient over the given OkHttpClient, sharing cookies with WebKit. Requests run on
 * a background pool and callbacks on the main thread.
 */
public class OkHttpClientBuilder {
    /**
     * 10 × 1024 × 1024 = 10,485,760 bytes, the largest size the cache may take on disk.
     */
    private static final long CACHE_SIZE_BYTES = 10 * 1024 * 1024;
    private static final long TIMEOUT_MILLIS = 30000;
    /**
     * Static, so every client built by any instance shares one pool; the pool adds threads on
     * demand and reclaims idle ones.
     */
    private static final ExecutorService responseExecutor = Executors.newCachedThreadPool();

    private final Context context;
    private final OkHttpClient client;
    private File cacheDirectory;

    public OkHttpClientBuilder(Context context, OkHttpClient client) {
        this.context = context;
        this.client = client;
    }

    public OkHttpClientBuilder withCacheDirectory(File cacheDirectory) {
        this.cacheDirectory = cacheDirectory;
        return this;
    }

    public BBCHttpClient build() {
        // newBuilder keeps the given client's settings, connection pool and dispatcher, so the two
        // clients share them.
        OkHttpClient.Builder builder = client.newBuilder()
                .cookieJar(new BBCHttpCookieJar(new AndroidWebKitCookieStorage(context)));
        // Without a directory, the built client has no HTTP cache.
        if (cacheDirectory != null) {
            builder.cache(new Cache(cacheDirectory, CACHE_SIZE_BYTES));
        }
        Handler mainHandler = new Handler(Looper.getMainLooper());
        return new OKClientNetworking(builder.build(), defaultUserAgent(), Collections.emptyList(),
                responseExecutor::execute, mainHandler::post, TIMEOUT_MILLIS, null);
    }

    private UserAgent defaultUserAgent() {
        String version;
        try {
            // The user agent then reads packageName/versionName; a null versionName is appended as
            // the text null.
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "unknown";
        }
        return new UserAgent(context.getPackageName(), version);
    }
}
