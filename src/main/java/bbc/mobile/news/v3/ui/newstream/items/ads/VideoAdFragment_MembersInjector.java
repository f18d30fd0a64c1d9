/*
 * Injects a VideoAdFragment by setting only its inherited adProvider, delegating to
 * AdFragment_MembersInjector's static setter with a value fetched from the provider each time.
 */
package bbc.mobile.news.v3.ui.newstream.items.ads;

import bbc.mobile.news.v3.model.app.newstream.NewstreamAdProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoAdFragment_MembersInjector implements MembersInjector<VideoAdFragment> {
  private final Provider<NewstreamAdProvider> adProviderProvider;

  public VideoAdFragment_MembersInjector(Provider<NewstreamAdProvider> adProviderProvider) {
    this.adProviderProvider = adProviderProvider;
  }

  public static MembersInjector<VideoAdFragment> create(
      Provider<NewstreamAdProvider> adProviderProvider) {
    return new VideoAdFragment_MembersInjector(adProviderProvider);
  }

  @Override
  public void injectMembers(VideoAdFragment instance) {
    // The video subclass has no injected field of its own.
    AdFragment_MembersInjector.injectMNewstreamAdProvider(instance, adProviderProvider.get());
  }
}
