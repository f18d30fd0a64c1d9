/*
 * Dagger factory that supplies the ImageResolver binding by calling
 * ImageTransformerModule.imageResolver with a Context, an AssetImageIdTransformer and an
 * ImageIdTransformer. Each get() resolves all three providers and returns the module's result, a
 * new ImageChefResolver with its own CommonNetworkUtil. Preconditions.checkNotNull rejects a null
 * result with a NullPointerException. The static create and provideImageResolver methods do the
 * same from providers or from ready instances.
 */
package bbc.mobile.news.v3.common.images;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImageTransformerModule_ProvideImageResolverFactory implements Factory<ImageResolver> {
  private final Provider<Context> contextProvider;

  private final Provider<AssetImageIdTransformer> assetImageIdTransformerProvider;

  private final Provider<ImageIdTransformer> imageIdTransformerProvider;

  public ImageTransformerModule_ProvideImageResolverFactory(Provider<Context> contextProvider, Provider<AssetImageIdTransformer> assetImageIdTransformerProvider, Provider<ImageIdTransformer> imageIdTransformerProvider) {  
    this.contextProvider = contextProvider;
    this.assetImageIdTransformerProvider = assetImageIdTransformerProvider;
    this.imageIdTransformerProvider = imageIdTransformerProvider;
  }

  @Override
  public ImageResolver get() {  
    // The asset transformer passed here and the one held inside the ImageIdTransformer come from
    // separate provider calls, so they may be distinct objects.
    return Preconditions.checkNotNull(
        ImageTransformerModule.imageResolver(contextProvider.get(), assetImageIdTransformerProvider.get(), imageIdTransformerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ImageTransformerModule_ProvideImageResolverFactory create(Provider<Context> contextProvider, Provider<AssetImageIdTransformer> assetImageIdTransformerProvider, Provider<ImageIdTransformer> imageIdTransformerProvider) {  
    return new ImageTransformerModule_ProvideImageResolverFactory(contextProvider, assetImageIdTransformerProvider, imageIdTransformerProvider);
  }

  /**
   * Proxies {@link ImageTransformerModule#imageResolver(Context, AssetImageIdTransformer, ImageIdTransformer)}.
   */
  public static ImageResolver provideImageResolver(Context context, AssetImageIdTransformer assetImageIdTransformer, ImageIdTransformer imageIdTransformer) {  
    return Preconditions.checkNotNull(
        ImageTransformerModule.imageResolver(context, assetImageIdTransformer, imageIdTransformer), "Cannot return null from a non-@Nullable @Provides method");
  }
}
