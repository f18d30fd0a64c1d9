/*
 * Top-level Dagger module for the app graph. Its includes list merges the bindings of many feature
 * modules, and its own static provider methods add endpoint configuration, user-interaction
 * statistics, search endpoints, topic overrides, policy change notification and the SMP agent
 * config. Three of these (search endpoints, topic overrides and the policy notifier) are
 * @Singleton, so each is built once per component holding that scope. The other three are unscoped
 * and rebuilt on each request.
 */
package bbc.mobile.news.v3.di;

import android.content.Context;

import bbc.mobile.news.v3.ads.common.AdvertModule;
import bbc.mobile.news.v3.article.NewsTimestampProvider;
import bbc.mobile.news.v3.common.database.room.RoomModule;
import bbc.mobile.news.v3.common.endpoints.BaseEndpointsConfiguration;
import bbc.mobile.news.v3.common.endpoints.ProductionEndpointsConfiguration;
import bbc.mobile.news.v3.common.fetchers.FollowTopicsFetcherModule;
import bbc.mobile.news.v3.common.fetchers.HandrailFetcherModule;
import bbc.mobile.news.v3.common.fetchers.ItemFetcherModule;
import bbc.mobile.news.v3.common.fetchers.LocatorFetcherModule;
import bbc.mobile.news.v3.common.fetchers.ModelFetcher;
import bbc.mobile.news.v3.common.fetchers.PolicyFetcher;
import bbc.mobile.news.v3.common.fetchers.PolicyFetcherModule;
import bbc.mobile.news.v3.common.images.ImageTransformerModule;
import bbc.mobile.news.v3.common.local.LocalNewsModule;
import bbc.mobile.news.v3.common.local.location.LocationRepositoryModule;
import bbc.mobile.news.v3.common.managers.FollowedItemManagerModule;
import bbc.mobile.news.v3.common.managers.followmanager.FollowManagerModule;
import bbc.mobile.news.v3.common.net.ImageManagerModule;
import bbc.mobile.news.v3.common.notifiers.PolicyChangeNotifier;
import bbc.mobile.news.v3.common.prompt.PromptModule;
import bbc.mobile.news.v3.common.provider.TopicOverrideProvider;
import bbc.mobile.news.v3.common.provider.policy.PolicyProviderModule;
import bbc.mobile.news.v3.common.provider.preferences.PreferencesProviderModule;
import bbc.mobile.news.v3.common.walkthrough.WalkThroughModule;
import bbc.mobile.news.v3.managers.MetricsModule;
import bbc.mobile.news.v3.managers.navigationitem.NavigationItemModule;
import bbc.mobile.news.v3.model.content.FollowingJsonModel;
import bbc.mobile.news.v3.smp.stats.DummyUserInteractionStatisticsProvider;
import bbc.mobile.news.v3.util.MorphSearchEndpointProvider;
import bbc.mobile.news.v3.util.UserAgentUtilKt;

import com.quarator.news.remoteconfiguration.RemoteConfigInteractor;

import dagger.Provides;

import javax.inject.Singleton;

import kotlin.jvm.JvmStatic;

import uk.co.quarator.news.di.SearchUsecaseModule;
import uk.co.quarator.news.endpoint.SearchEndpointProvider;
import uk.co.quarator.rubik.medianotification.di.MediaNotificationModule;
import uk.co.quarator.rubik.mediaplayer.SmpAgentConfig;
import uk.co.quarator.smpan.stats.ui.UserInteractionStatisticsProvider;

/**
 * Every module here joins the same graph, so a type bound in two of them, or here as well, makes
 * Dagger reject the graph at build time. Because every provider method below is static, the
 * abstract class is never instantiated.
 */
@dagger.Module(includes = {
        ChrysalisModule.class,
        AdvertModule.class,
        FollowedItemManagerModule.class,
        FollowManagerModule.class,
        FollowTopicsFetcherModule.class,
        HandrailFetcherModule.class,
        ImageManagerModule.class,
        ImageTransformerModule.class,
        ItemFetcherModule.class,
        NavigationItemModule.class,
        PolicyFetcherModule.class,
        PolicyProviderModule.class,
        PreferencesProviderModule.class,
        SearchUsecaseModule.class,
        LocatorFetcherModule.class,
        LocalNewsModule.class,
        LocationRepositoryModule.class,
        PushServiceModule.class,
        NewsTimestampProvider.class,
        AnalyticsModule.class,
        PromptModule.class,
        WalkThroughModule.class,
        MetricsModule.class,
        RoomModule.class,
        RemoteConfigModule.class,
        MediaNotificationModule.class,
        ScreenLauncherModule.class,
        ArticleUiModule.class,
        VideoWallModule.class,
        IndexUiModule.class,
        LayoutInteractorModule.class,
        ViewModelModule.class
})
abstract class BaseModule {

    // Unscoped, so each request builds a new ProductionEndpointsConfiguration; consumers see it
    // only as BaseEndpointsConfiguration.
    @Provides
    static BaseEndpointsConfiguration provideBaseEndpointConfiguration(Context context) {
        return new ProductionEndpointsConfiguration();
    }

    // Binds the statistics interface to DummyUserInteractionStatisticsProvider, with a new
    // instance per request since the method has no scope.
    @JvmStatic
    @Provides
    static UserInteractionStatisticsProvider provideUserInteractionStatisticsProvider() {
        return new DummyUserInteractionStatisticsProvider();
    }

    // @Singleton: one MorphSearchEndpointProvider per scoped component, built from the
    // RemoteConfigInteractor available when it is first requested.
    @Provides
    @Singleton
    static SearchEndpointProvider provideSearchEndpointProvider(RemoteConfigInteractor remoteConfigInteractor) {
        return new MorphSearchEndpointProvider(remoteConfigInteractor);
    }

    // @Singleton: the TopicOverrideProvider is built once around the graph's
    // ModelFetcher<FollowingJsonModel>, so every consumer shares it.
    @Provides
    @Singleton
    static TopicOverrideProvider provideTopicOverrideProvider(ModelFetcher<FollowingJsonModel> followModelFetcher) {
        return new TopicOverrideProvider(followModelFetcher);
    }

    // @Singleton: one PolicyChangeNotifier wraps the PolicyFetcher; the order of this annotation
    // relative to @Provides does not matter.
    @Singleton
    @Provides
    static PolicyChangeNotifier providePolicyChangeNotifier(PolicyFetcher fetcher) {
        return new PolicyChangeNotifier(fetcher);
    }

    // Delegates to UserAgentUtilKt.generateSmpAgentConfig on every request, because this binding
    // is unscoped.
    @Provides
    static SmpAgentConfig provideSmpAgentConfig() {
        return UserAgentUtilKt.generateSmpAgentConfig();
    }
}
