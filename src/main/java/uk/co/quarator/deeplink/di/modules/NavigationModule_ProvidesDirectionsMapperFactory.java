/*
 * Supplies the link-to-request mapper by calling NavigationModule's provider method each time get
 * runs. The factory itself is one shared instance that is created lazily.
 */
package uk.co.quarator.deeplink.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.jvm.functions.Function1;

import uk.co.quarator.rubik.content.link.Link;
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigationModule_ProvidesDirectionsMapperFactory implements Factory<Function1<Link, ScreenLauncherContract.Request>> {
  @Override
  public Function1<Link, ScreenLauncherContract.Request> get() {
    return providesDirectionsMapper();
  }

  public static NavigationModule_ProvidesDirectionsMapperFactory create() {
    // The holder class is initialised only on first use, so the shared factory is created once, on
    // the first create call, under the JVM's class initialisation lock.
    return InstanceHolder.INSTANCE;
  }

  public static Function1<Link, ScreenLauncherContract.Request> providesDirectionsMapper() {
    // Throws if the module's method returns null, so callers never receive a null mapper.
    return Preconditions.checkNotNullFromProvides(NavigationModule.INSTANCE.providesDirectionsMapper());
  }

  private static final class InstanceHolder {
    private static final NavigationModule_ProvidesDirectionsMapperFactory INSTANCE = new NavigationModule_ProvidesDirectionsMapperFactory();
  }
}
