/*
 * Fills the injected fields of an ArticleFragment from six providers. Five of the values go
 * through ContentFragment_MembersInjector, and only the article menu plugins are assigned in this
 * class. injectMembers takes a fresh value from each provider on every call and sets them in a
 * fixed order, launcher first and menu plugins last.
 */
package uk.co.quarator.rubik.articleui;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.quarator.rubik.baseui.ContentFragment_MembersInjector;
import uk.co.quarator.rubik.baseui.mapper.ScreenRequestMapper;
import uk.co.quarator.rubik.baseui.plugin.ContentCellPlugins;
import uk.co.quarator.rubik.baseui.plugin.menu.ArticleMenuPlugins;
import uk.co.quarator.rubik.baseui.util.ContentStats;
import uk.co.quarator.rubik.di.ViewModelFactory;
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract;

public final class ArticleFragment_MembersInjector implements MembersInjector<ArticleFragment> {
  private final Provider<ScreenLauncherContract.Launcher> launcherProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<ScreenRequestMapper> screenRequestMapperProvider;

  private final Provider<ContentStats> statsReporterProvider;

  private final Provider<ContentCellPlugins> pluginsProvider;

  private final Provider<ArticleMenuPlugins> articleMenuPluginsProvider;

  public ArticleFragment_MembersInjector(Provider<ScreenLauncherContract.Launcher> launcherProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ScreenRequestMapper> screenRequestMapperProvider,
      Provider<ContentStats> statsReporterProvider, Provider<ContentCellPlugins> pluginsProvider,
      Provider<ArticleMenuPlugins> articleMenuPluginsProvider) {
    this.launcherProvider = launcherProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.screenRequestMapperProvider = screenRequestMapperProvider;
    this.statsReporterProvider = statsReporterProvider;
    this.pluginsProvider = pluginsProvider;
    this.articleMenuPluginsProvider = articleMenuPluginsProvider;
  }

  public static MembersInjector<ArticleFragment> create(
      Provider<ScreenLauncherContract.Launcher> launcherProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ScreenRequestMapper> screenRequestMapperProvider,
      Provider<ContentStats> statsReporterProvider, Provider<ContentCellPlugins> pluginsProvider,
      Provider<ArticleMenuPlugins> articleMenuPluginsProvider) {
    // Forwards to the constructor, so each call returns a new injector holding the same providers.
    return new ArticleFragment_MembersInjector(launcherProvider, viewModelFactoryProvider, screenRequestMapperProvider, statsReporterProvider, pluginsProvider, articleMenuPluginsProvider);
  }

  /**
   * ContentFragment.onCreate reads viewModelFactory to build its view model, so this needs to run
   * before that callback.
   */
  @Override
  public void injectMembers(ArticleFragment instance) {
    // These five calls carry the names of the launcher, viewModelFactory, screenRequestMapper,
    // statsReporter and plugins fields that ContentFragment declares.
    ContentFragment_MembersInjector.injectLauncher(instance, launcherProvider.get());
    ContentFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    ContentFragment_MembersInjector.injectScreenRequestMapper(instance, screenRequestMapperProvider.get());
    ContentFragment_MembersInjector.injectStatsReporter(instance, statsReporterProvider.get());
    ContentFragment_MembersInjector.injectPlugins(instance, pluginsProvider.get());
    injectArticleMenuPlugins(instance, articleMenuPluginsProvider.get());
  }

  /**
   * Assigns the field directly, so articleMenuPlugins on ArticleFragment cannot be private.
   */
  public static void injectArticleMenuPlugins(ArticleFragment instance,
      ArticleMenuPlugins articleMenuPlugins) {
    instance.articleMenuPlugins = articleMenuPlugins;
  }
}
