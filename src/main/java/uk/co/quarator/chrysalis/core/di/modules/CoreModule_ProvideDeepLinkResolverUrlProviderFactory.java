/*
 * Supplies DeepLinkResolverUrlProvider from a PreferencesRepository. get asks the held provider
 * for a repository and passes it to the static method, which calls
 * CoreModule.provideDeepLinkResolverUrlProvider and throws if that returns null.
 * DaggerCoreComponent skips the instance path and calls the static method with a fresh repository
 * from getPreferences.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import uk.co.quarator.chrysalis.core.feature.DeepLinkResolverUrlProvider;
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreModule_ProvideDeepLinkResolverUrlProviderFactory implements Factory<DeepLinkResolverUrlProvider> {
  public final Provider<PreferencesRepository> preferencesProvider;

  public CoreModule_ProvideDeepLinkResolverUrlProviderFactory(Provider<PreferencesRepository> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public DeepLinkResolverUrlProvider get() {
    // Each get builds a new resolver, so whether resolvers share a repository depends only on how
    // preferencesProvider is scoped.
    return provideDeepLinkResolverUrlProvider(preferencesProvider.get());
  }

  public static CoreModule_ProvideDeepLinkResolverUrlProviderFactory create(Provider<PreferencesRepository> preferencesProvider) {
    return new CoreModule_ProvideDeepLinkResolverUrlProviderFactory(preferencesProvider);
  }

  public static DeepLinkResolverUrlProvider provideDeepLinkResolverUrlProvider(PreferencesRepository preferences) {
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideDeepLinkResolverUrlProvider(preferences));
  }
}
