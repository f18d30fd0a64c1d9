/*
 * Fills the activity's fragmentFactory field from an injected provider, so the activity receives
 * its fragment factory rather than building one. injectMembers has to run before the activity
 * reads that field. Until then the field keeps its earlier value.
 */
package uk.co.quarator.chrysalis.verticalvideo.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory;

public final class VerticalVideoActivity_MembersInjector implements MembersInjector<VerticalVideoActivity> {
  private final Provider<AppFragmentFactory> fragmentFactoryProvider;

  public VerticalVideoActivity_MembersInjector(
      Provider<AppFragmentFactory> fragmentFactoryProvider) {
    this.fragmentFactoryProvider = fragmentFactoryProvider;
  }

  public static MembersInjector<VerticalVideoActivity> create(
      Provider<AppFragmentFactory> fragmentFactoryProvider) {
    return new VerticalVideoActivity_MembersInjector(fragmentFactoryProvider);
  }

  public static void injectFragmentFactory(VerticalVideoActivity instance,
      AppFragmentFactory fragmentFactory) {
    // Assigns the field directly, so it must stay non-private and visible from this package.
    instance.fragmentFactory = fragmentFactory;
  }

  @Override
  public void injectMembers(VerticalVideoActivity instance) {
    injectFragmentFactory(instance, fragmentFactoryProvider.get());
  }
}
