/*
 * Builds a VideoPackageCellPlugin for dependency injection from two providers, an image switcher
 * loader and an image transformer. Each get call asks both providers again and constructs a new
 * plugin, so nothing is cached here; any sharing depends on the providers passed in. newInstance
 * builds a plugin straight from ready instances.
 */
package uk.co.quarator.plugin.cell.videopackage;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.quarator.cubit.view.videoPackage.helper.ImageSwitcherLoader;
import uk.co.quarator.rubik.plugin.util.ImageTransformer;

public final class VideoPackageCellPlugin_Factory implements Factory<VideoPackageCellPlugin> {
  private final Provider<ImageSwitcherLoader> imageSwitcherLoaderProvider;

  private final Provider<ImageTransformer> imageTransformerProvider;

  public VideoPackageCellPlugin_Factory(Provider<ImageSwitcherLoader> imageSwitcherLoaderProvider,
      Provider<ImageTransformer> imageTransformerProvider) {
    this.imageSwitcherLoaderProvider = imageSwitcherLoaderProvider;
    this.imageTransformerProvider = imageTransformerProvider;
  }

  @Override
  public VideoPackageCellPlugin get() {
    // The providers are read in constructor order: the loader first, then the transformer.
    return newInstance(imageSwitcherLoaderProvider.get(), imageTransformerProvider.get());
  }

  public static VideoPackageCellPlugin_Factory create(
      Provider<ImageSwitcherLoader> imageSwitcherLoaderProvider,
      Provider<ImageTransformer> imageTransformerProvider) {
    return new VideoPackageCellPlugin_Factory(imageSwitcherLoaderProvider, imageTransformerProvider);
  }

  public static VideoPackageCellPlugin newInstance(ImageSwitcherLoader imageSwitcherLoader,
      ImageTransformer imageTransformer) {
    return new VideoPackageCellPlugin(imageSwitcherLoader, imageTransformer);
  }
}
