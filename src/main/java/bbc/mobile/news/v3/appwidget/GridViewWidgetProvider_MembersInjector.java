/*
 * Fills GridViewWidgetProvider's default-content and screen-launcher fields, which the
 * AndroidInjection.inject call in its onReceive must populate. The Providers are stored at
 * construction. injectMembers asks each for a value on every call, in field order, and passes it
 * to a static setter that writes the package-visible field directly.
 */
package bbc.mobile.news.v3.appwidget;

import bbc.mobile.news.v3.common.provider.DefaultContentProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.quarator.rubik.uiaction.ScreenLauncherContract;

public final class GridViewWidgetProvider_MembersInjector implements MembersInjector<GridViewWidgetProvider> {
  private final Provider<DefaultContentProvider> defaultContentProvider;

  private final Provider<ScreenLauncherContract.Launcher> screenLauncherProvider;

  public GridViewWidgetProvider_MembersInjector(Provider<DefaultContentProvider> defaultContentProvider, Provider<ScreenLauncherContract.Launcher> screenLauncherProvider) {
    this.defaultContentProvider = defaultContentProvider;
    this.screenLauncherProvider = screenLauncherProvider;
  }

  public static MembersInjector<GridViewWidgetProvider> create(Provider<DefaultContentProvider> defaultContentProvider, Provider<ScreenLauncherContract.Launcher> screenLauncherProvider) {
    return new GridViewWidgetProvider_MembersInjector(defaultContentProvider, screenLauncherProvider);
  }

  @Override
  public void injectMembers(GridViewWidgetProvider instance) {
    injectMDefaultContentProvider(instance, defaultContentProvider.get());
    injectMScreenLauncher(instance, screenLauncherProvider.get());
  }

  public static void injectMDefaultContentProvider(GridViewWidgetProvider instance,
      DefaultContentProvider mDefaultContentProvider) {
    instance.defaultContentProvider = mDefaultContentProvider;
  }

  public static void injectMScreenLauncher(GridViewWidgetProvider instance,
      ScreenLauncherContract.Launcher mScreenLauncher) {
    instance.screenLauncher = mScreenLauncher;
  }
}
