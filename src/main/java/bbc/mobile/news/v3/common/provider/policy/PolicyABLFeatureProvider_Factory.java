/*
 * Dagger factory that builds a PolicyABLFeatureProvider from a FeatureSetProvider. get resolves
 * the provider and passes it to newInstance, which calls the constructor directly. create is a
 * static way to build the factory itself.
 */
package bbc.mobile.news.v3.common.provider.policy;

import bbc.mobile.news.v3.common.provider.FeatureSetProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PolicyABLFeatureProvider_Factory
    implements Factory<PolicyABLFeatureProvider> {
  private final Provider<FeatureSetProvider> featureSetProvider;

  public PolicyABLFeatureProvider_Factory(Provider<FeatureSetProvider> featureSetProvider) {
    this.featureSetProvider = featureSetProvider;
  }

  @Override
  public PolicyABLFeatureProvider get() {
    // Each get call builds a new PolicyABLFeatureProvider; this factory caches no instance.
    return newInstance(featureSetProvider.get());
  }

  public static PolicyABLFeatureProvider_Factory create(
      Provider<FeatureSetProvider> featureSetProvider) {
    return new PolicyABLFeatureProvider_Factory(featureSetProvider);
  }

  public static PolicyABLFeatureProvider newInstance(FeatureSetProvider featureSetProvider) {
    return new PolicyABLFeatureProvider(featureSetProvider);
  }
}
