/*
 * Dagger factory that builds an AssetImageIdTransformer by resolving a Context and calling
 * ImageTransformerModule.assetImageIdTransformer. Each get() therefore creates a new transformer
 * that reads the display density at that moment. Preconditions.checkNotNull rejects a null result
 * with a NullPointerException. The static create and provideAssetImageIdTransformer methods do the
 * same from a provider or from a ready Context.
 */
package bbc.mobile.news.v3.common.images;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImageTransformerModule_ProvideAssetImageIdTransformerFactory implements Factory<AssetImageIdTransformer> {
  private final Provider<Context> contextProvider;

  public ImageTransformerModule_ProvideAssetImageIdTransformerFactory(Provider<Context> contextProvider) {  
    this.contextProvider = contextProvider;
  }

  @Override
  public AssetImageIdTransformer get() {  
    return Preconditions.checkNotNull(
        ImageTransformerModule.assetImageIdTransformer(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ImageTransformerModule_ProvideAssetImageIdTransformerFactory create(Provider<Context> contextProvider) {  
    return new ImageTransformerModule_ProvideAssetImageIdTransformerFactory(contextProvider);
  }

  /**
   * Proxies {@link ImageTransformerModule#assetImageIdTransformer(Context)}.
   */
  public static AssetImageIdTransformer provideAssetImageIdTransformer(Context context) {  
    return Preconditions.checkNotNull(
        ImageTransformerModule.assetImageIdTransformer(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
