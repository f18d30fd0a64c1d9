/*
 * Exposes the SearchActivity as the SearchPresenter.View by passing it through
 * SearchModule.INSTANCE.provideSearchView$app_arabicGooglePlayRelease. A null result throws a
 * NullPointerException.
 */
package bbc.mobile.news.v3.ui.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvideSearchView$app_arabicGooglePlayReleaseFactory implements Factory<SearchPresenter.View> {
  private final Provider<SearchActivity> activityProvider;

  public SearchModule_ProvideSearchView$app_arabicGooglePlayReleaseFactory(Provider<SearchActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public SearchPresenter.View get() {
    // Asks the activity provider on every call, so the view is whatever activity that provider
    // supplies at that moment.
    return provideSearchView$app_arabicGooglePlayRelease(activityProvider.get());
  }

  public static SearchModule_ProvideSearchView$app_arabicGooglePlayReleaseFactory create(Provider<SearchActivity> activityProvider) {
    return new SearchModule_ProvideSearchView$app_arabicGooglePlayReleaseFactory(activityProvider);
  }

  /**
   * Static form for callers that already hold the activity; the module's return value must not be
   * null.
   */
  public static SearchPresenter.View provideSearchView$app_arabicGooglePlayRelease(SearchActivity activity) {
    return Preconditions.checkNotNull(SearchModule.INSTANCE.provideSearchView$app_arabicGooglePlayRelease(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
