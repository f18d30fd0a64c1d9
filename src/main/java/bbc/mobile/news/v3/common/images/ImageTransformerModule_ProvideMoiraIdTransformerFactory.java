/*
 * Dagger factory that builds a MoiraImageChefIdTransformer from an EndpointProvider and an
 * ImageConfigurationProvider via ImageTransformerModule.moiraImageChefIdTransformer. Each get()
 * resolves both providers and returns the transformer the module creates.
 * Preconditions.checkNotNull turns a null result into a NullPointerException with the given
 * message. The static create method wraps providers, and the static provideMoiraIdTransformer
 * makes the same call with ready instances.
 */
package bbc.mobile.news.v3.common.images;

import bbc.mobile.news.v3.common.provider.EndpointProvider;
import bbc.mobile.news.v3.common.provider.ImageConfigurationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImageTransformerModule_ProvideMoiraIdTransformerFactory implements Factory<MoiraImageChefIdTransformer> {
  /**
   * Supplies the ICHEF URL template that the transformer formats; resolved on every get().
   */
  private final Provider<EndpointProvider> endpointProviderProvider;

  /**
   * Supplies the list of recipe widths the transformer picks from; resolved on every get().
   */
  private final Provider<ImageConfigurationProvider> imageConfigurationProviderProvider;

  public ImageTransformerModule_ProvideMoiraIdTransformerFactory(Provider<EndpointProvider> endpointProviderProvider, Provider<ImageConfigurationProvider> imageConfigurationProviderProvider) {  
    this.endpointProviderProvider = endpointProviderProvider;
    this.imageConfigurationProviderProvider = imageConfigurationProviderProvider;
  }

  @Override
  public MoiraImageChefIdTransformer get() {  
    return Preconditions.checkNotNull(
        ImageTransformerModule.moiraImageChefIdTransformer(endpointProviderProvider.get(), imageConfigurationProviderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ImageTransformerModule_ProvideMoiraIdTransformerFactory create(Provider<EndpointProvider> endpointProviderProvider, Provider<ImageConfigurationProvider> imageConfigurationProviderProvider) {  
    return new ImageTransformerModule_ProvideMoiraIdTransformerFactory(endpointProviderProvider, imageConfigurationProviderProvider);
  }

  /**
   * Proxies {@link ImageTransformerModule#moiraImageChefIdTransformer(EndpointProvider, ImageConfigurationProvider)}.
   */
  public static MoiraImageChefIdTransformer provideMoiraIdTransformer(EndpointProvider endpointProvider, ImageConfigurationProvider imageConfigurationProvider) {  
    return Preconditions.checkNotNull(
        ImageTransformerModule.moiraImageChefIdTransformer(endpointProvider, imageConfigurationProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
