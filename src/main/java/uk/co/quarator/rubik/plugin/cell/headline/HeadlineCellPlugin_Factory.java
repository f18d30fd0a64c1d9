/*
 * Supplies HeadlineCellPlugin objects whose only dependency is an image loader typed to Diffable
 * items. The loader provider is stored at creation and queried on each get(), and newInstance
 * builds the plugin.
 */
package uk.co.quarator.rubik.plugin.cell.headline;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.quarator.cubit.adapter.Diffable;
import uk.co.quarator.cubit.adapter.ImageLoader;

public final class HeadlineCellPlugin_Factory implements Factory<HeadlineCellPlugin> {
  private final Provider<ImageLoader<Diffable>> imageLoaderProvider;

  public HeadlineCellPlugin_Factory(Provider<ImageLoader<Diffable>> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public HeadlineCellPlugin get() {
    // One loader lookup and one new plugin per call.
    return newInstance(imageLoaderProvider.get());
  }

  public static HeadlineCellPlugin_Factory create(
      Provider<ImageLoader<Diffable>> imageLoaderProvider) {
    return new HeadlineCellPlugin_Factory(imageLoaderProvider);
  }

  /**
   * Usable without any provider when a loader is already at hand.
   */
  public static HeadlineCellPlugin newInstance(ImageLoader<Diffable> imageLoader) {
    return new HeadlineCellPlugin(imageLoader);
  }
}
