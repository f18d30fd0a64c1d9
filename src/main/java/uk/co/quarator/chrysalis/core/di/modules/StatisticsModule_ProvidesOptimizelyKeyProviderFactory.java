/*
 * Dagger factory for the OptimizelyKeyProvider binding, built from an Android Context via
 * StatisticsModule.INSTANCE.providesOptimizelyKeyProvider, with the result null-checked. Its
 * Singleton scope metadata matches the manager factory, which takes an OptimizelyKeyProvider as
 * input.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.core.optimizely.OptimizelyKeyProvider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StatisticsModule_ProvidesOptimizelyKeyProviderFactory implements Factory<OptimizelyKeyProvider> {
  public final Provider<Context> contextProvider;

  public StatisticsModule_ProvidesOptimizelyKeyProviderFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OptimizelyKeyProvider get() {
    // The Context is resolved on each call, and this class stores no built key provider, so
    // repeated direct get() calls invoke the module method each time.
    return providesOptimizelyKeyProvider(contextProvider.get());
  }

  public static StatisticsModule_ProvidesOptimizelyKeyProviderFactory create(
      Provider<Context> contextProvider) {
    return new StatisticsModule_ProvidesOptimizelyKeyProviderFactory(contextProvider);
  }

  public static OptimizelyKeyProvider providesOptimizelyKeyProvider(Context context) {
    return Preconditions.checkNotNullFromProvides(StatisticsModule.INSTANCE.providesOptimizelyKeyProvider(context));
  }
}
