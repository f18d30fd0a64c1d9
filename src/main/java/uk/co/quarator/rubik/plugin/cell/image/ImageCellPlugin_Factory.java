/*
 * Supplies ImageCellPlugin objects from two providers, a Diffable image loader and an
 * ImageTransformer. create stores them in a new factory, get() resolves both on each call, and
 * newInstance passes them to the plugin's constructor in that order.
 */
package uk.co.quarator.rubik.plugin.cell.image;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.quarator.cubit.adapter.Diffable;
import uk.co.quarator.cubit.adapter.ImageLoader;
import uk.co.quarator.rubik.plugin.util.ImageTransformer;

public final class ImageCellPlugin_Factory implements Factory<ImageCellPlugin> {
  private final Provider<ImageLoader<Diffable>> imageLoaderProvider;

  private final Provider<ImageTransformer> imageTransformerProvider;

  public ImageCellPlugin_Factory(
      Provider<ImageLoader<Diffable>> imageLoaderProvider,
      Provider<ImageTransformer> imageTransformerProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.imageTransformerProvider = imageTransformerProvider;
  }

  @Override
  public ImageCellPlugin get() {
    // Loader comes first here, whereas the content-card factory takes the transformer first;
    // swapping them would not compile, since the two types differ.
    return newInstance(imageLoaderProvider.get(), imageTransformerProvider.get());
  }

  public static ImageCellPlugin_Factory create(
      Provider<ImageLoader<Diffable>> imageLoaderProvider,
      Provider<ImageTransformer> imageTransformerProvider) {
    return new ImageCellPlugin_Factory(imageLoaderProvider, imageTransformerProvider);
  }

  /**
   * Builds a new plugin per call, with no caching.
   */
  public static ImageCellPlugin newInstance(
      ImageLoader<Diffable> imageLoader,
      ImageTransformer imageTransformer) {
    return new ImageCellPlugin(imageLoader, imageTransformer);
  }
}
