/*
 * Dagger factory for the FirebaseRemoteConfig that CoreModule builds from a Context. The metadata
 * marks it Singleton, yet get() calls the module each time, so having one shared instance depends
 * on the component caching this factory's result.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import android.content.Context;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreModule_ProvideRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  public final Provider<Context> contextProvider;

  public CoreModule_ProvideRemoteConfigFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseRemoteConfig get() {
    // The Context is taken from its provider on every call, before the module runs.
    return provideRemoteConfig(contextProvider.get());
  }

  public static CoreModule_ProvideRemoteConfigFactory create(Provider<Context> contextProvider) {
    return new CoreModule_ProvideRemoteConfigFactory(contextProvider);
  }

  public static FirebaseRemoteConfig provideRemoteConfig(Context context) {
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideRemoteConfig(context));
  }
}
