/*
 * Dagger members injector for EditMyNewsAddTopicsFragment. It keeps a provider for each of the
 * five injected fields. In injectMembers it takes one value from each provider and writes it
 * straight into the fragment's package-visible fields. Each static inject method does a single
 * assignment and can also be called on its own.
 */
package bbc.mobile.news.v3.fragments.managetopics;

import bbc.mobile.news.v3.common.fetchers.Empty;
import bbc.mobile.news.v3.common.fetchers.Fetcher;
import bbc.mobile.news.v3.common.local.LocalNewsState;
import bbc.mobile.news.v3.common.managers.FollowManager;
import bbc.mobile.news.v3.fragments.managetopics.sources.FollowGroupModelSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditMyNewsAddTopicsFragment_MembersInjector implements MembersInjector<EditMyNewsAddTopicsFragment> {
  private final Provider<FollowManager> followManagerProvider;

  private final Provider<Fetcher<Empty, LocalNewsState>> localNewsStateFetcherProvider;

  /**
   * The three FollowGroupModelSource providers share one type, so which source each field receives
   * depends only on the argument position the caller uses.
   */
  private final Provider<FollowGroupModelSource> staticFilesProvider;

  private final Provider<FollowGroupModelSource> trendingProvider;

  private final Provider<FollowGroupModelSource> suggestedProvider;

  public EditMyNewsAddTopicsFragment_MembersInjector(
      Provider<FollowManager> followManagerProvider,
      Provider<Fetcher<Empty, LocalNewsState>> localNewsStateFetcherProvider,
      Provider<FollowGroupModelSource> staticFilesProvider,
      Provider<FollowGroupModelSource> trendingProvider,
      Provider<FollowGroupModelSource> suggestedProvider) {
    this.followManagerProvider = followManagerProvider;
    this.localNewsStateFetcherProvider = localNewsStateFetcherProvider;
    this.staticFilesProvider = staticFilesProvider;
    this.trendingProvider = trendingProvider;
    this.suggestedProvider = suggestedProvider;
  }

  public static MembersInjector<EditMyNewsAddTopicsFragment> create(
      Provider<FollowManager> followManagerProvider,
      Provider<Fetcher<Empty, LocalNewsState>> localNewsStateFetcherProvider,
      Provider<FollowGroupModelSource> staticFilesProvider,
      Provider<FollowGroupModelSource> trendingProvider,
      Provider<FollowGroupModelSource> suggestedProvider) {
    return new EditMyNewsAddTopicsFragment_MembersInjector(followManagerProvider, localNewsStateFetcherProvider, staticFilesProvider, trendingProvider, suggestedProvider);
  }

  @Override
  public void injectMembers(EditMyNewsAddTopicsFragment instance) {
    // get() is called once per provider on every injection. The inject method names do not match
    // the fragment's field names; for example, injectMLocationFetcher sets localNewsStateFetcher.
    injectMFollowManager(instance, followManagerProvider.get());
    injectMLocationFetcher(instance, localNewsStateFetcherProvider.get());
    injectMStaticFiles(instance, staticFilesProvider.get());
    injectMTrending(instance, trendingProvider.get());
    injectMSuggested(instance, suggestedProvider.get());
  }

  public static void injectMFollowManager(EditMyNewsAddTopicsFragment instance,
      FollowManager mFollowManager) {
    // The direct field write works because the fragment's fields are package-private and this
    // class is in the same package.
    instance.followManager = mFollowManager;
  }

  public static void injectMLocationFetcher(EditMyNewsAddTopicsFragment instance,
      Fetcher<Empty, LocalNewsState> mLocationFetcher) {
    instance.localNewsStateFetcher = mLocationFetcher;
  }

  /**
   * The static-files, suggested and trending setters each fill one source field. Their declaration
   * order does not affect injectMembers, which calls them as static files, trending, then
   * suggested.
   */
  public static void injectMStaticFiles(EditMyNewsAddTopicsFragment instance,
      FollowGroupModelSource mStaticFiles) {
    instance.staticFilesSource = mStaticFiles;
  }

  public static void injectMSuggested(EditMyNewsAddTopicsFragment instance,
      FollowGroupModelSource mSuggested) {
    instance.suggestedSource = mSuggested;
  }

  public static void injectMTrending(EditMyNewsAddTopicsFragment instance,
      FollowGroupModelSource mTrending) {
    instance.trendingSource = mTrending;
  }
}
