/*
 * Creates GalleryAdapter objects for Dagger. It fetches an ImageTransformer and an ImageLoader of
 * Diffable items from two Providers and passes them to the adapter's constructor in that order.
 */
package uk.co.quarator.chrysalis.gallery.ui.adapter;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.quarator.cubit.adapter.Diffable;
import uk.co.quarator.cubit.adapter.ImageLoader;
import uk.co.quarator.rubik.plugin.util.ImageTransformer;

public final class GalleryAdapter_Factory implements Factory<GalleryAdapter> {
  private final Provider<ImageTransformer> transformerProvider;

  /**
   * Typed for Diffable items, so the loader bound in the graph must have exactly this generic type
   * for Dagger to match it.
   */
  private final Provider<ImageLoader<Diffable>> loaderProvider;

  public GalleryAdapter_Factory(Provider<ImageTransformer> transformerProvider,
      Provider<ImageLoader<Diffable>> loaderProvider) {
    this.transformerProvider = transformerProvider;
    this.loaderProvider = loaderProvider;
  }

  public static GalleryAdapter_Factory create(Provider<ImageTransformer> transformerProvider,
      Provider<ImageLoader<Diffable>> loaderProvider) {
    return new GalleryAdapter_Factory(transformerProvider, loaderProvider);
  }

  public static GalleryAdapter newInstance(ImageTransformer transformer,
      ImageLoader<Diffable> loader) {
    return new GalleryAdapter(transformer, loader);
  }

  @Override
  public GalleryAdapter get() {
    // Both providers are read on every call, transformer first and then loader, and newInstance
    // uses new, so each get returns a fresh adapter.
    return newInstance(transformerProvider.get(), loaderProvider.get());
  }
}
