/*
 * Dagger factory for an OptimizelyDataFileProvider parameterised on Integer, built from a
 * ChrysalisModeSwitch alone: get() resolves the switch and passes it to
 * StatisticsModule.INSTANCE.providesOptimizelyDataFileProvider, whose result is null-checked. Its
 * scope metadata is empty, unlike the Singleton-marked manager and key provider factories, so the
 * binding is unscoped.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.core.feature.ChrysalisModeSwitch;
import uk.co.quarator.chrysalis.core.optimizely.OptimizelyDataFileProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StatisticsModule_ProvidesOptimizelyDataFileProviderFactory implements Factory<OptimizelyDataFileProvider<Integer>> {
  // The only dependency; it is read fresh from the provider on every get().
  public final Provider<ChrysalisModeSwitch> chrysalisModeSwitchProvider;

  public StatisticsModule_ProvidesOptimizelyDataFileProviderFactory(
      Provider<ChrysalisModeSwitch> chrysalisModeSwitchProvider) {
    this.chrysalisModeSwitchProvider = chrysalisModeSwitchProvider;
  }

  @Override
  public OptimizelyDataFileProvider<Integer> get() {
    return providesOptimizelyDataFileProvider(chrysalisModeSwitchProvider.get());
  }

  public static StatisticsModule_ProvidesOptimizelyDataFileProviderFactory create(
      Provider<ChrysalisModeSwitch> chrysalisModeSwitchProvider) {
    return new StatisticsModule_ProvidesOptimizelyDataFileProviderFactory(chrysalisModeSwitchProvider);
  }

  public static OptimizelyDataFileProvider<Integer> providesOptimizelyDataFileProvider(
      ChrysalisModeSwitch chrysalisModeSwitch) {
    // A null return from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(StatisticsModule.INSTANCE.providesOptimizelyDataFileProvider(chrysalisModeSwitch));
  }
}
