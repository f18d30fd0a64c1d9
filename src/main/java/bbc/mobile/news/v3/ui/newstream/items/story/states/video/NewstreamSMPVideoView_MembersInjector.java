/*
 * Dagger members injector that fills the two injected fields of NewstreamSMPVideoView from
 * providers. injectMembers asks each provider for a value every time it runs and writes it
 * straight into the package-visible field. Whether instances are shared depends on how the
 * providers are scoped.
 */
package bbc.mobile.news.v3.ui.newstream.items.story.states.video;

import bbc.mobile.news.v3.common.images.ImageIdTransformer;
import bbc.mobile.news.v3.common.provider.EndpointProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewstreamSMPVideoView_MembersInjector implements MembersInjector<NewstreamSMPVideoView> {
  private final Provider<EndpointProvider> endpointProviderSource;

  private final Provider<ImageIdTransformer> imageIdTransformerSource;

  public NewstreamSMPVideoView_MembersInjector(
      Provider<EndpointProvider> endpointProviderSource,
      Provider<ImageIdTransformer> imageIdTransformerSource) {
    this.endpointProviderSource = endpointProviderSource;
    this.imageIdTransformerSource = imageIdTransformerSource;
  }

  /**
   * Static factory equivalent to the constructor; the providers are only stored here and not
   * queried until injectMembers runs.
   */
  public static MembersInjector<NewstreamSMPVideoView> create(
      Provider<EndpointProvider> endpointProviderSource,
      Provider<ImageIdTransformer> imageIdTransformerSource) {
    return new NewstreamSMPVideoView_MembersInjector(endpointProviderSource, imageIdTransformerSource);
  }

  @Override
  public void injectMembers(NewstreamSMPVideoView instance) {
    injectMEndpointProvider(instance, endpointProviderSource.get());
    injectMImageIdTransformer(instance, imageIdTransformerSource.get());
  }

  public static void injectMEndpointProvider(NewstreamSMPVideoView instance,
      EndpointProvider mEndpointProvider) {
    instance.endpointProvider = mEndpointProvider;
  }

  public static void injectMImageIdTransformer(NewstreamSMPVideoView instance,
      ImageIdTransformer mImageIdTransformer) {
    instance.imageIdTransformer = mImageIdTransformer;
  }
}
