/*
 * Dagger factory that builds an ImageIdTransformer from the Moira, $recipe and asset transformers
 * via ImageTransformerModule.imageIdTransformer. Each get() resolves the three providers in that
 * order and returns the module's result. Preconditions.checkNotNull turns a null result into a
 * NullPointerException carrying the given message. The static create method wraps providers, and
 * the static provideImageIdTransformer makes the same call with instances already in hand.
 */
package bbc.mobile.news.v3.common.images;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImageTransformerModule_ProvideImageIdTransformerFactory implements Factory<ImageIdTransformer> {
  /**
   * Resolved on each get(); this provider decides whether the Moira transformer is shared or built
   * new.
   */
  private final Provider<MoiraImageChefIdTransformer> moiraImageChefIdTransformerProvider;

  private final Provider<ImagesImageChefIdTransformer> imagesImageChefIdTransformerProvider;

  private final Provider<AssetImageIdTransformer> assetImageIdTransformerProvider;

  public ImageTransformerModule_ProvideImageIdTransformerFactory(Provider<MoiraImageChefIdTransformer> moiraImageChefIdTransformerProvider, Provider<ImagesImageChefIdTransformer> imagesImageChefIdTransformerProvider, Provider<AssetImageIdTransformer> assetImageIdTransformerProvider) {  
    this.moiraImageChefIdTransformerProvider = moiraImageChefIdTransformerProvider;
    this.imagesImageChefIdTransformerProvider = imagesImageChefIdTransformerProvider;
    this.assetImageIdTransformerProvider = assetImageIdTransformerProvider;
  }

  @Override
  public ImageIdTransformer get() {  
    return Preconditions.checkNotNull(
        ImageTransformerModule.imageIdTransformer(moiraImageChefIdTransformerProvider.get(), imagesImageChefIdTransformerProvider.get(), assetImageIdTransformerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ImageTransformerModule_ProvideImageIdTransformerFactory create(Provider<MoiraImageChefIdTransformer> moiraImageChefIdTransformerProvider, Provider<ImagesImageChefIdTransformer> imagesImageChefIdTransformerProvider, Provider<AssetImageIdTransformer> assetImageIdTransformerProvider) {  
    return new ImageTransformerModule_ProvideImageIdTransformerFactory(moiraImageChefIdTransformerProvider, imagesImageChefIdTransformerProvider, assetImageIdTransformerProvider);
  }

  /**
   * Proxies {@link ImageTransformerModule#imageIdTransformer(MoiraImageChefIdTransformer, ImagesImageChefIdTransformer, AssetImageIdTransformer)}.
   */
  public static ImageIdTransformer provideImageIdTransformer(Object moiraImageChefIdTransformer, ImagesImageChefIdTransformer imagesImageChefIdTransformer, AssetImageIdTransformer assetImageIdTransformer) {  
    // The first argument is typed Object and cast here, so passing anything other than a
    // MoiraImageChefIdTransformer throws ClassCastException before the module method runs. A null
    // argument passes the cast and reaches the module.
    return Preconditions.checkNotNull(
        ImageTransformerModule.imageIdTransformer((MoiraImageChefIdTransformer) moiraImageChefIdTransformer, imagesImageChefIdTransformer, assetImageIdTransformer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
