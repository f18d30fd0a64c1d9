/*
 * Fills the five @Inject fields of an image view from providers, calling each provider's get once
 * per injected view, in the order the fields are declared. Both the instance path and the static
 * per-field methods assign the fields directly, which works because the fields are package-visible
 * and this class shares the view's package.
 */
package bbc.mobile.news.v3.ui.view;

import bbc.mobile.news.v3.common.images.AssetImageIdTransformer;
import bbc.mobile.news.v3.common.images.ImageResolver;
import bbc.mobile.news.v3.common.net.ImageManager;
import bbc.mobile.news.v3.common.provider.EndpointProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.quarator.rubik.common.CommonNetworkUtil;

public final class BBCNewsImageView_MembersInjector implements MembersInjector<BBCNewsImageView> {
  private final Provider<CommonNetworkUtil> networkUtilProvider;

  private final Provider<EndpointProvider> endpointProviderProvider;

  private final Provider<ImageManager> imageManagerProvider;

  private final Provider<AssetImageIdTransformer> assetImageIdTransformerProvider;

  private final Provider<ImageResolver> imageResolverProvider;

  /**
   * Only stores the providers; none is called until injectMembers runs.
   */
  public BBCNewsImageView_MembersInjector(Provider<CommonNetworkUtil> networkUtilProvider,
      Provider<EndpointProvider> endpointProviderProvider, Provider<ImageManager> imageManagerProvider,
      Provider<AssetImageIdTransformer> assetImageIdTransformerProvider,
      Provider<ImageResolver> imageResolverProvider) {
    this.networkUtilProvider = networkUtilProvider;
    this.endpointProviderProvider = endpointProviderProvider;
    this.imageManagerProvider = imageManagerProvider;
    this.assetImageIdTransformerProvider = assetImageIdTransformerProvider;
    this.imageResolverProvider = imageResolverProvider;
  }

  /**
   * Static factory that builds the same object as the constructor, taking the providers in the
   * same order.
   */
  public static MembersInjector<BBCNewsImageView> create(
      Provider<CommonNetworkUtil> networkUtilProvider,
      Provider<EndpointProvider> endpointProviderProvider, Provider<ImageManager> imageManagerProvider,
      Provider<AssetImageIdTransformer> assetImageIdTransformerProvider,
      Provider<ImageResolver> imageResolverProvider) {
    return new BBCNewsImageView_MembersInjector(
        networkUtilProvider,
        endpointProviderProvider,
        imageManagerProvider,
        assetImageIdTransformerProvider,
        imageResolverProvider);
  }

  @Override
  public void injectMembers(BBCNewsImageView instance) {
    // Whether each call yields a fresh object or a shared one depends on how the provider is
    // bound, not on this class.
    injectMNetworkUtil(instance, networkUtilProvider.get());
    injectMEndpointProvider(instance, endpointProviderProvider.get());
    injectMImageManager(instance, imageManagerProvider.get());
    injectMAssetImageIdTransformer(instance, assetImageIdTransformerProvider.get());
    injectMImageResolver(instance, imageResolverProvider.get());
  }

  /**
   * Each static setter assigns one field directly, so a single dependency can be injected without
   * building the whole injector.
   */
  public static void injectMNetworkUtil(BBCNewsImageView instance, CommonNetworkUtil mNetworkUtil) {
    instance.networkUtil = mNetworkUtil;
  }

  public static void injectMEndpointProvider(BBCNewsImageView instance,
      EndpointProvider mEndpointProvider) {
    instance.endpointProvider = mEndpointProvider;
  }

  public static void injectMImageManager(BBCNewsImageView instance, ImageManager mImageManager) {
    instance.imageManager = mImageManager;
  }

  public static void injectMAssetImageIdTransformer(BBCNewsImageView instance,
      AssetImageIdTransformer mAssetImageIdTransformer) {
    instance.assetImageIdTransformer = mAssetImageIdTransformer;
  }

  public static void injectMImageResolver(BBCNewsImageView instance,
      ImageResolver mImageResolver) {
    instance.imageResolver = mImageResolver;
  }
}
