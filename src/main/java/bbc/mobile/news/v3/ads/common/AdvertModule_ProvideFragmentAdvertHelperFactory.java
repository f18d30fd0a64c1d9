/*
 * Supplies the fragment advert helper binding. get() and the static method both call
 * AdvertModule.provideFragmentAdvertHelper(), which builds a new FragmentAdvertHelper each time; a
 * null result would throw NullPointerException.
 */
package bbc.mobile.news.v3.ads.common;

import bbc.mobile.news.v3.common.ads.FragmentAdvertHelperInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdvertModule_ProvideFragmentAdvertHelperFactory implements Factory<FragmentAdvertHelperInterface> {
  @Override
  public FragmentAdvertHelperInterface get() {
    return provideFragmentAdvertHelper();
  }

  public static AdvertModule_ProvideFragmentAdvertHelperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FragmentAdvertHelperInterface provideFragmentAdvertHelper() {
    return Preconditions.checkNotNull(
        AdvertModule.provideFragmentAdvertHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The nested class keeps INSTANCE unbuilt until create() first runs. Class initialization then
   * builds it exactly once.
   */
  private static final class InstanceHolder {
    private static final AdvertModule_ProvideFragmentAdvertHelperFactory INSTANCE = new AdvertModule_ProvideFragmentAdvertHelperFactory();
  }
}
