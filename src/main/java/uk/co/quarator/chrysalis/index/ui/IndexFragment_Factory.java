/*
 * Builds IndexFragment instances: get() asks each of the five providers once and passes the values
 * through newInstance to the constructor. Nothing is cached here, so each get() makes a new
 * fragment. In DaggerDiscoveryComponent, the plugins and ViewModelFactory providers are
 * single-check, so those two are shared across fragments; the other three depend on what the core
 * component returns.
 */
package uk.co.quarator.chrysalis.index.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.core.chartbeat.ChartBeat;
import uk.co.quarator.chrysalis.core.optimizely.OptimizelyService;
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository;
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory;
import uk.co.quarator.rubik.baseui.plugin.ContentCellPlugins;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IndexFragment_Factory implements Factory<IndexFragment> {
  private final Provider<ContentCellPlugins> pluginsProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<ChartBeat> chartBeatProvider;

  private final Provider<OptimizelyService> optimizelyServiceProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public IndexFragment_Factory(Provider<ContentCellPlugins> pluginsProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<ChartBeat> chartBeatProvider,
      Provider<OptimizelyService> optimizelyServiceProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.pluginsProvider = pluginsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.chartBeatProvider = chartBeatProvider;
    this.optimizelyServiceProvider = optimizelyServiceProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public IndexFragment get() {
    return newInstance(pluginsProvider.get(), viewModelFactoryProvider.get(), chartBeatProvider.get(), optimizelyServiceProvider.get(), preferencesRepositoryProvider.get());
  }

  /**
   * Keeps the providers only; nothing is read until get().
   */
  public static IndexFragment_Factory create(Provider<ContentCellPlugins> pluginsProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<ChartBeat> chartBeatProvider,
      Provider<OptimizelyService> optimizelyServiceProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new IndexFragment_Factory(pluginsProvider, viewModelFactoryProvider, chartBeatProvider, optimizelyServiceProvider, preferencesRepositoryProvider);
  }

  /**
   * Lets a caller build a fragment from values it already holds, without going through providers.
   */
  public static IndexFragment newInstance(ContentCellPlugins plugins,
      ViewModelFactory viewModelFactory, ChartBeat chartBeat, OptimizelyService optimizelyService,
      PreferencesRepository preferencesRepository) {
    return new IndexFragment(plugins, viewModelFactory, chartBeat, optimizelyService, preferencesRepository);
  }
}
