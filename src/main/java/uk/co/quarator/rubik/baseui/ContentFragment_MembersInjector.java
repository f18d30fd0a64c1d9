/*
 * Fills the injected fields of a ContentFragment after it has been constructed, taking one value
 * from each of five providers. injectMembers calls each provider's get at injection time and
 * passes the result to a static setter; whether that yields a shared or a fresh object is decided
 * by the provider, not here. The static setters can also be called directly by generated component
 * code. Because they assign the fields directly, those fields must be visible from this package.
 */
package uk.co.quarator.rubik.baseui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import uk.co.quarator.rubik.baseui.mapper.ScreenRequestMapper;
import uk.co.quarator.rubik.baseui.plugin.ContentCellPlugins;
import uk.co.quarator.rubik.baseui.util.ContentStats;
import uk.co.quarator.rubik.di.ViewModelFactory;
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract;

@DaggerGenerated
@QualifierMetadata
public final class ContentFragment_MembersInjector implements MembersInjector<ContentFragment> {
  /**
   * Providers are kept instead of resolved values, so each injectMembers call resolves them again
   * and one injector can serve many fragments.
   */
  public final Provider<ScreenLauncherContract.Launcher> launcherProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<ScreenRequestMapper> screenRequestMapperProvider;

  public final Provider<ContentStats> statsReporterProvider;

  public final Provider<ContentCellPlugins> pluginsProvider;

  public ContentFragment_MembersInjector(Provider<ScreenLauncherContract.Launcher> launcherProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ScreenRequestMapper> screenRequestMapperProvider,
      Provider<ContentStats> statsReporterProvider, Provider<ContentCellPlugins> pluginsProvider) {
    this.launcherProvider = launcherProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.screenRequestMapperProvider = screenRequestMapperProvider;
    this.statsReporterProvider = statsReporterProvider;
    this.pluginsProvider = pluginsProvider;
  }

  @Override
  public void injectMembers(ContentFragment instance) {
    // Fields are set in this fixed order, launcher first and plugins last; if a provider throws,
    // the fields after it stay unset while earlier ones keep their values.
    injectLauncher(instance, launcherProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectScreenRequestMapper(instance, screenRequestMapperProvider.get());
    injectStatsReporter(instance, statsReporterProvider.get());
    injectPlugins(instance, pluginsProvider.get());
  }

  /**
   * Static entry for component code; it does exactly what the constructor does.
   */
  public static MembersInjector<ContentFragment> create(
      Provider<ScreenLauncherContract.Launcher> launcherProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ScreenRequestMapper> screenRequestMapperProvider,
      Provider<ContentStats> statsReporterProvider, Provider<ContentCellPlugins> pluginsProvider) {
    return new ContentFragment_MembersInjector(launcherProvider, viewModelFactoryProvider, screenRequestMapperProvider, statsReporterProvider, pluginsProvider);
  }

  @InjectedFieldSignature("uk.co.quarator.rubik.baseui.ContentFragment.launcher")
  public static void injectLauncher(ContentFragment instance, ScreenLauncherContract.Launcher launcher) {
    // Plain assignment with no null check, so a null returned by the provider ends up in the field
    // as is; the other setters below behave the same way.
    instance.launcher = launcher;
  }

  @InjectedFieldSignature("uk.co.quarator.rubik.baseui.ContentFragment.viewModelFactory")
  public static void injectViewModelFactory(ContentFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("uk.co.quarator.rubik.baseui.ContentFragment.screenRequestMapper")
  public static void injectScreenRequestMapper(ContentFragment instance,
      ScreenRequestMapper screenRequestMapper) {
    instance.screenRequestMapper = screenRequestMapper;
  }

  @InjectedFieldSignature("uk.co.quarator.rubik.baseui.ContentFragment.statsReporter")
  public static void injectStatsReporter(ContentFragment instance, ContentStats statsReporter) {
    instance.statsReporter = statsReporter;
  }

  @InjectedFieldSignature("uk.co.quarator.rubik.baseui.ContentFragment.plugins")
  public static void injectPlugins(ContentFragment instance, ContentCellPlugins plugins) {
    instance.plugins = plugins;
  }
}
