/*
 * Dagger members injector for EditMyNewsTopicsFragment with a single field, followManager.
 * injectMembers reads the provider once per call and assigns the result directly to the
 * package-visible field.
 */
package bbc.mobile.news.v3.fragments.managetopics;

import bbc.mobile.news.v3.common.managers.FollowManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditMyNewsTopicsFragment_MembersInjector implements
    MembersInjector<EditMyNewsTopicsFragment> {
  private final Provider<FollowManager> mFollowManagerProvider;

  public EditMyNewsTopicsFragment_MembersInjector(
      Provider<FollowManager> mFollowManagerProvider) {
    this.mFollowManagerProvider = mFollowManagerProvider;
  }

  public static MembersInjector<EditMyNewsTopicsFragment> create(
      Provider<FollowManager> mFollowManagerProvider) {
    return new EditMyNewsTopicsFragment_MembersInjector(mFollowManagerProvider);
  }

  @Override
  public void injectMembers(EditMyNewsTopicsFragment instance) {
    injectMFollowManager(instance, mFollowManagerProvider.get());
  }

  /**
   * The method name does not match the field it writes, which is followManager.
   */
  public static void injectMFollowManager(EditMyNewsTopicsFragment instance,
      FollowManager mFollowManager) {
    instance.followManager = mFollowManager;
  }
}
