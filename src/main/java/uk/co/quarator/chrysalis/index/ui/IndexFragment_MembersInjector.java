/*
 * Injects dependencies into an IndexFragment that has already been constructed. Five Providers are
 * captured at construction, and none of them is read until injectMembers runs. That method then
 * takes one value from each provider and hands it to the matching static setter on
 * ContentFragment_MembersInjector, so the code that sets the fields is shared with ContentFragment
 * and is not repeated here.
 */
package uk.co.quarator.chrysalis.index.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.quarator.rubik.baseui.ContentFragment_MembersInjector;
import uk.co.quarator.rubik.baseui.mapper.ScreenRequestMapper;
import uk.co.quarator.rubik.baseui.plugin.ContentCellPlugins;
import uk.co.quarator.rubik.baseui.util.ContentStats;
import uk.co.quarator.rubik.di.ViewModelFactory;
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract;

public final class IndexFragment_MembersInjector implements MembersInjector<IndexFragment> {
  private final Provider<ScreenLauncherContract.Launcher> launcherProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<ScreenRequestMapper> screenRequestMapperProvider;

  private final Provider<ContentStats> statsProvider;

  private final Provider<ContentCellPlugins> pluginsProvider;

  /**
   * Only stores the providers. The parameters come in this order: launcher, view-model factory,
   * screen mapper, stats, then plugins, and create passes them in the same order.
   */
  public IndexFragment_MembersInjector(
      Provider<ScreenLauncherContract.Launcher> launcherProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ScreenRequestMapper> screenRequestMapperProvider,
      Provider<ContentStats> statsProvider,
      Provider<ContentCellPlugins> pluginsProvider) {
    this.launcherProvider = launcherProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.screenRequestMapperProvider = screenRequestMapperProvider;
    this.statsProvider = statsProvider;
    this.pluginsProvider = pluginsProvider;
  }

  /**
   * Exposes the injector only through the MembersInjector<IndexFragment> interface, so callers are
   * not tied to this class.
   */
  public static MembersInjector<IndexFragment> create(
      Provider<ScreenLauncherContract.Launcher> launcherProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ScreenRequestMapper> screenRequestMapperProvider,
      Provider<ContentStats> statsProvider, Provider<ContentCellPlugins> pluginsProvider) {
    return new IndexFragment_MembersInjector(launcherProvider, viewModelFactoryProvider, screenRequestMapperProvider, statsProvider, pluginsProvider);
  }

  @Override
  public void injectMembers(IndexFragment instance) {
    // One get per provider on each injection, in this order: launcher, view-model factory, screen
    // mapper, stats, plugins. The ContentStats value is passed to injectStatsReporter. If, for
    // example, the view-model factory provider throws, only the launcher has been set and the
    // remaining three fields stay unset.
    ContentFragment_MembersInjector.injectLauncher(instance, launcherProvider.get());
    ContentFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    ContentFragment_MembersInjector.injectScreenRequestMapper(instance, screenRequestMapperProvider.get());
    ContentFragment_MembersInjector.injectStatsReporter(instance, statsProvider.get());
    ContentFragment_MembersInjector.injectPlugins(instance, pluginsProvider.get());
  }
}
