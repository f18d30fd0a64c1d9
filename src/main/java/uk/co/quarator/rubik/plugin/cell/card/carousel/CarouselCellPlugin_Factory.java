/*
 * Supplies CarouselCellPlugin objects to Dagger by holding providers for an Android Context, a
 * Diffable image loader and an ImageTransformer. get() pulls one value from each provider and
 * passes them to newInstance, which calls the plugin's constructor, and create wraps the three
 * providers in a new factory.
 */
package uk.co.quarator.rubik.plugin.cell.card.carousel;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.quarator.cubit.adapter.Diffable;
import uk.co.quarator.cubit.adapter.ImageLoader;
import uk.co.quarator.rubik.plugin.util.ImageTransformer;

public final class CarouselCellPlugin_Factory implements Factory<CarouselCellPlugin> {
  private final Provider<Context> contextProvider;

  private final Provider<ImageLoader<Diffable>> imageLoaderProvider;

  private final Provider<ImageTransformer> imageTransformerProvider;

  public CarouselCellPlugin_Factory(
      Provider<Context> contextProvider,
      Provider<ImageLoader<Diffable>> imageLoaderProvider,
      Provider<ImageTransformer> imageTransformerProvider) {
    this.contextProvider = contextProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.imageTransformerProvider = imageTransformerProvider;
  }

  @Override
  public CarouselCellPlugin get() {
    // Lookups happen here rather than in the constructor, so each call sees whatever the providers
    // return at that moment; the argument order must match newInstance.
    return newInstance(contextProvider.get(), imageLoaderProvider.get(), imageTransformerProvider.get());
  }

  public static CarouselCellPlugin_Factory create(
      Provider<Context> contextProvider,
      Provider<ImageLoader<Diffable>> imageLoaderProvider,
      Provider<ImageTransformer> imageTransformerProvider) {
    return new CarouselCellPlugin_Factory(contextProvider, imageLoaderProvider, imageTransformerProvider);
  }

  /**
   * Direct construction with no providers involved, for callers that already hold the three
   * dependencies.
   */
  public static CarouselCellPlugin newInstance(
      Context context,
      ImageLoader<Diffable> imageLoader,
      ImageTransformer imageTransformer) {
    return new CarouselCellPlugin(context, imageLoader, imageTransformer);
  }
}
