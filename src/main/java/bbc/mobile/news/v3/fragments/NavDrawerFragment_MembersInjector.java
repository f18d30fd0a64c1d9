/*
 * Supplies a NavDrawerFragment with its three dependencies by taking one value from each stored
 * Provider and writing it straight into the fragment's fields. The providers are captured once,
 * through the constructor or the static create factory, and reused for every fragment passed to
 * injectMembers. Each static inject method performs a single field assignment, so the target
 * fields must be reachable from this package rather than private.
 */
package bbc.mobile.news.v3.fragments;

import bbc.mobile.news.v3.common.fetchers.Empty;
import bbc.mobile.news.v3.common.fetchers.Fetcher;
import bbc.mobile.news.v3.common.local.LocalNewsState;
import bbc.mobile.news.v3.common.provider.DefaultContentProvider;
import bbc.mobile.news.v3.managers.navigationitem.NavigationItemManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NavDrawerFragment_MembersInjector implements MembersInjector<NavDrawerFragment> {
    private final Provider<DefaultContentProvider> defaultContentProvider;
    private final Provider<NavigationItemManager> navigationItemManager;
    private final Provider<Fetcher<Empty, LocalNewsState>> fetcherProvider;

    public NavDrawerFragment_MembersInjector(final Provider<DefaultContentProvider> defaultContentProvider, final Provider<NavigationItemManager> navigationItemManager, final Provider<Fetcher<Empty, LocalNewsState>> fetcherProvider) {
        this.defaultContentProvider = defaultContentProvider;
        this.navigationItemManager = navigationItemManager;
        this.fetcherProvider = fetcherProvider;
    }

    public static MembersInjector<NavDrawerFragment> create(final Provider<DefaultContentProvider> defaultContentProvider, final Provider<NavigationItemManager> navigationItemManager, final Provider<Fetcher<Empty, LocalNewsState>> fetcherProvider) {
        return new NavDrawerFragment_MembersInjector(defaultContentProvider, navigationItemManager, fetcherProvider);
    }

    /**
     * Writes the value into the fragment's contentProvider field, although the method name and
     * parameter say mDefaultContentProvider; it can also be called on its own to set only that
     * field.
     */
    public static void injectMDefaultContentProvider(final NavDrawerFragment navDrawerFragment, final DefaultContentProvider mDefaultContentProvider) {
        navDrawerFragment.contentProvider = mDefaultContentProvider;
    }

    public static void injectMLocalNewsFetcher(final NavDrawerFragment navDrawerFragment, final Fetcher<Empty, LocalNewsState> mLocalNewsFetcher) {
        navDrawerFragment.localNewsFetcher = mLocalNewsFetcher;
    }

    public static void injectMNavigationItemManager(final NavDrawerFragment navDrawerFragment, final NavigationItemManager mNavigationItemManager) {
        navDrawerFragment.navigationItemManager = mNavigationItemManager;
    }

    @Override
    public void injectMembers(final NavDrawerFragment navDrawerFragment) {
        // Each call to injectMembers calls get() once per provider, in the order content provider,
        // navigation item manager, local news fetcher, and overwrites whatever those fields held;
        // whether get() returns a fresh or shared instance depends on how each provider was bound.
        injectMDefaultContentProvider(navDrawerFragment, this.defaultContentProvider.get());
        injectMNavigationItemManager(navDrawerFragment, this.navigationItemManager.get());

        injectMLocalNewsFetcher(navDrawerFragment, this.fetcherProvider.get());
    }

}
