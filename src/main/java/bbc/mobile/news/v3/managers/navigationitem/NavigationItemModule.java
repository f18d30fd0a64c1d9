/*
 * Dagger module that builds the navigation item manager and the navigation unit factory. It
 * includes the policy, handrail fetcher and follow manager modules for the bindings those
 * constructors need. Because of @Singleton, the manager is one shared instance per component. A
 * new NavigationUnitFactory is built each time one is requested.
 */
package bbc.mobile.news.v3.managers.navigationitem;

import android.content.Context;

import bbc.mobile.news.v3.common.fetchers.HandrailFetcherModule;
import bbc.mobile.news.v3.common.fetchers.ModelFetcher;
import bbc.mobile.news.v3.common.managers.FollowManager;
import bbc.mobile.news.v3.common.managers.followmanager.FollowManagerModule;
import bbc.mobile.news.v3.common.provider.DefaultContentProvider;
import bbc.mobile.news.v3.common.provider.FeatureSetProvider;
import bbc.mobile.news.v3.common.provider.policy.PolicyProviderModule;
import bbc.mobile.news.v3.model.app.HandrailModel;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module(includes = {
        PolicyProviderModule.class,
        HandrailFetcherModule.class,
        FollowManagerModule.class})
public abstract class NavigationItemModule {

    // Runs once per component, so the manager keeps whichever NavigationUnitFactory was built at
    // that moment.
    @Provides
    @Singleton
    static NavigationItemManager provideNavigationItemManager(
            DefaultContentProvider contentProvider,
            NavigationUnitFactory unitFactory,
            FollowManager followManager,
            FeatureSetProvider featureSetProvider
    ) {
        return new NavigationItemManager(contentProvider, unitFactory, followManager,
                featureSetProvider);
    }

    @Provides
    static NavigationUnitFactory provideNavigationUnitFactory(Context context,
                                                               ModelFetcher<HandrailModel> handrailFetcher,
                                                               FollowManager followManager) {
        return new NavigationUnitFactory(context, handrailFetcher,
                followManager);
    }
}
