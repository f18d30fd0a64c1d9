/*
 * Dagger factory for the WorkManager Configuration that CoreModule builds around a
 * SyncWorkerFactory. It is unscoped, so each get() takes the worker factory from its provider and
 * produces a new Configuration through the module, keeping nothing between calls.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import androidx.work.Configuration;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import uk.co.quarator.chrysalis.sync.SyncWorkerFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreModule_ProvideWorkConfigurationFactory implements Factory<Configuration> {
  public final Provider<SyncWorkerFactory> workerFactoryProvider;

  public CoreModule_ProvideWorkConfigurationFactory(Provider<SyncWorkerFactory> workerFactoryProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
  }

  @Override
  public Configuration get() {
    // The SyncWorkerFactory provider decides whether the same worker factory is reused across
    // configurations.
    return provideWorkConfiguration(workerFactoryProvider.get());
  }

  public static CoreModule_ProvideWorkConfigurationFactory create(Provider<SyncWorkerFactory> workerFactoryProvider) {
    return new CoreModule_ProvideWorkConfigurationFactory(workerFactoryProvider);
  }

  public static Configuration provideWorkConfiguration(SyncWorkerFactory workerFactory) {
    // A null Configuration from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideWorkConfiguration(workerFactory));
  }
}
