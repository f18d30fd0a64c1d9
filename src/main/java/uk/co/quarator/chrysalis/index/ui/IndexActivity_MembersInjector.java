/*
 * Fills IndexActivity's two @Inject fields: injectMembers takes one value from each provider,
 * fragment factory first. Components can also call the static inject methods directly, as
 * DaggerDiscoveryComponent does.
 */
package uk.co.quarator.chrysalis.index.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.core.fragment.AppFragmentFactory;
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.AppInfoUseCase;

public final class IndexActivity_MembersInjector implements MembersInjector<IndexActivity> {
  private final Provider<AppFragmentFactory> fragmentFactoryProvider;

  private final Provider<AppInfoUseCase> appInfoProvider;

  public IndexActivity_MembersInjector(Provider<AppFragmentFactory> fragmentFactoryProvider,
      Provider<AppInfoUseCase> appInfoProvider) {
    this.fragmentFactoryProvider = fragmentFactoryProvider;
    this.appInfoProvider = appInfoProvider;
  }

  public static MembersInjector<IndexActivity> create(
      Provider<AppFragmentFactory> fragmentFactoryProvider,
      Provider<AppInfoUseCase> appInfoProvider) {
    return new IndexActivity_MembersInjector(fragmentFactoryProvider, appInfoProvider);
  }

  @Override
  public void injectMembers(IndexActivity instance) {
    injectFragmentFactory(instance, fragmentFactoryProvider.get());
    injectAppInfo(instance, appInfoProvider.get());
  }

  /**
   * Sets the lateinit field that IndexActivity.onCreate installs on its FragmentManager; reading
   * it before this runs throws UninitializedPropertyAccessException.
   */
  public static void injectFragmentFactory(IndexActivity instance,
      AppFragmentFactory fragmentFactory) {
    instance.fragmentFactory = fragmentFactory;
  }

  /**
   * Overwrites any earlier value, so injecting twice keeps the later one.
   */
  public static void injectAppInfo(IndexActivity instance, AppInfoUseCase appInfo) {
    instance.appInfo = appInfo;
  }
}
