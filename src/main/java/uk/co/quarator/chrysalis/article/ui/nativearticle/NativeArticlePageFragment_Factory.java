/*
 * Builds NativeArticlePageFragment instances by constructor injection from six dependencies. Each
 * Provider is stored when the factory is made. get() asks each provider for a value, in the order
 * of the fragment constructor's parameters, and hands the values to newInstance, which calls the
 * constructor directly. Nothing is cached here, so every get() call yields a new fragment.
 */
package uk.co.quarator.chrysalis.article.ui.nativearticle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.core.chartbeat.ChartBeat;
import uk.co.quarator.chrysalis.core.optimizely.OptimizelyService;
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository;
import uk.co.quarator.chrysalis.core.smp.SMPViewModelWrapper;
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory;
import uk.co.quarator.rubik.baseui.plugin.ContentCellPlugins;

/**
 * The qualifier metadata records that a javax.inject.Named qualifier appears among this binding's
 * dependencies. The scope metadata is empty, which matches get() building a new fragment on each
 * call.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NativeArticlePageFragment_Factory implements Factory<NativeArticlePageFragment> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public final Provider<ContentCellPlugins> contentCellPluginsProvider;

  public final Provider<ChartBeat> chartBeatProvider;

  public final Provider<OptimizelyService> optimizelyServiceProvider;

  public final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public final Provider<SMPViewModelWrapper> smpViewModelWrapperProvider;

  /**
   * The providers are stored unchanged and not called here, so building the factory does not yet
   * create any dependency. The parameter order must stay in step with newInstance and get().
   */
  public NativeArticlePageFragment_Factory(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ContentCellPlugins> contentCellPluginsProvider,
      Provider<ChartBeat> chartBeatProvider, Provider<OptimizelyService> optimizelyServiceProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<SMPViewModelWrapper> smpViewModelWrapperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.contentCellPluginsProvider = contentCellPluginsProvider;
    this.chartBeatProvider = chartBeatProvider;
    this.optimizelyServiceProvider = optimizelyServiceProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.smpViewModelWrapperProvider = smpViewModelWrapperProvider;
  }

  @Override
  public NativeArticlePageFragment get() {
    // Java evaluates the arguments left to right. If one provider throws, the later providers are
    // not asked and no fragment is built.
    return newInstance(viewModelFactoryProvider.get(), contentCellPluginsProvider.get(), chartBeatProvider.get(), optimizelyServiceProvider.get(), preferencesRepositoryProvider.get(), smpViewModelWrapperProvider.get());
  }

  public static NativeArticlePageFragment_Factory create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ContentCellPlugins> contentCellPluginsProvider,
      Provider<ChartBeat> chartBeatProvider, Provider<OptimizelyService> optimizelyServiceProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<SMPViewModelWrapper> smpViewModelWrapperProvider) {
    return new NativeArticlePageFragment_Factory(viewModelFactoryProvider, contentCellPluginsProvider, chartBeatProvider, optimizelyServiceProvider, preferencesRepositoryProvider, smpViewModelWrapperProvider);
  }

  /**
   * Lets a caller that already holds the six values build the fragment without going through
   * providers. It takes the arguments in the same order get() uses.
   */
  public static NativeArticlePageFragment newInstance(ViewModelFactory viewModelFactory,
      ContentCellPlugins contentCellPlugins, ChartBeat chartBeat,
      OptimizelyService optimizelyService, PreferencesRepository preferencesRepository,
      SMPViewModelWrapper smpViewModelWrapper) {
    return new NativeArticlePageFragment(viewModelFactory, contentCellPlugins, chartBeat, optimizelyService, preferencesRepository, smpViewModelWrapper);
  }
}
