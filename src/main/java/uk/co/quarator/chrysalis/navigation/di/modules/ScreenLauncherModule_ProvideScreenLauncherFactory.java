/*
 * Turns a set of screen creators into a ScreenLauncherContract.Launcher by delegating to the
 * ScreenLauncherModule singleton. get pulls the set from the stored provider on each call, while
 * callers that already hold a set can use the static provideScreenLauncher and skip the provider.
 */
package uk.co.quarator.chrysalis.navigation.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import uk.co.quarator.rubik.uiaction.ScreenLauncherContract;

public final class ScreenLauncherModule_ProvideScreenLauncherFactory implements Factory<ScreenLauncherContract.Launcher> {
  private final Provider<Set<ScreenLauncherContract.Creator>> creatorsProvider;

  public ScreenLauncherModule_ProvideScreenLauncherFactory(
      Provider<Set<ScreenLauncherContract.Creator>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public ScreenLauncherContract.Launcher get() {
    return provideScreenLauncher(creatorsProvider.get());
  }

  public static ScreenLauncherModule_ProvideScreenLauncherFactory create(
      Provider<Set<ScreenLauncherContract.Creator>> creatorsProvider) {
    return new ScreenLauncherModule_ProvideScreenLauncherFactory(creatorsProvider);
  }

  public static ScreenLauncherContract.Launcher provideScreenLauncher(Set<ScreenLauncherContract.Creator> creators) {
    // If the module returns a null launcher, checkNotNull throws a NullPointerException with this
    // message, so callers never receive null.
    return Preconditions.checkNotNull(ScreenLauncherModule.INSTANCE.provideScreenLauncher(creators), "Cannot return null from a non-@Nullable @Provides method");
  }
}
