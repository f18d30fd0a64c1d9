/*
 * Dagger factory for the $recipe transformer, which has no dependencies. create() returns one
 * shared factory, while each get() still asks ImageTransformerModule for a newly built
 * transformer, rejecting null through Preconditions.checkNotNull.
 */
package bbc.mobile.news.v3.common.images;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImageTransformerModule_ProvideImagesIdTransformerFactory implements Factory<ImagesImageChefIdTransformer> {
  public ImageTransformerModule_ProvideImagesIdTransformerFactory() {  
  }

  @Override
  public ImagesImageChefIdTransformer get() {  
    return Preconditions.checkNotNull(
        ImageTransformerModule.imagesImageChefIdTransformer(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ImageTransformerModule_ProvideImagesIdTransformerFactory create() {  
    return InstanceHolder.INSTANCE;
  }

  /**
   * Proxies {@link ImageTransformerModule#imagesImageChefIdTransformer()}.
   */
  public static ImagesImageChefIdTransformer provideImagesIdTransformer() {  
    return Preconditions.checkNotNull(
        ImageTransformerModule.imagesImageChefIdTransformer(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Holder class initialisation runs on first access to INSTANCE, so the shared factory is built
   * only when create() is first called, and the JVM runs that initialisation once even under
   * concurrent calls.
   */
  private static final class InstanceHolder {
    private static final ImageTransformerModule_ProvideImagesIdTransformerFactory INSTANCE = new ImageTransformerModule_ProvideImagesIdTransformerFactory();
  }
}
