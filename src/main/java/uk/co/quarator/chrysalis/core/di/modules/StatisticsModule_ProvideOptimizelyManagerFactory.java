/*
 * Dagger factory for the OptimizelyManager binding, built from an Android Context, an
 * OptimizelyKeyProvider and a ChrysalisModeSwitch. get() resolves the three providers left to
 * right and passes the values to StatisticsModule.INSTANCE.provideOptimizelyManager, failing with
 * a NullPointerException if that returns null. The Singleton scope metadata describes the binding,
 * but this class keeps no result of its own, so each direct get() calls the module method again.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import android.content.Context;

import com.optimizely.ab.android.sdk.OptimizelyManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.core.feature.ChrysalisModeSwitch;
import uk.co.quarator.chrysalis.core.optimizely.OptimizelyKeyProvider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StatisticsModule_ProvideOptimizelyManagerFactory implements Factory<OptimizelyManager> {
  public final Provider<Context> contextProvider;

  // Yields the same OptimizelyKeyProvider type that
  // StatisticsModule_ProvidesOptimizelyKeyProviderFactory produces.
  public final Provider<OptimizelyKeyProvider> optimizelyKeyProviderProvider;

  public final Provider<ChrysalisModeSwitch> chrysalisModeSwitchProvider;

  public StatisticsModule_ProvideOptimizelyManagerFactory(Provider<Context> contextProvider,
      Provider<OptimizelyKeyProvider> optimizelyKeyProviderProvider,
      Provider<ChrysalisModeSwitch> chrysalisModeSwitchProvider) {
    this.contextProvider = contextProvider;
    this.optimizelyKeyProviderProvider = optimizelyKeyProviderProvider;
    this.chrysalisModeSwitchProvider = chrysalisModeSwitchProvider;
  }

  @Override
  public OptimizelyManager get() {
    // Argument order must match provideOptimizelyManager's parameters: context, key provider, then
    // mode switch.
    return provideOptimizelyManager(contextProvider.get(), optimizelyKeyProviderProvider.get(), chrysalisModeSwitchProvider.get());
  }

  public static StatisticsModule_ProvideOptimizelyManagerFactory create(
      Provider<Context> contextProvider, Provider<OptimizelyKeyProvider> optimizelyKeyProviderProvider,
      Provider<ChrysalisModeSwitch> chrysalisModeSwitchProvider) {
    return new StatisticsModule_ProvideOptimizelyManagerFactory(contextProvider, optimizelyKeyProviderProvider, chrysalisModeSwitchProvider);
  }

  // Lets code that already holds the three dependencies get a null-checked manager without going
  // through providers.
  public static OptimizelyManager provideOptimizelyManager(Context context,
      OptimizelyKeyProvider optimizelyKeyProvider, ChrysalisModeSwitch chrysalisModeSwitch) {
    return Preconditions.checkNotNullFromProvides(StatisticsModule.INSTANCE.provideOptimizelyManager(context, optimizelyKeyProvider, chrysalisModeSwitch));
  }
}
