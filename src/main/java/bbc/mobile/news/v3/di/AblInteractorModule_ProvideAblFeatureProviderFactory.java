/*
 * Supplies an ABLFeatureProvider for injection. Each get fetches a PolicyABLFeatureProvider from
 * the held provider and passes it to the module's provideAblFeatureProvider, whose result is
 * returned as the ABLFeatureProvider.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.v3.common.provider.policy.PolicyABLFeatureProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.rubik.ablinteractor.ABLFeatureProvider;

public final class AblInteractorModule_ProvideAblFeatureProviderFactory
    implements Factory<ABLFeatureProvider> {
  private final Provider<PolicyABLFeatureProvider> providerProvider;

  public AblInteractorModule_ProvideAblFeatureProviderFactory(
      Provider<PolicyABLFeatureProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public ABLFeatureProvider get() {
    return provideAblFeatureProvider(providerProvider.get());
  }

  public static AblInteractorModule_ProvideAblFeatureProviderFactory create(
      Provider<PolicyABLFeatureProvider> providerProvider) {
    // No provider is called here; resolution is deferred until get.
    return new AblInteractorModule_ProvideAblFeatureProviderFactory(providerProvider);
  }

  /**
   * A null module result is rejected by throwing a NullPointerException with the message below,
   * rather than being passed on.
   */
  public static ABLFeatureProvider provideAblFeatureProvider(PolicyABLFeatureProvider provider) {
    return Preconditions.checkNotNull(
        AblInteractorModule.INSTANCE.provideAblFeatureProvider(provider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
