/*
 * Fills the injectable fields of a SearchActivity from eight Dagger providers. The providers are
 * stored when the injector is built, either directly or through create, and are not called until
 * injectMembers runs. Each injectMembers call asks every provider for a value with get(), so
 * whether the activity shares an instance with other classes depends on how that provider is
 * scoped. The first three values are set through BaseActivity_MembersInjector for fields the
 * activity inherits. The other five are set by this class's static inject methods, which can also
 * be called on their own to set a single field.
 */
package bbc.mobile.news.v3.ui.search;

import bbc.mobile.news.v3.ads.common.renderers.InterstitialManager;
import bbc.mobile.news.v3.app.BaseActivity_MembersInjector;
import bbc.mobile.news.v3.common.managers.InterstitialAdvertManagerInterface;
import bbc.mobile.news.v3.common.net.ImageManager;
import bbc.mobile.news.v3.common.notifiers.PolicyChangeNotifier;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.quarator.rubik.baseui.mapper.ScreenRequestMapper;
import uk.co.quarator.rubik.plugin.cell.contentcard.ContentCardCellPlugin;
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  /**
   * Each Provider field is read only inside injectMembers, once per call, and is never replaced
   * after construction.
   */
  private final Provider<PolicyChangeNotifier> policyChangeNotifierProvider;

  private final Provider<InterstitialAdvertManagerInterface> advertManagerProvider;

  private final Provider<InterstitialManager> interstitialManagerProvider;

  private final Provider<ImageManager> imageManagerProvider;

  private final Provider<SearchPresenter> searchPresenterProvider;

  private final Provider<ScreenLauncherContract.Launcher> screenLauncherProvider;

  private final Provider<ContentCardCellPlugin> contentCardCellPluginProvider;

  private final Provider<ScreenRequestMapper> screenRequestMapperProvider;

  /**
   * Only keeps references here; nothing is built yet, so a provider that would fail only fails
   * later, when injectMembers calls get().
   */
  public SearchActivity_MembersInjector(
      Provider<PolicyChangeNotifier> policyChangeNotifierProvider,
      Provider<InterstitialAdvertManagerInterface> advertManagerProvider,
      Provider<InterstitialManager> interstitialManagerProvider,
      Provider<ImageManager> imageManagerProvider,
      Provider<SearchPresenter> searchPresenterProvider,
      Provider<ScreenLauncherContract.Launcher> screenLauncherProvider,
      Provider<ContentCardCellPlugin> contentCardCellPluginProvider,
      Provider<ScreenRequestMapper> screenRequestMapperProvider) {
    this.policyChangeNotifierProvider = policyChangeNotifierProvider;
    this.advertManagerProvider = advertManagerProvider;
    this.interstitialManagerProvider = interstitialManagerProvider;
    this.imageManagerProvider = imageManagerProvider;
    this.searchPresenterProvider = searchPresenterProvider;
    this.screenLauncherProvider = screenLauncherProvider;
    this.contentCardCellPluginProvider = contentCardCellPluginProvider;
    this.screenRequestMapperProvider = screenRequestMapperProvider;
  }

  /**
   * Returns a new injector on every call and adds nothing to the constructor.
   */
  public static MembersInjector<SearchActivity> create(
      Provider<PolicyChangeNotifier> policyChangeNotifierProvider,
      Provider<InterstitialAdvertManagerInterface> advertManagerProvider,
      Provider<InterstitialManager> interstitialManagerProvider,
      Provider<ImageManager> imageManagerProvider,
      Provider<SearchPresenter> searchPresenterProvider,
      Provider<ScreenLauncherContract.Launcher> screenLauncherProvider,
      Provider<ContentCardCellPlugin> contentCardCellPluginProvider,
      Provider<ScreenRequestMapper> screenRequestMapperProvider) {
    return new SearchActivity_MembersInjector(
        policyChangeNotifierProvider,
        advertManagerProvider,
        interstitialManagerProvider,
        imageManagerProvider,
        searchPresenterProvider,
        screenLauncherProvider,
        contentCardCellPluginProvider,
        screenRequestMapperProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // Inherited base-activity fields are set before the activity's own fields, and each value
    // comes from a fresh get() on its provider.
    BaseActivity_MembersInjector.injectMPolicyChangeNotifier(instance, policyChangeNotifierProvider.get());
    BaseActivity_MembersInjector.injectMAdvertManager(instance, advertManagerProvider.get());
    BaseActivity_MembersInjector.injectInterstitialManager(instance, interstitialManagerProvider.get());
    // The inject method names do not match the fields they write: this one sets imageManager, and
    // the next ones set presenter, launcher, contentCardPlugin and requestMapper.
    injectMImageManager(instance, imageManagerProvider.get());
    injectMSearchPresenter(instance, searchPresenterProvider.get());
    injectScreenLauncher(instance, screenLauncherProvider.get());
    // The ContentCardCellPlugin from contentCardCellPluginProvider goes into the activity's
    // contentCardPlugin field.
    injectStoryCellPlugin(instance, contentCardCellPluginProvider.get());
    injectScreenRequestMapper(instance, screenRequestMapperProvider.get());
  }

  /**
   * These static setters write the activity's fields directly, so those fields must be reachable
   * from this package and cannot be private.
   */
  public static void injectMImageManager(SearchActivity instance, ImageManager mImageManager) {
    instance.imageManager = mImageManager;
  }

  public static void injectMSearchPresenter(SearchActivity instance, SearchPresenter mSearchPresenter) {
    instance.presenter = mSearchPresenter;
  }

  public static void injectScreenLauncher(SearchActivity instance, ScreenLauncherContract.Launcher screenLauncher) {
    instance.launcher = screenLauncher;
  }

  /**
   * Despite its name, this method writes the contentCardPlugin field.
   */
  public static void injectStoryCellPlugin(SearchActivity instance,
      ContentCardCellPlugin contentCardPlugin) {
    instance.contentCardPlugin = contentCardPlugin;
  }

  /**
   * Last of the five own-field setters; it stores the mapper in requestMapper.
   */
  public static void injectScreenRequestMapper(SearchActivity instance,
      ScreenRequestMapper requestMapper) {
    instance.requestMapper = requestMapper;
  }
}
