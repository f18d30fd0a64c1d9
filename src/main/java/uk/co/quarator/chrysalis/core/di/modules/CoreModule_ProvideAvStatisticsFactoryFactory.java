/*
 * Supplies the AVStatisticsProviderFactory binding. The static provideAvStatisticsFactory calls
 * the module and rejects a null result, and get simply delegates to it. The factory keeps no
 * state, so create always hands back one shared instance.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import uk.co.quarator.rubik.mediaplayer.AVStatisticsProviderFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreModule_ProvideAvStatisticsFactoryFactory implements Factory<AVStatisticsProviderFactory> {
  @Override
  public AVStatisticsProviderFactory get() {
    return provideAvStatisticsFactory();
  }

  public static CoreModule_ProvideAvStatisticsFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AVStatisticsProviderFactory provideAvStatisticsFactory() {
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideAvStatisticsFactory());
  }

  // The holder class is initialised on the first create call, so the shared instance is built
  // lazily and only once, even under concurrent first calls, by JVM class initialisation rules.
  private static final class InstanceHolder {
    private static final CoreModule_ProvideAvStatisticsFactoryFactory INSTANCE = new CoreModule_ProvideAvStatisticsFactoryFactory();
  }
}
