/*
 * Dagger members injector for MyNewsItemsFragment: injectMembers takes one instance from each
 * provider and assigns followManager, then featureSetProvider. The static inject methods can also
 * be called on their own to set a single field.
 */
package bbc.mobile.news.v3.fragments.mynews;

import bbc.mobile.news.v3.common.managers.FollowManager;
import bbc.mobile.news.v3.common.provider.FeatureSetProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyNewsItemsFragment_MembersInjector implements MembersInjector<MyNewsItemsFragment> {
  private final Provider<FollowManager> followManagerProvider;

  private final Provider<FeatureSetProvider> featureSetProvider;

  public MyNewsItemsFragment_MembersInjector(Provider<FollowManager> followManagerProvider,
      Provider<FeatureSetProvider> featureSetProvider) {
    this.followManagerProvider = followManagerProvider;
    this.featureSetProvider = featureSetProvider;
  }

  public static MembersInjector<MyNewsItemsFragment> create(
      Provider<FollowManager> followManagerProvider,
      Provider<FeatureSetProvider> featureSetProvider) {
    return new MyNewsItemsFragment_MembersInjector(followManagerProvider, featureSetProvider);
  }

  @Override
  public void injectMembers(MyNewsItemsFragment instance) {
    // Both fields must be set before onCreateView, which calls featureSetProvider and
    // followManager directly.
    injectMFollowManager(instance, followManagerProvider.get());
    injectMPolicyFeatureSetProvider(instance, featureSetProvider.get());
  }

  public static void injectMFollowManager(MyNewsItemsFragment instance,
      FollowManager mFollowManager) {
    instance.followManager = mFollowManager;
  }

  /**
   * Despite its name, this method sets the featureSetProvider field.
   */
  public static void injectMPolicyFeatureSetProvider(MyNewsItemsFragment instance,
      FeatureSetProvider mPolicyFeatureSetProvider) {
    instance.featureSetProvider = mPolicyFeatureSetProvider;
  }
}
