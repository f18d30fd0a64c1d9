/*
 * Creates ChrysalisContentCardPlugin from an image loader provider. get asks the provider on each
 * call and returns a new plugin, create wraps a provider, and newInstance takes a ready loader.
 */
package uk.co.quarator.chrysalis.plugin;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.quarator.cubit.adapter.Diffable;
import uk.co.quarator.cubit.adapter.ImageLoader;

public final class ChrysalisContentCardPlugin_Factory implements Factory<ChrysalisContentCardPlugin> {
  /**
   * The plugin's only dependency, the loader that all its card delegates share.
   */
  private final Provider<ImageLoader<Diffable>> imageLoaderProvider;

  public ChrysalisContentCardPlugin_Factory(Provider<ImageLoader<Diffable>> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public ChrysalisContentCardPlugin get() {
    return newInstance(imageLoaderProvider.get());
  }

  public static ChrysalisContentCardPlugin_Factory create(Provider<ImageLoader<Diffable>> imageLoaderProvider) {
    return new ChrysalisContentCardPlugin_Factory(imageLoaderProvider);
  }

  public static ChrysalisContentCardPlugin newInstance(ImageLoader<Diffable> imageLoader) {
    return new ChrysalisContentCardPlugin(imageLoader);
  }
}
