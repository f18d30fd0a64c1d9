/*
 * Sets the featureConfigurationProvider field of a NewstreamActivity. injectMembers takes a value
 * from the held provider and passes it to the static injectMFeatureConfigurationProvider, which
 * assigns the package-visible field. That static method can also be called directly with a value
 * already in hand.
 */
package bbc.mobile.news.v3.ui.newstream;

import bbc.mobile.news.v3.common.provider.FeatureConfigurationProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewstreamActivity_MembersInjector implements MembersInjector<NewstreamActivity> {
  private final Provider<FeatureConfigurationProvider> featureConfigurationProvider;

  public NewstreamActivity_MembersInjector(
      Provider<FeatureConfigurationProvider> featureConfigurationProvider) {
    this.featureConfigurationProvider = featureConfigurationProvider;
  }

  public static MembersInjector<NewstreamActivity> create(
      Provider<FeatureConfigurationProvider> featureConfigurationProvider) {
    return new NewstreamActivity_MembersInjector(featureConfigurationProvider);
  }

  @Override
  public void injectMembers(NewstreamActivity instance) {
    injectMFeatureConfigurationProvider(instance, featureConfigurationProvider.get());
  }

  public static void injectMFeatureConfigurationProvider(NewstreamActivity instance,
      FeatureConfigurationProvider mFeatureConfigurationProvider) {
    // The parameter name differs from the field name, but this line assigns the activity's
    // featureConfigurationProvider field.
    instance.featureConfigurationProvider = mFeatureConfigurationProvider;
  }
}
