/*
 * Dagger factory for ShareMenuPlugin. Each get() fetches the launcher and returns a new plugin, so
 * a payload set on one instance is not visible to another.
 */
package uk.co.quarator.rubik.baseui.plugin.menu.share;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.quarator.rubik.uiaction.ScreenLauncherContract;

public final class ShareMenuPlugin_Factory implements Factory<ShareMenuPlugin> {
  private final Provider<ScreenLauncherContract.Launcher> launcherProvider;

  public ShareMenuPlugin_Factory(Provider<ScreenLauncherContract.Launcher> launcherProvider) {
    this.launcherProvider = launcherProvider;
  }

  @Override
  public ShareMenuPlugin get() {
    return newInstance(launcherProvider.get());
  }

  public static ShareMenuPlugin_Factory create(Provider<ScreenLauncherContract.Launcher> launcherProvider) {
    return new ShareMenuPlugin_Factory(launcherProvider);
  }

  public static ShareMenuPlugin newInstance(ScreenLauncherContract.Launcher launcher) {
    return new ShareMenuPlugin(launcher);
  }
}
