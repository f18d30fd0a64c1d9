/*
 * Dagger module that provides one ImageManager and includes the modules supplying its HTTP client
 * factory and image id transformer.
 */
package bbc.mobile.news.v3.common.net;

import android.content.Context;

import bbc.mobile.news.v3.common.images.ImageIdTransformer;
import bbc.mobile.news.v3.common.images.ImageTransformerModule;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module(
    includes = {
        DownloadManagerModule.class,
        ImageTransformerModule.class,
    }
)
public abstract class ImageManagerModule {
  @Singleton
  @Provides
  static ImageManager createImageManager(
      Context context,
      OkHttpClientFactory okHttpClientBuilder,
      ImageIdTransformer imageUrlTransformer) {
    // The factory is the shared singleton, so images reuse the core disk cache and interceptors.
    return new ImageManager(context, okHttpClientBuilder, imageUrlTransformer);
  }
}
