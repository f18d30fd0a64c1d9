/*
 * Sets DeepLinkActivity's injected fragment factory. injectMembers reads the provider on every
 * call and writes the value it gets straight into the activity's field.
 */
package uk.co.quarator.deeplink.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory;

public final class DeepLinkActivity_MembersInjector implements MembersInjector<DeepLinkActivity> {
  private final Provider<AppFragmentFactory> fragmentFactoryProvider;

  public DeepLinkActivity_MembersInjector(Provider<AppFragmentFactory> fragmentFactoryProvider) {
    this.fragmentFactoryProvider = fragmentFactoryProvider;
  }

  public static MembersInjector<DeepLinkActivity> create(
      Provider<AppFragmentFactory> fragmentFactoryProvider) {
    return new DeepLinkActivity_MembersInjector(fragmentFactoryProvider);
  }

  @Override
  public void injectMembers(DeepLinkActivity instance) {
    injectFragmentFactory(instance, fragmentFactoryProvider.get());
  }

  public static void injectFragmentFactory(DeepLinkActivity instance,
      AppFragmentFactory fragmentFactory) {
    // The direct assignment works because a Kotlin lateinit property exposes its backing field
    // publicly.
    instance.fragmentFactory = fragmentFactory;
  }
}
