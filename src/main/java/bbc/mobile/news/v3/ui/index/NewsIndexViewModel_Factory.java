/*
 * Produces NewsIndexViewModel instances from three providers that the factory holds for its
 * lifetime. On every call, get resolves the FollowManager, PromptManager and NewsIndexMenuDelegate
 * providers in that order and passes them to newInstance, so each call yields a new view model.
 * create only stores the providers and resolves none of them.
 */
package bbc.mobile.news.v3.ui.index;

import bbc.mobile.news.v3.common.managers.FollowManager;
import bbc.mobile.news.v3.common.prompt.PromptManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsIndexViewModel_Factory implements Factory<NewsIndexViewModel> {
  private final Provider<FollowManager> followManagerProvider;

  private final Provider<PromptManager> promptManagerProvider;

  private final Provider<NewsIndexMenuDelegate> menuDelegateProvider;

  public NewsIndexViewModel_Factory(Provider<FollowManager> followManagerProvider,
      Provider<PromptManager> promptManagerProvider,
      Provider<NewsIndexMenuDelegate> menuDelegateProvider) {
    this.followManagerProvider = followManagerProvider;
    this.promptManagerProvider = promptManagerProvider;
    this.menuDelegateProvider = menuDelegateProvider;
  }

  @Override
  public NewsIndexViewModel get() {
    // The argument order must match the NewsIndexViewModel constructor, because newInstance
    // forwards the values to it unchanged.
    return newInstance(followManagerProvider.get(), promptManagerProvider.get(), menuDelegateProvider.get());
  }

  public static NewsIndexViewModel_Factory create(Provider<FollowManager> followManagerProvider,
      Provider<PromptManager> promptManagerProvider,
      Provider<NewsIndexMenuDelegate> menuDelegateProvider) {
    return new NewsIndexViewModel_Factory(followManagerProvider, promptManagerProvider, menuDelegateProvider);
  }

  /**
   * Lets callers build the view model from values they already hold, without going through the
   * providers.
   */
  public static NewsIndexViewModel newInstance(FollowManager followManager,
      PromptManager promptManager, NewsIndexMenuDelegate menuDelegate) {
    return new NewsIndexViewModel(followManager, promptManager, menuDelegate);
  }
}
