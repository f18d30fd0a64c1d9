/*
 * Injects an ImageAdFragment by filling only the adProvider field it inherits, reusing
 * AdFragment_MembersInjector's static setter with a value fetched from the provider on each call.
 */
package bbc.mobile.news.v3.ui.newstream.items.ads;

import bbc.mobile.news.v3.model.app.newstream.NewstreamAdProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageAdFragment_MembersInjector implements MembersInjector<ImageAdFragment> {
  private final Provider<NewstreamAdProvider> adProviderProvider;

  public ImageAdFragment_MembersInjector(Provider<NewstreamAdProvider> adProviderProvider) {
    this.adProviderProvider = adProviderProvider;
  }

  public static MembersInjector<ImageAdFragment> create(
      Provider<NewstreamAdProvider> adProviderProvider) {
    return new ImageAdFragment_MembersInjector(adProviderProvider);
  }

  @Override
  public void injectMembers(ImageAdFragment instance) {
    // There is no image-specific field, so only the base field is set.
    AdFragment_MembersInjector.injectMNewstreamAdProvider(instance, adProviderProvider.get());
  }
}
