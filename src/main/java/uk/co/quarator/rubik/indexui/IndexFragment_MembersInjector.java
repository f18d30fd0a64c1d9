/*
 * Fills the injected members of an IndexFragment by taking one value from each of five providers
 * and handing it to the matching static setter on ContentFragment_MembersInjector. This class sets
 * no field itself. It reuses the setters named for ContentFragment, so IndexFragment receives the
 * same launcher, view-model factory, request mapper, stats and cell-plugin wiring those setters
 * define.
 */
package uk.co.quarator.rubik.indexui;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.quarator.rubik.baseui.ContentFragment_MembersInjector;
import uk.co.quarator.rubik.baseui.mapper.ScreenRequestMapper;
import uk.co.quarator.rubik.baseui.plugin.ContentCellPlugins;
import uk.co.quarator.rubik.baseui.util.ContentStats;
import uk.co.quarator.rubik.di.ViewModelFactory;
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract;

public final class IndexFragment_MembersInjector implements MembersInjector<IndexFragment> {
  /**
   * Each dependency is held as a Provider, so its value is obtained when injectMembers runs, not
   * when the injector is built.
   */
  private final Provider<ScreenLauncherContract.Launcher> launcherProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<ScreenRequestMapper> screenRequestMapperProvider;

  private final Provider<ContentStats> contentStatsProvider;

  private final Provider<ContentCellPlugins> contentCellPluginsProvider;

  public IndexFragment_MembersInjector(Provider<ScreenLauncherContract.Launcher> launcherProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ScreenRequestMapper> screenRequestMapperProvider,
      Provider<ContentStats> contentStatsProvider,
      Provider<ContentCellPlugins> contentCellPluginsProvider) {
    this.launcherProvider = launcherProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.screenRequestMapperProvider = screenRequestMapperProvider;
    this.contentStatsProvider = contentStatsProvider;
    this.contentCellPluginsProvider = contentCellPluginsProvider;
  }

  /**
   * Returns the injector typed only as MembersInjector. Nothing is resolved here; the providers
   * are first used when injectMembers is called.
   */
  public static MembersInjector<IndexFragment> create(
      Provider<ScreenLauncherContract.Launcher> launcherProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ScreenRequestMapper> screenRequestMapperProvider,
      Provider<ContentStats> contentStatsProvider,
      Provider<ContentCellPlugins> contentCellPluginsProvider) {
    return new IndexFragment_MembersInjector(launcherProvider, viewModelFactoryProvider, screenRequestMapperProvider, contentStatsProvider, contentCellPluginsProvider);
  }

  @Override
  public void injectMembers(IndexFragment instance) {
    ContentFragment_MembersInjector.injectLauncher(instance, launcherProvider.get());
    ContentFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    ContentFragment_MembersInjector.injectScreenRequestMapper(instance, screenRequestMapperProvider.get());
    ContentFragment_MembersInjector.injectStatsReporter(instance, contentStatsProvider.get());
    ContentFragment_MembersInjector.injectPlugins(instance, contentCellPluginsProvider.get());
  }
}
