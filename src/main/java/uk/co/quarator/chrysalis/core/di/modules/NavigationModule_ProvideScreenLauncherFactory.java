/*
 * Turns a screen name into a ScreenLauncherContract.Launcher for Dagger by passing the name to the
 * NavigationModule singleton.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.rubik.uiaction.ScreenLauncherContract;

public final class NavigationModule_ProvideScreenLauncherFactory implements Factory<ScreenLauncherContract.Launcher> {
  public final Provider<String> screenNameProvider;

  public NavigationModule_ProvideScreenLauncherFactory(Provider<String> screenNameProvider) {
    this.screenNameProvider = screenNameProvider;
  }

  @Override
  public ScreenLauncherContract.Launcher get() {
    // The screen name is read from its provider on every get, so the launcher is built for
    // whatever name is bound at that moment.
    return provideScreenLauncher(screenNameProvider.get());
  }

  public static NavigationModule_ProvideScreenLauncherFactory create(
      Provider<String> screenNameProvider) {
    return new NavigationModule_ProvideScreenLauncherFactory(screenNameProvider);
  }

  public static ScreenLauncherContract.Launcher provideScreenLauncher(String screenName) {
    // A null launcher fails here with NullPointerException.
    return Preconditions.checkNotNull(NavigationModule.INSTANCE.provideScreenLauncher(screenName), "Cannot return null from a non-@Nullable @Provides method");
  }
}
