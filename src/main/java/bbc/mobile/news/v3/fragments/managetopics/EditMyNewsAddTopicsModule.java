/*
 * Dagger module that tells the object graph how to build the three follow-group model sources used
 * by the add-topics screen. Each static @Provides method calls the matching constructor with the
 * dependencies Dagger resolves. The trending source asks for the ItemFetcher bound under the
 * "item-fetcher-with-cache" qualifier, so a binding with that exact name must exist in the graph.
 * The class is abstract and holds no state, so Dagger calls its methods without an instance.
 */
package bbc.mobile.news.v3.fragments.managetopics;

import android.content.Context;

import bbc.mobile.news.v3.common.fetchers.ItemFetcher;
import bbc.mobile.news.v3.common.fetchers.ModelFetcher;
import bbc.mobile.news.v3.common.provider.AppConfigurationProvider;
import bbc.mobile.news.v3.common.provider.DefaultContentProvider;
import bbc.mobile.news.v3.fragments.managetopics.sources.SuggestedFollowGroupModels;
import bbc.mobile.news.v3.fragments.managetopics.sources.TrendingFollowGroupModels;
import bbc.mobile.news.v3.fragments.managetopics.sources.TrevorFollowGroupModels;
import bbc.mobile.news.v3.managers.MetricsManager;
import bbc.mobile.news.v3.model.content.FollowingJsonModel;
import bbc.mobile.news.v3.model.content.ItemContent;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public abstract class EditMyNewsAddTopicsModule {
    @Provides
    static SuggestedFollowGroupModels provideSuggestedFollowGroupModels(Context context, DefaultContentProvider contentProvider, MetricsManager metricsManager) {
        return new SuggestedFollowGroupModels(context, contentProvider, metricsManager);
    }

    @Provides
    static TrendingFollowGroupModels provideTrendingFollowGroupModels(Context context,
                                                                      AppConfigurationProvider appConfigurationProvider,
                                                                      @Named("item-fetcher-with-cache") ItemFetcher<ItemContent> itemFetcher
    ) {
        return new TrendingFollowGroupModels(context, appConfigurationProvider, itemFetcher);
    }

    /**
     * Needs only a ModelFetcher of FollowingJsonModel, so this source does not depend on a
     * Context.
     */
    @Provides
    static TrevorFollowGroupModels provideTrevorFollowGroupModels(ModelFetcher<FollowingJsonModel> fetcher
    ) {
        return new TrevorFollowGroupModels(fetcher);
    }
}
