/*
 * Dagger members injector that fills MyNewsFragment's two @Inject fields, followManager and
 * featureSetProvider, from their providers. injectMembers calls get() on each provider for every
 * injection, so each call receives whatever instance that provider yields.
 */
package bbc.mobile.news.v3.fragments.mynews;

import bbc.mobile.news.v3.common.managers.FollowManager;
import bbc.mobile.news.v3.common.provider.FeatureSetProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyNewsFragment_MembersInjector implements MembersInjector<MyNewsFragment> {
  private final Provider<FollowManager> followManagerProvider;

  private final Provider<FeatureSetProvider> featureSetProvider;

  public MyNewsFragment_MembersInjector(Provider<FollowManager> followManagerProvider,
      Provider<FeatureSetProvider> featureSetProvider) {
    this.followManagerProvider = followManagerProvider;
    this.featureSetProvider = featureSetProvider;
  }

  public static MembersInjector<MyNewsFragment> create(
      Provider<FollowManager> followManagerProvider,
      Provider<FeatureSetProvider> featureSetProvider) {
    return new MyNewsFragment_MembersInjector(followManagerProvider, featureSetProvider);
  }

  @Override
  public void injectMembers(MyNewsFragment instance) {
    injectMFollowManager(instance, followManagerProvider.get());
    injectMPolicyFeatureSetProvider(instance, featureSetProvider.get());
  }

  /**
   * Assigns the field directly, which needs the field to be visible within the package; making it
   * private would stop this from compiling.
   */
  public static void injectMFollowManager(MyNewsFragment instance, FollowManager mFollowManager) {
    instance.followManager = mFollowManager;
  }

  public static void injectMPolicyFeatureSetProvider(MyNewsFragment instance,
      FeatureSetProvider mPolicyFeatureSetProvider) {
    instance.featureSetProvider = mPolicyFeatureSetProvider;
  }
}
