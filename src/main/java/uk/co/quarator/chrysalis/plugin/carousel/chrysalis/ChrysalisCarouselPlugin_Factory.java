/*
 * Creates ChrysalisCarouselPlugin from an image loader provider. get asks the provider on each
 * call and returns a new plugin, create wraps a provider, and newInstance takes a ready loader.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.quarator.cubit.adapter.Diffable;
import uk.co.quarator.cubit.adapter.ImageLoader;

public final class ChrysalisCarouselPlugin_Factory implements Factory<ChrysalisCarouselPlugin> {
  /**
   * The only dependency, shared by all three carousel delegates.
   */
  private final Provider<ImageLoader<Diffable>> imageLoaderProvider;

  public ChrysalisCarouselPlugin_Factory(Provider<ImageLoader<Diffable>> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public ChrysalisCarouselPlugin get() {
    return newInstance(imageLoaderProvider.get());
  }

  public static ChrysalisCarouselPlugin_Factory create(Provider<ImageLoader<Diffable>> imageLoaderProvider) {
    return new ChrysalisCarouselPlugin_Factory(imageLoaderProvider);
  }

  public static ChrysalisCarouselPlugin newInstance(ImageLoader<Diffable> imageLoader) {
    return new ChrysalisCarouselPlugin(imageLoader);
  }
}
