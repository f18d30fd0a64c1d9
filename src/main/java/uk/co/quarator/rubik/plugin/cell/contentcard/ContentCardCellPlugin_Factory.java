/*
 * Supplies ContentCardCellPlugin objects from two stored providers, one for an ImageTransformer
 * and one for a Diffable image loader. get() resolves both and forwards them to newInstance, and
 * create is the static way to build the factory from the providers.
 */
package uk.co.quarator.rubik.plugin.cell.contentcard;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.quarator.cubit.adapter.Diffable;
import uk.co.quarator.cubit.adapter.ImageLoader;
import uk.co.quarator.rubik.plugin.util.ImageTransformer;

public final class ContentCardCellPlugin_Factory implements Factory<ContentCardCellPlugin> {
  private final Provider<ImageTransformer> imageTransformerProvider;

  private final Provider<ImageLoader<Diffable>> imageLoaderProvider;

  public ContentCardCellPlugin_Factory(
      Provider<ImageTransformer> imageTransformerProvider,
      Provider<ImageLoader<Diffable>> imageLoaderProvider) {
    this.imageTransformerProvider = imageTransformerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public ContentCardCellPlugin get() {
    // Transformer comes before loader here, the reverse of the image cell factory, and the order
    // must match newInstance's signature.
    return newInstance(imageTransformerProvider.get(), imageLoaderProvider.get());
  }

  public static ContentCardCellPlugin_Factory create(
      Provider<ImageTransformer> imageTransformerProvider,
      Provider<ImageLoader<Diffable>> imageLoaderProvider) {
    return new ContentCardCellPlugin_Factory(imageTransformerProvider, imageLoaderProvider);
  }

  /**
   * Builds a fresh plugin on every call without touching any provider.
   */
  public static ContentCardCellPlugin newInstance(
      ImageTransformer imageTransformer,
      ImageLoader<Diffable> imageLoader) {
    return new ContentCardCellPlugin(imageTransformer, imageLoader);
  }
}
