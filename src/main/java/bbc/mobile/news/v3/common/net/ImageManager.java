/*
 * Owns one Picasso instance configured with an in-memory LRU cache and an OkHttp-backed downloader
 * taken from OkHttpClientFactory. It also holds the URL transformer that ImageRequest applies to
 * sized loads. ImageRequest reads the package-private fields to start loads, while this class
 * exposes cancelling and clearing the memory cache.
 */
package bbc.mobile.news.v3.common.net;

import android.content.Context;
import android.widget.ImageView;

import bbc.mobile.news.v3.common.images.ImageIdTransformer;

import com.jakewharton.picasso.OkHttp3Downloader;
import com.squareup.picasso.LruCache;
import com.squareup.picasso.Picasso;

public class ImageManager {
  final Picasso picasso;
  final ImageIdTransformer transformer;
  private final LruCache memoryCache;

  public ImageManager(
      Context context,
      OkHttpClientFactory okHttpClientBuilder,
      ImageIdTransformer imageUrlTransformer) {
    this.transformer = imageUrlTransformer;
    // Kept in a field so clearCache() can empty the same cache Picasso uses; the Context-based
    // constructor sizes it from the device's available memory.
    this.memoryCache = new LruCache(context);
    this.picasso = new Picasso.Builder(context)
        .listener((picasso, uri, exception) -> exception.printStackTrace())
        .memoryCache(memoryCache)
        .downloader(new OkHttp3Downloader(okHttpClientBuilder.newBuilder().build()))
        .indicatorsEnabled(false)
        .build();
  }

  public void cancelRequest(ImageView imageView) {
    picasso.cancelRequest(imageView);
  }

  public void clearCache() {
    // Clears only the memory cache; the OkHttp disk cache is untouched.
    memoryCache.clear();
  }
}
