/*
 * Supplies an ImageSwitcherLoader from IndexUIModule's no-argument provider method. Since no
 * inputs are needed, one factory object serves every caller.
 */
package uk.co.quarator.rubik.indexui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uk.co.quarator.cubit.view.videoPackage.helper.ImageSwitcherLoader;

public final class IndexUIModule_ProvideImageSwitcherLoaderFactory implements Factory<ImageSwitcherLoader> {
  @Override
  public ImageSwitcherLoader get() {
    return provideImageSwitcherLoader();
  }

  /**
   * Always returns the same object held by InstanceHolder. Under the JVM's class-initialisation
   * rules, that holder is loaded on first access, so the single instance is created lazily and
   * thread-safely.
   */
  public static IndexUIModule_ProvideImageSwitcherLoaderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImageSwitcherLoader provideImageSwitcherLoader() {
    return Preconditions.checkNotNull(IndexUIModule.INSTANCE.provideImageSwitcherLoader(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final IndexUIModule_ProvideImageSwitcherLoaderFactory INSTANCE = new IndexUIModule_ProvideImageSwitcherLoaderFactory();
  }
}
