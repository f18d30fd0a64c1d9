/*
 * Dagger factory for an unscoped PushService. The empty ScopeMetadata means each get() returns
 * whatever CoreModule.INSTANCE.providePushService gives for the current Context, and this class
 * keeps nothing between calls.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import uk.co.quarator.news.push.PushService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreModule_ProvidePushServiceFactory implements Factory<PushService> {
  public final Provider<Context> contextProvider;

  public CoreModule_ProvidePushServiceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PushService get() {
    return providePushService(contextProvider.get());
  }

  public static CoreModule_ProvidePushServiceFactory create(Provider<Context> contextProvider) {
    return new CoreModule_ProvidePushServiceFactory(contextProvider);
  }

  public static PushService providePushService(Context context) {
    // A null from the module stops here with a NullPointerException instead of reaching the
    // injected class.
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.providePushService(context));
  }
}
