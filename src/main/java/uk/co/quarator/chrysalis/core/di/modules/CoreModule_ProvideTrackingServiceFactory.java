/*
 * Dagger factory for the TrackingService that CoreModule creates from a Context; the track
 * extension functions send their events through this service. The Singleton metadata is recorded
 * but not enforced here, because get() runs the module on every call and leaves sharing one
 * instance to the component wrapping this factory.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import uk.co.quarator.analytics.TrackingService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreModule_ProvideTrackingServiceFactory implements Factory<TrackingService> {
  public final Provider<Context> contextProvider;

  public CoreModule_ProvideTrackingServiceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TrackingService get() {
    return provideTrackingService(contextProvider.get());
  }

  public static CoreModule_ProvideTrackingServiceFactory create(Provider<Context> contextProvider) {
    return new CoreModule_ProvideTrackingServiceFactory(contextProvider);
  }

  public static TrackingService provideTrackingService(Context context) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideTrackingService(context));
  }
}
