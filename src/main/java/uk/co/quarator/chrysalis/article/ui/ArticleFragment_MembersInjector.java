/*
 * Injects an ArticleFragment's dependencies by taking one value from each of five providers and
 * passing it to the matching static setter of ContentFragment_MembersInjector. The providers are
 * stored at construction and queried again on every injectMembers call. Whether a fragment gets a
 * shared or a fresh object therefore depends on each provider's scope.
 */
package uk.co.quarator.chrysalis.article.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.quarator.rubik.baseui.ContentFragment_MembersInjector;
import uk.co.quarator.rubik.baseui.mapper.ScreenRequestMapper;
import uk.co.quarator.rubik.baseui.plugin.ContentCellPlugins;
import uk.co.quarator.rubik.baseui.util.ContentStats;
import uk.co.quarator.rubik.di.ViewModelFactory;
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract;

public final class ArticleFragment_MembersInjector implements MembersInjector<ArticleFragment> {
  private final Provider<ScreenLauncherContract.Launcher> launcherProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<ScreenRequestMapper> screenRequestMapperProvider;

  private final Provider<ContentStats> statsReporterProvider;

  private final Provider<ContentCellPlugins> pluginsProvider;

  public ArticleFragment_MembersInjector(
      Provider<ScreenLauncherContract.Launcher> launcherProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ScreenRequestMapper> screenRequestMapperProvider,
      Provider<ContentStats> statsReporterProvider, Provider<ContentCellPlugins> pluginsProvider) {
    this.launcherProvider = launcherProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.screenRequestMapperProvider = screenRequestMapperProvider;
    this.statsReporterProvider = statsReporterProvider;
    this.pluginsProvider = pluginsProvider;
  }

  /**
   * Static entry point used in place of the constructor; it adds nothing beyond building a new
   * injector.
   */
  public static MembersInjector<ArticleFragment> create(
      Provider<ScreenLauncherContract.Launcher> launcherProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ScreenRequestMapper> screenRequestMapperProvider,
      Provider<ContentStats> statsReporterProvider, Provider<ContentCellPlugins> pluginsProvider) {
    return new ArticleFragment_MembersInjector(launcherProvider, viewModelFactoryProvider, screenRequestMapperProvider, statsReporterProvider, pluginsProvider);
  }

  @Override
  public void injectMembers(ArticleFragment instance) {
    // Provider.get runs here, at injection time, not when the injector is created.
    ContentFragment_MembersInjector.injectLauncher(instance, launcherProvider.get());
    ContentFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    ContentFragment_MembersInjector.injectScreenRequestMapper(instance, screenRequestMapperProvider.get());
    ContentFragment_MembersInjector.injectStatsReporter(instance, statsReporterProvider.get());
    ContentFragment_MembersInjector.injectPlugins(instance, pluginsProvider.get());
  }
}
