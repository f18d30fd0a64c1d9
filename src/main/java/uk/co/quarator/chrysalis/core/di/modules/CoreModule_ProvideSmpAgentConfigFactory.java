/*
 * Dagger factory for the SmpAgentConfig that CoreModule builds from a Context and a
 * BuildConfigHelper. It is unscoped: each get() resolves both providers, context first, and calls
 * the module again, so separate injection sites can receive separate config objects. The static
 * provide method lets a caller that already holds both values skip the providers.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import uk.co.quarator.chrysalis.core.remoteconfig.util.BuildConfigHelper;
import uk.co.quarator.rubik.mediaplayer.SmpAgentConfig;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreModule_ProvideSmpAgentConfigFactory implements Factory<SmpAgentConfig> {
  public final Provider<Context> contextProvider;

  public final Provider<BuildConfigHelper> buildConfigHelperProvider;

  public CoreModule_ProvideSmpAgentConfigFactory(Provider<Context> contextProvider, Provider<BuildConfigHelper> buildConfigHelperProvider) {
    this.contextProvider = contextProvider;
    this.buildConfigHelperProvider = buildConfigHelperProvider;
  }

  @Override
  public SmpAgentConfig get() {
    return provideSmpAgentConfig(contextProvider.get(), buildConfigHelperProvider.get());
  }

  public static CoreModule_ProvideSmpAgentConfigFactory create(Provider<Context> contextProvider, Provider<BuildConfigHelper> buildConfigHelperProvider) {
    return new CoreModule_ProvideSmpAgentConfigFactory(contextProvider, buildConfigHelperProvider);
  }

  public static SmpAgentConfig provideSmpAgentConfig(Context context, BuildConfigHelper buildConfigHelper) {
    // A null config from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideSmpAgentConfig(context, buildConfigHelper));
  }
}
