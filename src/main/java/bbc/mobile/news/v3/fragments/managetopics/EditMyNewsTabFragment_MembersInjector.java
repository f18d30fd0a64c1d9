/*
 * Dagger members injector that fills the three @Inject fields of EditMyNewsTabFragment from
 * providers. Each injectMembers call asks every provider for a value and assigns it straight to
 * the field, which is why those fields cannot be private. The fragment's onAttach depends on these
 * fields being set before it hands trackingService to its stats delegate.
 */
package bbc.mobile.news.v3.fragments.managetopics;

import bbc.mobile.news.v3.common.managers.FollowManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.quarator.analytics.TrackingService;
import uk.co.quarator.news.GetSearchResults;

public final class EditMyNewsTabFragment_MembersInjector implements MembersInjector<EditMyNewsTabFragment> {
  private final Provider<GetSearchResults> getSearchResultsProvider;

  private final Provider<FollowManager> mFollowManagerProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  public EditMyNewsTabFragment_MembersInjector(Provider<GetSearchResults> getSearchResultsProvider,
      Provider<FollowManager> mFollowManagerProvider,
      Provider<TrackingService> trackingServiceProvider) {
    this.getSearchResultsProvider = getSearchResultsProvider;
    this.mFollowManagerProvider = mFollowManagerProvider;
    this.trackingServiceProvider = trackingServiceProvider;
  }

  /**
   * Returns the injector behind its interface type; the providers are stored and read only when
   * injectMembers runs.
   */
  public static MembersInjector<EditMyNewsTabFragment> create(
      Provider<GetSearchResults> getSearchResultsProvider,
      Provider<FollowManager> mFollowManagerProvider,
      Provider<TrackingService> trackingServiceProvider) {
    return new EditMyNewsTabFragment_MembersInjector(getSearchResultsProvider, mFollowManagerProvider, trackingServiceProvider);
  }

  @Override
  public void injectMembers(EditMyNewsTabFragment instance) {
    // Fields are set in this order, and all three are set before injectMembers returns.
    injectGetSearchResults(instance, getSearchResultsProvider.get());
    injectMFollowManager(instance, mFollowManagerProvider.get());
    injectTrackingService(instance, trackingServiceProvider.get());
  }

  public static void injectGetSearchResults(EditMyNewsTabFragment instance,
      GetSearchResults getSearchResults) {
    instance.getSearchResults = getSearchResults;
  }

  /**
   * Writes the followManager field; the method and parameter names do not match the field name, so
   * look for the field when renaming.
   */
  public static void injectMFollowManager(EditMyNewsTabFragment instance,
      FollowManager mFollowManager) {
    instance.followManager = mFollowManager;
  }

  public static void injectTrackingService(EditMyNewsTabFragment instance,
      TrackingService trackingService) {
    instance.trackingService = trackingService;
  }
}
