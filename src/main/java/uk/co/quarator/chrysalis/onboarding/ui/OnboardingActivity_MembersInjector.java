/*
 * Fills OnboardingActivity's fragmentFactory field from a provider. injectMembers asks the
 * provider for a value on each call and hands it to the static injectFragmentFactory, which writes
 * the field directly. This must happen before the activity reads fragmentFactory.
 */
package uk.co.quarator.chrysalis.onboarding.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory;

public final class OnboardingActivity_MembersInjector implements MembersInjector<OnboardingActivity> {
  private final Provider<AppFragmentFactory> fragmentFactoryProvider;

  public OnboardingActivity_MembersInjector(Provider<AppFragmentFactory> fragmentFactoryProvider) {
    this.fragmentFactoryProvider = fragmentFactoryProvider;
  }

  public static MembersInjector<OnboardingActivity> create(
      Provider<AppFragmentFactory> fragmentFactoryProvider) {
    return new OnboardingActivity_MembersInjector(fragmentFactoryProvider);
  }

  @Override
  public void injectMembers(OnboardingActivity instance) {
    injectFragmentFactory(instance, fragmentFactoryProvider.get());
  }

  public static void injectFragmentFactory(OnboardingActivity instance,
      AppFragmentFactory fragmentFactory) {
    // Writes the lateinit property's field, whose setter is public.
    instance.fragmentFactory = fragmentFactory;
  }
}
