/*
 * Dagger factory for CollectionPagerViewModel: get resolves the FollowManager provider on every
 * call and builds a new view model each time.
 */
package bbc.mobile.news.v3.ui.collection;

import bbc.mobile.news.v3.common.managers.FollowManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectionPagerViewModel_Factory implements Factory<CollectionPagerViewModel> {
    private final Provider<FollowManager> followManagerProvider;

    public CollectionPagerViewModel_Factory(Provider<FollowManager> followManagerProvider) {
        this.followManagerProvider = followManagerProvider;
    }

    @Override
    public CollectionPagerViewModel get() {
        return newInstance(this.followManagerProvider.get());
    }

    public static CollectionPagerViewModel_Factory create(Provider<FollowManager> followManagerProvider) {
        return new CollectionPagerViewModel_Factory(followManagerProvider);
    }

    /**
     * Builds the view model from a FollowManager the caller has already resolved, without going
     * through the provider.
     */
    public static CollectionPagerViewModel newInstance(FollowManager followManager) {
        return new CollectionPagerViewModel(followManager);
    }
}
