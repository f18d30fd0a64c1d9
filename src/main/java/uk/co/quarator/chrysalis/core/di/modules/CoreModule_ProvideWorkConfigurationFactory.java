package uk.co.quarator.chrysalis.core.di.modules;

import androidx.work.Configuration;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreModule_ProvideWorkConfigurationFactory implements Factory<Configuration> {
  @Override
  public Configuration get() {
    return provideWorkConfiguration();
  }

  public static CoreModule_ProvideWorkConfigurationFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Configuration provideWorkConfiguration() {
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideWorkConfiguration());
  }

  private static final class InstanceHolder {
    private static final CoreModule_ProvideWorkConfigurationFactory INSTANCE = new CoreModule_ProvideWorkConfigurationFactory();
  }
}
