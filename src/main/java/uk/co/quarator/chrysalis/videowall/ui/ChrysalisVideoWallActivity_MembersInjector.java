/*
 * Fills the fragmentFactory field of a ChrysalisVideoWallActivity that already exists, instead of
 * passing it through a constructor. injectMembers() resolves the AppFragmentFactory provider and
 * delegates to injectFragmentFactory().
 */
package uk.co.quarator.chrysalis.videowall.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory;

public final class ChrysalisVideoWallActivity_MembersInjector implements MembersInjector<ChrysalisVideoWallActivity> {
  private final Provider<AppFragmentFactory> fragmentFactoryProvider;

  public ChrysalisVideoWallActivity_MembersInjector(Provider<AppFragmentFactory> fragmentFactoryProvider) {
    this.fragmentFactoryProvider = fragmentFactoryProvider;
  }

  @Override
  public void injectMembers(ChrysalisVideoWallActivity instance) {
    injectFragmentFactory(instance, fragmentFactoryProvider.get());
  }

  public static MembersInjector<ChrysalisVideoWallActivity> create(
      Provider<AppFragmentFactory> fragmentFactoryProvider) {
    return new ChrysalisVideoWallActivity_MembersInjector(fragmentFactoryProvider);
  }

  /**
   * Assigns the field directly, so the field has to be accessible from this package. The activity
   * sees no factory until this has run.
   */
  public static void injectFragmentFactory(ChrysalisVideoWallActivity instance,
      AppFragmentFactory fragmentFactory) {
    instance.fragmentFactory = fragmentFactory;
  }
}
