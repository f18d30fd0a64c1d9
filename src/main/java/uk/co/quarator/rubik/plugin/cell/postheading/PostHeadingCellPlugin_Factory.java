/*
 * Builds a PostHeadingCellPlugin for Dagger's graph from an image loader and an image transformer,
 * each held behind its own Provider. create stores the two providers. get pulls one value from
 * each and hands them to newInstance, which calls the plugin constructor with the loader first and
 * the transformer second.
 */
package uk.co.quarator.rubik.plugin.cell.postheading;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.quarator.cubit.adapter.Diffable;
import uk.co.quarator.cubit.adapter.ImageLoader;
import uk.co.quarator.rubik.plugin.util.ImageTransformer;

public final class PostHeadingCellPlugin_Factory implements Factory<PostHeadingCellPlugin> {
  private final Provider<ImageLoader<Diffable>> loaderProvider;

  private final Provider<ImageTransformer> transformerProvider;

  public PostHeadingCellPlugin_Factory(Provider<ImageLoader<Diffable>> loaderProvider,
      Provider<ImageTransformer> transformerProvider) {
    this.loaderProvider = loaderProvider;
    this.transformerProvider = transformerProvider;
  }

  @Override
  public PostHeadingCellPlugin get() {
    // Nothing is cached, so each call asks both providers again and returns a new plugin. Whether
    // plugins share a loader depends only on what the loader provider returns.
    return newInstance(loaderProvider.get(), transformerProvider.get());
  }

  public static PostHeadingCellPlugin_Factory create(
      Provider<ImageLoader<Diffable>> loaderProvider,
      Provider<ImageTransformer> transformerProvider) {
    return new PostHeadingCellPlugin_Factory(loaderProvider, transformerProvider);
  }

  public static PostHeadingCellPlugin newInstance(ImageLoader<Diffable> loader,
      ImageTransformer transformer) {
    return new PostHeadingCellPlugin(loader, transformer);
  }
}
