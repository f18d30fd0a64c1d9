/*
 * Sets the two injected fields of a SurveyHelper, the feature configuration provider and the push
 * service, from Dagger providers held since construction. injectMembers takes one instance from
 * each provider and assigns it through the static inject methods, which can also be used on their
 * own.
 */
package bbc.mobile.news.v3.ui.survey;

import bbc.mobile.news.v3.common.provider.FeatureConfigurationProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.quarator.news.push.PushService;

public final class SurveyHelper_MembersInjector implements MembersInjector<SurveyHelper> {
  private final Provider<FeatureConfigurationProvider> featureConfigurationProvider;

  private final Provider<PushService> pushServiceProvider;

  public SurveyHelper_MembersInjector(
      Provider<FeatureConfigurationProvider> featureConfigurationProvider,
      Provider<PushService> pushServiceProvider) {
    this.featureConfigurationProvider = featureConfigurationProvider;
    this.pushServiceProvider = pushServiceProvider;
  }

  public static MembersInjector<SurveyHelper> create(
      Provider<FeatureConfigurationProvider> featureConfigurationProvider,
      Provider<PushService> pushServiceProvider) {
    return new SurveyHelper_MembersInjector(featureConfigurationProvider, pushServiceProvider);
  }

  public static void injectMFeatureConfigurationProvider(SurveyHelper instance,
      FeatureConfigurationProvider featureConfigurationProvider) {
    instance.featureConfigurationProvider = featureConfigurationProvider;
  }

  public static void injectMPushService(SurveyHelper instance, PushService pushService) {
    instance.pushService = pushService;
  }

  /**
   * Assigns the fields directly. attemptLaunch and createProvider use them without null checks, so
   * this must run first.
   */
  @Override
  public void injectMembers(SurveyHelper instance) {
    injectMFeatureConfigurationProvider(instance, featureConfigurationProvider.get());
    injectMPushService(instance, pushServiceProvider.get());
  }
}
