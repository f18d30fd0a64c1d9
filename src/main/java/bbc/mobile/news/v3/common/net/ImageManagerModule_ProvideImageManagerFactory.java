/*
 * Dagger factory that builds an ImageManager from a Context, an OkHttpClientFactory and an
 * ImageIdTransformer by delegating to ImageManagerModule.createImageManager. Each dependency is
 * fetched from its provider only inside get(), in the order the module method takes them. The
 * factory itself never caches, so the singleton scope wrapped around it prevents a second Picasso
 * instance. Null results are rejected.
 */
package bbc.mobile.news.v3.common.net;

import android.content.Context;

import bbc.mobile.news.v3.common.images.ImageIdTransformer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImageManagerModule_ProvideImageManagerFactory implements Factory<ImageManager> {
  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClientFactory> okHttpClientFactoryProvider;

  private final Provider<ImageIdTransformer> transformerProvider;

  public ImageManagerModule_ProvideImageManagerFactory(Provider<Context> contextProvider,
      Provider<OkHttpClientFactory> okHttpClientFactoryProvider,
      Provider<ImageIdTransformer> transformerProvider) {
    this.contextProvider = contextProvider;
    this.okHttpClientFactoryProvider = okHttpClientFactoryProvider;
    this.transformerProvider = transformerProvider;
  }

  @Override
  public ImageManager get() {
    // Each call here builds a new ImageManager and Picasso, so scoping around the factory is what
    // keeps it single.
    return provideImageManager(contextProvider.get(), okHttpClientFactoryProvider.get(), transformerProvider.get());
  }

  public static ImageManagerModule_ProvideImageManagerFactory create(
      Provider<Context> contextProvider, Provider<OkHttpClientFactory> okHttpClientFactoryProvider,
      Provider<ImageIdTransformer> transformerProvider) {
    return new ImageManagerModule_ProvideImageManagerFactory(contextProvider, okHttpClientFactoryProvider, transformerProvider);
  }

  public static ImageManager provideImageManager(Context context,
      OkHttpClientFactory okHttpClientBuilder, ImageIdTransformer imageUrlTransformer) {
    // Fails immediately if the module returns null, because the binding is not nullable.
    return Preconditions.checkNotNull(ImageManagerModule.createImageManager(context, okHttpClientBuilder, imageUrlTransformer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
