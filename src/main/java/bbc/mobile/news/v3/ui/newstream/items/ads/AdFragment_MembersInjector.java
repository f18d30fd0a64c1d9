/*
 * Sets AdFragment's adProvider field from a Provider. injectMembers fetches one value per call and
 * passes it to the static injectMNewstreamAdProvider, which the image and video injectors also
 * call to fill the same inherited field.
 */
package bbc.mobile.news.v3.ui.newstream.items.ads;

import bbc.mobile.news.v3.model.app.newstream.NewstreamAdProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdFragment_MembersInjector implements MembersInjector<AdFragment> {
  private final Provider<NewstreamAdProvider> adProviderProvider;

  public AdFragment_MembersInjector(Provider<NewstreamAdProvider> adProviderProvider) {
    this.adProviderProvider = adProviderProvider;
  }

  public static MembersInjector<AdFragment> create(
      Provider<NewstreamAdProvider> adProviderProvider) {
    return new AdFragment_MembersInjector(adProviderProvider);
  }

  @Override
  public void injectMembers(AdFragment instance) {
    // get() runs on every injection, so whether fragments share one provider object depends on the
    // Provider's scope.
    injectMNewstreamAdProvider(instance, adProviderProvider.get());
  }

  public static void injectMNewstreamAdProvider(
      AdFragment instance, NewstreamAdProvider mNewstreamAdProvider) {
    // A direct write to the field, possible because both classes are in the same package.
    instance.adProvider = mNewstreamAdProvider;
  }
}
