/*
 * Dagger factory for the Gson binding; it has no dependencies, so one shared instance held in
 * InstanceHolder serves every create() call, and get() simply forwards to
 * providesGson$core_release, which null-checks the NetworkModule result.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import com.google.gson.Gson;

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
public final class NetworkModule_ProvidesGson$core_releaseFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return providesGson$core_release();
  }

  public static NetworkModule_ProvidesGson$core_releaseFactory create() {
    return InstanceHolder.instance();
  }

  public static Gson providesGson$core_release() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.providesGson$core_release());
  }

  // The JVM initialises this nested holder only on first use, so the single factory instance is
  // created lazily and thread-safely.
  public static final class InstanceHolder {
    public static final NetworkModule_ProvidesGson$core_releaseFactory INSTANCE = new NetworkModule_ProvidesGson$core_releaseFactory();

    public static NetworkModule_ProvidesGson$core_releaseFactory instance() {
      return INSTANCE;
    }
  }
}
