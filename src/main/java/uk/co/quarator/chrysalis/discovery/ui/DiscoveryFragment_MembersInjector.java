/*
 * Fills in the dependencies of a DiscoveryFragment after the fragment object already exists,
 * instead of through its constructor. The injector holds five Providers, one for each dependency.
 * When injectMembers runs, it pulls one value from each provider and passes it to the matching
 * static setter on ContentFragment_MembersInjector, so the setting logic lives with
 * ContentFragment and is not repeated here. No provider is read until injectMembers is called.
 */
package uk.co.quarator.chrysalis.discovery.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.quarator.rubik.baseui.ContentFragment_MembersInjector;
import uk.co.quarator.rubik.baseui.mapper.ScreenRequestMapper;
import uk.co.quarator.rubik.baseui.plugin.ContentCellPlugins;
import uk.co.quarator.rubik.baseui.util.ContentStats;
import uk.co.quarator.rubik.di.ViewModelFactory;
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract;

public final class DiscoveryFragment_MembersInjector implements MembersInjector<DiscoveryFragment> {
  private final Provider<ScreenLauncherContract.Launcher> launcherProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<ScreenRequestMapper> screenRequestMapperProvider;

  private final Provider<ContentStats> statsProvider;

  private final Provider<ContentCellPlugins> pluginsProvider;

  /**
   * Stores the providers without calling them. The argument order is launcher, view-model factory,
   * screen mapper, stats, then plugins, and it must match the order used in create.
   */
  public DiscoveryFragment_MembersInjector(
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
   * Returns the injector typed only as MembersInjector<DiscoveryFragment>, so callers depend on
   * the interface and not on this class.
   */
  public static MembersInjector<DiscoveryFragment> create(
      Provider<ScreenLauncherContract.Launcher> launcherProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ScreenRequestMapper> screenRequestMapperProvider,
      Provider<ContentStats> statsProvider, Provider<ContentCellPlugins> pluginsProvider) {
    return new DiscoveryFragment_MembersInjector(launcherProvider, viewModelFactoryProvider, screenRequestMapperProvider, statsProvider, pluginsProvider);
  }

  @Override
  public void injectMembers(DiscoveryFragment instance) {
    // Each provider is called exactly once per injection, in this order: launcher, view-model
    // factory, screen mapper, stats, plugins. The ContentStats value goes to injectStatsReporter.
    // If, for example, the stats provider throws, the launcher, factory and mapper are already set
    // on the fragment and the plugins are left unset.
    ContentFragment_MembersInjector.injectLauncher(instance, launcherProvider.get());
    ContentFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    ContentFragment_MembersInjector.injectScreenRequestMapper(instance, screenRequestMapperProvider.get());
    ContentFragment_MembersInjector.injectStatsReporter(instance, statsProvider.get());
    ContentFragment_MembersInjector.injectPlugins(instance, pluginsProvider.get());
  }
}
