/*
 * Builds and holds the application's dependency graph for dagger.android. The static Factory
 * checks the Context and Configuration, creates five module objects and runs the constructor,
 * which fills the Provider fields in two ordered passes. Bindings wrapped in DoubleCheck or
 * SingleCheck are shared, while the private helper methods build a fresh object on each call. The
 * inject methods, and the class-keyed map of inner subcomponent factories, send each Android class
 * to code that sets its fields from these providers. Several inner subcomponents keep their own
 * providers for view models and cell plugins, and DelegateFactory closes the loops where a binding
 * depends on itself.
 */
package bbc.mobile.news.v3.di;

import android.content.Context;
import android.content.res.Configuration;
import android.location.Location;
import androidx.lifecycle.ViewModel;

import bbc.mobile.news.trevorarticleinteractor.ArticleConfigUseCase;
import bbc.mobile.news.trevorarticleinteractor.model.TrevorArticleResponse;
import bbc.mobile.news.trevorindexinteractor.IndexConfigUseCase;
import bbc.mobile.news.trevorindexinteractor.layoutfile.LayoutInteractor;
import bbc.mobile.news.trevorindexinteractor.layoutfile.model.LayoutResponse;
import bbc.mobile.news.trevorindexinteractor.model.TrevorIndexResponse;
import bbc.mobile.news.v3.ads.common.AdvertModule_ProvideAdvertConfigurationFactory;
import bbc.mobile.news.v3.ads.common.AdvertModule_ProvideAdvertStatusProviderFactory;
import bbc.mobile.news.v3.ads.common.AdvertModule_ProvideFragmentAdvertHelperFactory;
import bbc.mobile.news.v3.ads.common.AdvertModule_ProvideInterstitialAdvertManagerFactory;
import bbc.mobile.news.v3.ads.common.AdvertModule_ProvideInterstitialManagerFactory;
import bbc.mobile.news.v3.ads.common.AdvertModule_ProvideNewstreamAdProviderFactory;
import bbc.mobile.news.v3.app.BBCNewsApp;
import bbc.mobile.news.v3.app.BBCNewsApp_MembersInjector;
import bbc.mobile.news.v3.app.BaseActivity;
import bbc.mobile.news.v3.app.BaseActivity_MembersInjector;
import bbc.mobile.news.v3.app.ItemActivity;
import bbc.mobile.news.v3.app.ItemActivity_MembersInjector;
import bbc.mobile.news.v3.app.PictureGalleryGridActivity;
import bbc.mobile.news.v3.app.PictureGalleryGridActivity_MembersInjector;
import bbc.mobile.news.v3.app.SubMenuSettingsActivity;
import bbc.mobile.news.v3.app.TopLevelActivity;
import bbc.mobile.news.v3.app.TopLevelActivity_MembersInjector;
import bbc.mobile.news.v3.app.WidgetConfigureActivity;
import bbc.mobile.news.v3.app.WidgetConfigureActivity_MembersInjector;
import bbc.mobile.news.v3.appwidget.GridViewWidgetProvider;
import bbc.mobile.news.v3.appwidget.GridViewWidgetProvider_MembersInjector;
import bbc.mobile.news.v3.appwidget.GridWidgetService;
import bbc.mobile.news.v3.appwidget.GridWidgetService_MembersInjector;
import bbc.mobile.news.v3.appwidget.HeadlineViewWidgetProvider;
import bbc.mobile.news.v3.appwidget.HeadlineViewWidgetProvider_MembersInjector;
import bbc.mobile.news.v3.chrysalis.SharedPrefsModeSwitch;
import bbc.mobile.news.v3.common.database.room.AppDatabase;
import bbc.mobile.news.v3.common.database.room.RoomModule;
import bbc.mobile.news.v3.common.database.room.RoomModule_ProvideAppDatabaseFactory;
import bbc.mobile.news.v3.common.fetchers.Empty;
import bbc.mobile.news.v3.common.fetchers.Fetcher;
import bbc.mobile.news.v3.common.fetchers.FollowTopicsFetcherModule_ProvideExtractorFactory;
import bbc.mobile.news.v3.common.fetchers.FollowTopicsFetcherModule_ProvideFetcherFactory;
import bbc.mobile.news.v3.common.fetchers.FollowTopicsFetcherModule_ProvideNetworkRepositoryFactory;
import bbc.mobile.news.v3.common.fetchers.HandrailFetcherModule_ProvideExtractorFactory;
import bbc.mobile.news.v3.common.fetchers.HandrailFetcherModule_ProvideHandrailFetcherFactory;
import bbc.mobile.news.v3.common.fetchers.HandrailFetcherModule_ProvideNetworkRepositoryFactory;
import bbc.mobile.news.v3.common.fetchers.ItemFetcher;
import bbc.mobile.news.v3.common.fetchers.ItemFetcherModule_ProvideAssetRepositoryFactory;
import bbc.mobile.news.v3.common.fetchers.ItemFetcherModule_ProvideEndpointFlagpoleModifierFactory;
import bbc.mobile.news.v3.common.fetchers.ItemFetcherModule_ProvideExtractorFactory;
import bbc.mobile.news.v3.common.fetchers.ItemFetcherModule_ProvideItemFetcherFactory;
import bbc.mobile.news.v3.common.fetchers.ItemFetcherModule_ProvideItemFetcherWithCacheFactory;
import bbc.mobile.news.v3.common.fetchers.ItemFetcherModule_ProvideItemResolverFactory;
import bbc.mobile.news.v3.common.fetchers.ItemFetcherModule_ProvideNetworkRepositoryFactory;
import bbc.mobile.news.v3.common.fetchers.ItemFetcherModule_ProvideNetworkRepositoryWithCacheFactory;
import bbc.mobile.news.v3.common.fetchers.LocatorFetcherModule_ProvideExtractorFactory;
import bbc.mobile.news.v3.common.fetchers.LocatorFetcherModule_ProvideLocatorFetcherFactory;
import bbc.mobile.news.v3.common.fetchers.LocatorFetcherModule_ProvideLocatorRegionFetcherFactory;
import bbc.mobile.news.v3.common.fetchers.LocatorFetcherModule_ProvideNetworkRepositoryFactory;
import bbc.mobile.news.v3.common.fetchers.ModelFetcher;
import bbc.mobile.news.v3.common.fetchers.PolicyFetcher;
import bbc.mobile.news.v3.common.fetchers.PolicyFetcherModule_ProvideAssetRepositoryFactory;
import bbc.mobile.news.v3.common.fetchers.PolicyFetcherModule_ProvideExtractorFactory;
import bbc.mobile.news.v3.common.fetchers.PolicyFetcherModule_ProvideNetworkRepositoryFactory;
import bbc.mobile.news.v3.common.fetchers.PolicyFetcherModule_ProvidePolicyFetcherFactory;
import bbc.mobile.news.v3.common.images.AssetImageIdTransformer;
import bbc.mobile.news.v3.common.images.ImageIdTransformer;
import bbc.mobile.news.v3.common.images.ImageResolver;
import bbc.mobile.news.v3.common.images.ImageTransformerModule_ProvideAssetImageIdTransformerFactory;
import bbc.mobile.news.v3.common.images.ImageTransformerModule_ProvideImageIdTransformerFactory;
import bbc.mobile.news.v3.common.images.ImageTransformerModule_ProvideImageResolverFactory;
import bbc.mobile.news.v3.common.images.ImageTransformerModule_ProvideImagesIdTransformerFactory;
import bbc.mobile.news.v3.common.images.ImageTransformerModule_ProvideMoiraIdTransformerFactory;
import bbc.mobile.news.v3.common.local.LocalNewsModule_ProvideLocalNewsCacheFactory;
import bbc.mobile.news.v3.common.local.LocalNewsModule_ProvideLocalNewsCachedRepositoryFactory;
import bbc.mobile.news.v3.common.local.LocalNewsModule_ProvideLocalNewsRegionBrokerFactory;
import bbc.mobile.news.v3.common.local.LocalNewsModule_ProvideLocalNewsStateFactory;
import bbc.mobile.news.v3.common.local.LocalNewsState;
import bbc.mobile.news.v3.common.local.location.LocationRepositoryModule_ProvideCachedLocationRepositoryFactory;
import bbc.mobile.news.v3.common.local.location.LocationRepositoryModule_ProvideLocationCacheFactory;
import bbc.mobile.news.v3.common.local.location.LocationRepositoryModule_ProvideLocationProcesssorFactory;
import bbc.mobile.news.v3.common.managers.FollowManager;
import bbc.mobile.news.v3.common.managers.FollowManagerItemManager;
import bbc.mobile.news.v3.common.managers.ItemCollectionAggregator;
import bbc.mobile.news.v3.common.managers.followmanager.DataSource;
import bbc.mobile.news.v3.common.managers.followmanager.DataSourceFollowManager;
import bbc.mobile.news.v3.common.managers.followmanager.FollowManagerModule_ProvideDataSourceFactory;
import bbc.mobile.news.v3.common.managers.followmanager.FollowManagerModule_ProvideFollowManagerFactory;
import bbc.mobile.news.v3.common.net.DownloadManagerModule_ProvideOkHttpClientFactoryFactory;
import bbc.mobile.news.v3.common.net.ImageManager;
import bbc.mobile.news.v3.common.net.ImageManagerModule_ProvideImageManagerFactory;
import bbc.mobile.news.v3.common.net.OkHttpClientFactory;
import bbc.mobile.news.v3.common.notifiers.PolicyChangeNotifier;
import bbc.mobile.news.v3.common.prompt.PromptManager;
import bbc.mobile.news.v3.common.prompt.PromptModule_ProvidePromptPresenterFactory;
import bbc.mobile.news.v3.common.prompt.PromptModule_ProvidePromptRepositoryFactory;
import bbc.mobile.news.v3.common.prompt.PromptRepository;
import bbc.mobile.news.v3.common.provider.AdvertStatusProvider;
import bbc.mobile.news.v3.common.provider.AnalyticsConfigurationProvider;
import bbc.mobile.news.v3.common.provider.AppConfigurationProvider;
import bbc.mobile.news.v3.common.provider.DefaultContentProvider;
import bbc.mobile.news.v3.common.provider.EndpointProvider;
import bbc.mobile.news.v3.common.provider.FeatureConfigurationProvider;
import bbc.mobile.news.v3.common.provider.FeatureSetProvider;
import bbc.mobile.news.v3.common.provider.PreferencesProvider;
import bbc.mobile.news.v3.common.provider.policy.PolicyABLFeatureProvider;
import bbc.mobile.news.v3.common.provider.policy.PolicyABLFeatureProvider_Factory;
import bbc.mobile.news.v3.common.provider.policy.PolicyConfigurationProvider;
import bbc.mobile.news.v3.common.provider.policy.PolicyConfigurationProvider_Factory;
import bbc.mobile.news.v3.common.provider.policy.PolicyDefaultContentProvider;
import bbc.mobile.news.v3.common.provider.policy.PolicyDefaultContentProvider_Factory;
import bbc.mobile.news.v3.common.provider.policy.PolicyEndpointProvider;
import bbc.mobile.news.v3.common.provider.policy.PolicyEndpointProvider_Factory;
import bbc.mobile.news.v3.common.provider.policy.PolicyFeatureConfigurationProvider;
import bbc.mobile.news.v3.common.provider.policy.PolicyFeatureConfigurationProvider_Factory;
import bbc.mobile.news.v3.common.provider.policy.PolicyFeatureSetProvider;
import bbc.mobile.news.v3.common.provider.policy.PolicyFeatureSetProvider_Factory;
import bbc.mobile.news.v3.common.provider.policy.PolicyImageConfigurationProvider;
import bbc.mobile.news.v3.common.provider.policy.PolicyImageConfigurationProvider_Factory;
import bbc.mobile.news.v3.common.provider.preferences.PreferencesProviderModule_ProvideAnalyticsConfigurationProviderFactory;
import bbc.mobile.news.v3.common.provider.preferences.PreferencesProviderModule_ProvideMenuStateProviderFactory;
import bbc.mobile.news.v3.common.provider.preferences.PreferencesProviderModule_ProvideSharedPreferencesAccessorFactory;
import bbc.mobile.news.v3.common.util.AsyncInitialiser;
import bbc.mobile.news.v3.common.util.GsonModule_ProvideGsonFactory;
import bbc.mobile.news.v3.common.util.SharedPreferencesAccessor;
import bbc.mobile.news.v3.common.walkthrough.WalkThroughManager;
import bbc.mobile.news.v3.common.walkthrough.WalkThroughModule_ProvideWalkThroughManagerFactory;
import bbc.mobile.news.v3.fragments.GenericCollectionPager;
import bbc.mobile.news.v3.fragments.GenericItemPager;
import bbc.mobile.news.v3.fragments.GenericItemPager_MembersInjector;
import bbc.mobile.news.v3.fragments.NavDrawerFragment;
import bbc.mobile.news.v3.fragments.NavDrawerFragment_MembersInjector;
import bbc.mobile.news.v3.fragments.PictureGridFragment;
import bbc.mobile.news.v3.fragments.PictureGridFragment_MembersInjector;
import bbc.mobile.news.v3.fragments.SubmenuSettingsFragment;
import bbc.mobile.news.v3.fragments.SubmenuSettingsFragment_MembersInjector;
import bbc.mobile.news.v3.fragments.managetopics.EditMyNewsActivity;
import bbc.mobile.news.v3.fragments.managetopics.EditMyNewsAddTopicsFragment;
import bbc.mobile.news.v3.fragments.managetopics.EditMyNewsAddTopicsFragment_MembersInjector;
import bbc.mobile.news.v3.fragments.managetopics.EditMyNewsAddTopicsModule_ProvideSuggestedFollowGroupModelsFactory;
import bbc.mobile.news.v3.fragments.managetopics.EditMyNewsAddTopicsModule_ProvideTrendingFollowGroupModelsFactory;
import bbc.mobile.news.v3.fragments.managetopics.EditMyNewsAddTopicsModule_ProvideTrevorFollowGroupModelsFactory;
import bbc.mobile.news.v3.fragments.managetopics.EditMyNewsTabFragment;
import bbc.mobile.news.v3.fragments.managetopics.EditMyNewsTabFragment_MembersInjector;
import bbc.mobile.news.v3.fragments.managetopics.EditMyNewsTopicsFragment;
import bbc.mobile.news.v3.fragments.managetopics.EditMyNewsTopicsFragment_MembersInjector;
import bbc.mobile.news.v3.fragments.managetopics.sources.SuggestedFollowGroupModels;
import bbc.mobile.news.v3.fragments.managetopics.sources.TrendingFollowGroupModels;
import bbc.mobile.news.v3.fragments.managetopics.sources.TrevorFollowGroupModels;
import bbc.mobile.news.v3.fragments.mynews.MyNewsFragment;
import bbc.mobile.news.v3.fragments.mynews.MyNewsFragment_MembersInjector;
import bbc.mobile.news.v3.fragments.mynews.MyNewsItemsFragment;
import bbc.mobile.news.v3.fragments.mynews.MyNewsItemsFragment_MembersInjector;
import bbc.mobile.news.v3.fragments.mynews.time.MyNewsByTimeFragment;
import bbc.mobile.news.v3.fragments.mynews.time.MyNewsByTimeFragment_MembersInjector;
import bbc.mobile.news.v3.fragments.mynews.time.adapters.MyNewsModule_ProvideCopyrightFactory;
import bbc.mobile.news.v3.fragments.mynews.time.adapters.MyNewsModule_ProvideDiffableImageLoaderFactory;
import bbc.mobile.news.v3.fragments.mynews.topic.MyNewsByTopicFragment;
import bbc.mobile.news.v3.fragments.mynews.topic.MyNewsByTopicFragment_MembersInjector;
import bbc.mobile.news.v3.fragments.toplevel.TopLevelLogoGestureListener;
import bbc.mobile.news.v3.fragments.toplevel.TopLevelLogoGestureListener_MembersInjector;
import bbc.mobile.news.v3.fragments.toplevel.TopLevelPagerFragment;
import bbc.mobile.news.v3.fragments.toplevel.TopLevelPagerFragment_MembersInjector;
import bbc.mobile.news.v3.fragments.toplevel.analytics.AnalyticsServiceNotifier;
import bbc.mobile.news.v3.fragments.toplevel.analytics.TopLevelAnalyticsPageSelectedListener;
import bbc.mobile.news.v3.managers.MetricsManager;
import bbc.mobile.news.v3.managers.MetricsModule_ProvideMetricsManagerFactory;
import bbc.mobile.news.v3.managers.SyncManager;
import bbc.mobile.news.v3.managers.SyncManager_MembersInjector;
import bbc.mobile.news.v3.managers.navigationitem.NavigationItemManager;
import bbc.mobile.news.v3.managers.navigationitem.NavigationItemModule_ProvideNavigationItemManagerFactory;
import bbc.mobile.news.v3.managers.navigationitem.NavigationItemModule_ProvideNavigationUnitFactoryFactory;
import bbc.mobile.news.v3.model.app.HandrailModel;
import bbc.mobile.news.v3.model.app.LocalNewsModel;
import bbc.mobile.news.v3.model.app.PolicyModel;
import bbc.mobile.news.v3.model.content.FollowingJsonModel;
import bbc.mobile.news.v3.model.content.ItemContent;
import bbc.mobile.news.v3.model.content.LocationResults;
import bbc.mobile.news.v3.provider.SyncEventService;
import bbc.mobile.news.v3.provider.SyncEventService_MembersInjector;
import bbc.mobile.news.v3.provider.SyncService;
import bbc.mobile.news.v3.provider.SyncService_MembersInjector;
import bbc.mobile.news.v3.push.PendingIntentFactory;
import bbc.mobile.news.v3.push.SharedPreferencesConfigurationStore;
import bbc.mobile.news.v3.push.SharedPreferencesConfigurationStore_Factory;
import bbc.mobile.news.v3.push.airship.AirshipCredentialsFactory;
import bbc.mobile.news.v3.push.airship.AirshipCredentialsFactory_Factory;
import bbc.mobile.news.v3.push.analytics.NoOpPushAdapter;
import bbc.mobile.news.v3.push.channel.ChannelProvider;
import bbc.mobile.news.v3.push.channel.ChannelProvider_Factory;
import bbc.mobile.news.v3.push.ui.OptInMessageCallback;
import bbc.mobile.news.v3.push.ui.UIConfig;
import bbc.mobile.news.v3.ui.ViewModelFactory;
import bbc.mobile.news.v3.ui.collection.CollectionPagerActivity;
import bbc.mobile.news.v3.ui.collection.CollectionPagerActivity_MembersInjector;
import bbc.mobile.news.v3.ui.collection.CollectionPagerViewModel;
import bbc.mobile.news.v3.ui.collection.CollectionPagerViewModel_Factory;
import bbc.mobile.news.v3.ui.deeplinking.DeepLinkingActivity;
import bbc.mobile.news.v3.ui.deeplinking.DeepLinkingActivity_MembersInjector;
import bbc.mobile.news.v3.ui.deeplinking.DeepLinkingPresenter;
import bbc.mobile.news.v3.ui.deeplinking.DeepLinkingPresenter_MembersInjector;
import bbc.mobile.news.v3.ui.dialog.SignOutDialogFragment;
import bbc.mobile.news.v3.ui.dialog.SignOutDialogFragment_MembersInjector;
import bbc.mobile.news.v3.ui.index.IndexLauncher;
import bbc.mobile.news.v3.ui.index.IndexLauncher_MembersInjector;
import bbc.mobile.news.v3.ui.index.NewsIndexActivity;
import bbc.mobile.news.v3.ui.index.NewsIndexActivity_MembersInjector;
import bbc.mobile.news.v3.ui.index.NewsIndexMenuDelegate;
import bbc.mobile.news.v3.ui.index.NewsIndexMenuDelegate_Factory;
import bbc.mobile.news.v3.ui.index.NewsIndexViewModel;
import bbc.mobile.news.v3.ui.index.NewsIndexViewModel_Factory;
import bbc.mobile.news.v3.ui.newstream.NewstreamActivity;
import bbc.mobile.news.v3.ui.newstream.NewstreamActivity_MembersInjector;
import bbc.mobile.news.v3.ui.newstream.items.NewstreamFragment;
import bbc.mobile.news.v3.ui.newstream.items.NewstreamFragment_MembersInjector;
import bbc.mobile.news.v3.ui.newstream.items.ads.AdFragment_MembersInjector;
import bbc.mobile.news.v3.ui.newstream.items.ads.ImageAdFragment;
import bbc.mobile.news.v3.ui.newstream.items.ads.VideoAdFragment;
import bbc.mobile.news.v3.ui.newstream.items.complete.CompleteFragment;
import bbc.mobile.news.v3.ui.newstream.items.complete.CompleteFragment_MembersInjector;
import bbc.mobile.news.v3.ui.newstream.items.story.NewstreamStoryFragment;
import bbc.mobile.news.v3.ui.newstream.items.story.NewstreamStoryFragment_MembersInjector;
import bbc.mobile.news.v3.ui.newstream.items.story.states.TeaserFragment;
import bbc.mobile.news.v3.ui.newstream.items.story.states.TeaserFragment_MembersInjector;
import bbc.mobile.news.v3.ui.newstream.items.story.states.video.NewstreamSMPVideoView;
import bbc.mobile.news.v3.ui.newstream.items.story.states.video.NewstreamSMPVideoView_MembersInjector;
import bbc.mobile.news.v3.ui.newstream.items.welcome.WelcomeFragment;
import bbc.mobile.news.v3.ui.newstream.items.welcome.WelcomeFragment_MembersInjector;
import bbc.mobile.news.v3.ui.preference.SettingsFragment;
import bbc.mobile.news.v3.ui.preference.SettingsFragment_MembersInjector;
import bbc.mobile.news.v3.ui.preference.SignInViewBinder;
import bbc.mobile.news.v3.ui.search.EmptyStatePresenterDelegate;
import bbc.mobile.news.v3.ui.search.EmptyStatePresenterDelegate_Factory;
import bbc.mobile.news.v3.ui.search.SearchActivity;
import bbc.mobile.news.v3.ui.search.SearchActivity_MembersInjector;
import bbc.mobile.news.v3.ui.search.SearchModule_ProvideDiffableImageLoaderFactory;
import bbc.mobile.news.v3.ui.search.SearchModule_ProvideExtractorFactory;
import bbc.mobile.news.v3.ui.search.SearchModule_ProvideIndexConfigUseCaseFactory;
import bbc.mobile.news.v3.ui.search.SearchModule_ProvideNetworkRepositoryFactory;
import bbc.mobile.news.v3.ui.search.SearchModule_ProvideScreenRequestMapperFactory;
import bbc.mobile.news.v3.ui.search.SearchModule_ProvideSearchInteractorFactory;
import bbc.mobile.news.v3.ui.search.SearchModule_ProvideSearchRepositoryFactory;
import bbc.mobile.news.v3.ui.search.SearchModule_ProvideSearchView$app_arabicGooglePlayReleaseFactory;
import bbc.mobile.news.v3.ui.search.SearchPresenter;
import bbc.mobile.news.v3.ui.search.SearchPresenter_Factory;
import bbc.mobile.news.v3.ui.search.SearchStatePresenterDelegate;
import bbc.mobile.news.v3.ui.search.SearchStatePresenterDelegate_Factory;
import bbc.mobile.news.v3.ui.search.SearchUrlBuilderModule_BindUrlBuilderFactory;
import bbc.mobile.news.v3.ui.splash.SplashActivity;
import bbc.mobile.news.v3.ui.splash.SplashActivity_MembersInjector;
import bbc.mobile.news.v3.ui.survey.SurveyHelper;
import bbc.mobile.news.v3.ui.survey.SurveyHelper_MembersInjector;
import bbc.mobile.news.v3.ui.view.BBCNewsImageView;
import bbc.mobile.news.v3.ui.view.BBCNewsImageView_MembersInjector;
import bbc.mobile.news.v3.ui.web.WebViewActivity;
import bbc.mobile.news.v3.util.policy.PolicyConfigInteractor;
import bbc.mobile.news.v3.util.policy.PolicyConfigInteractor_Factory;
import bbc.mobile.news.v3.util.policy.mappers.PolicyAblConfigMapper;
import bbc.mobile.news.v3.util.policy.mappers.PolicyAblConfigMapper_Factory;
import bbc.mobile.news.v3.util.policy.mappers.PolicyArticleConfigMapper_Factory;
import bbc.mobile.news.v3.util.policy.mappers.PolicyIndexConfigMapper;
import bbc.mobile.news.v3.util.policy.mappers.PolicyIndexConfigMapper_Factory;
import bbc.mobile.news.v3.util.policy.mappers.PolicySearchConfigMapper;
import bbc.mobile.news.v3.util.policy.mappers.PolicySearchConfigMapper_Factory;
import bbc.mobile.news.v3.util.policy.mappers.PolicyVideoWallMapper_Factory;
import bbc.mobile.news.videowallinteractor.GetVideoWall;
import bbc.mobile.news.videowallinteractor.GetVideoWall_Factory;
import bbc.mobile.news.videowallinteractor.VideoWallConfigUseCase;
import bbc.mobile.news.videowallinteractor.model.VideoWallResponse;
import bbc.mobile.news.videowallinteractor.model.mapper.VideoWallResponseMapper_Factory;
import bbc.mobile.news.videowallinteractor.util.SchedulerProvider_Factory;

import com.quarator.news.remoteconfiguration.RemoteConfigInteractor;
import com.quarator.news.remoteconfiguration.endpoint.BaseEndpointsConfiguration;
import com.quarator.news.remoteconfiguration.model.Policy;
import com.quarator.news.remoteconfiguration.usecase.RemoteConfigUseCases;
import com.google.gson.Gson;
import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;
import dagger.internal.SingleCheck;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import uk.co.quarator.analytics.TrackingService;
import uk.co.quarator.chrysalis.core.feature.ChrysalisModeSwitch;
import uk.co.quarator.colca.Broker;
import uk.co.quarator.colca.NoOptions;
import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.source.okhttp.FetchOptions;
import uk.co.quarator.cubit.adapter.Diffable;
import uk.co.quarator.cubit.adapter.ImageLoader;
import uk.co.quarator.echo.interfaces.Echo;
import uk.co.quarator.news.GetMoreTopics;
import uk.co.quarator.news.GetSearchResults;
import uk.co.quarator.news.di.SearchUsecaseModule_ProvideExtractorFactory;
import uk.co.quarator.news.di.SearchUsecaseModule_ProvideFetchOptionsFactory;
import uk.co.quarator.news.di.SearchUsecaseModule_ProvideRepositoryFactory;
import uk.co.quarator.news.echo.EchoCreator;
import uk.co.quarator.news.endpoint.SearchEndpointProvider;
import uk.co.quarator.news.model.data.SearchTopicsResponse;
import uk.co.quarator.news.model.mapper.MoreTopicsMapper;
import uk.co.quarator.news.model.mapper.SearchResultsMapper;
import uk.co.quarator.news.push.PushService;
import uk.co.quarator.news.pushui.LegacyNotificationSettingsFragment;
import uk.co.quarator.news.pushui.optin.OptInMessage;
import uk.co.quarator.plugin.cell.videopackage.VideoPackageCellPlugin;
import uk.co.quarator.plugin.cell.videopackage.VideoPackageCellPlugin_Factory;
import uk.co.quarator.chrysalis.abl.model.ContentResponse;
import uk.co.quarator.rubik.ablinteractor.ABLConfigUseCase;
import uk.co.quarator.rubik.ablinteractor.ABLFeatureProvider;
import uk.co.quarator.rubik.ablinteractor.ABLInteractor;
import uk.co.quarator.rubik.articleinteractor.usecase.ArticleUseCase;
import uk.co.quarator.rubik.articleui.ArticleFragment;
import uk.co.quarator.rubik.articleui.ArticleFragment_MembersInjector;
import uk.co.quarator.rubik.articleui.FullScreenGalleryFragment;
import uk.co.quarator.rubik.articleui.FullScreenGalleryFragment_MembersInjector;
import uk.co.quarator.rubik.articleui.MultiItemArticleActivity;
import uk.co.quarator.rubik.articleui.MultiItemArticleActivity_MembersInjector;
import uk.co.quarator.rubik.articleui.SingleItemArticleActivity;
import uk.co.quarator.rubik.articleui.SingleItemArticleActivity_MembersInjector;
import uk.co.quarator.rubik.articleui.di.ArticleUIBindModule_BindArticleFragment;
import uk.co.quarator.rubik.articleui.di.ArticleUIBindModule_BindFullScreenGalleryFragment;
import uk.co.quarator.rubik.articleui.di.ArticleUIBindModule_BindMultiItemArticleActivity;
import uk.co.quarator.rubik.articleui.di.ArticleUIBindModule_BindSingleItemArticleActivity;
import uk.co.quarator.rubik.articleui.di.ArticleUIModule_ProvideArticleCellPluginsFactory;
import uk.co.quarator.rubik.articleui.di.ArticleUIModule_ProvideDiffableImageLoaderFactory;
import uk.co.quarator.rubik.articleui.di.ArticleUIModule_ProvideScreenMapperFactory;
import uk.co.quarator.rubik.articleui.di.ArticleUIModule_ProviderSocialEmbedHeightCacheFactory;
import uk.co.quarator.rubik.articleui.di.BridgeInteractorModule_ProvideArticleBridgeInteractorModuleFactory;
import uk.co.quarator.rubik.articleui.viewmodel.GalleryViewModel;
import uk.co.quarator.rubik.articleui.viewmodel.GalleryViewModel_Factory;
import uk.co.quarator.rubik.baseui.ContentFragment_MembersInjector;
import uk.co.quarator.rubik.baseui.mapper.ContentItemDataMapper;
import uk.co.quarator.rubik.baseui.mapper.ContentItemDataMapper_Factory;
import uk.co.quarator.rubik.baseui.plugin.ContentCellPlugins;
import uk.co.quarator.rubik.baseui.plugin.menu.ArticleMenuPlugins;
import uk.co.quarator.rubik.baseui.plugin.menu.ArticleMenuPlugins_Factory;
import uk.co.quarator.rubik.baseui.plugin.menu.share.ShareMenuPlugin;
import uk.co.quarator.rubik.baseui.plugin.menu.share.ShareMenuPlugin_Factory;
import uk.co.quarator.rubik.baseui.viewmodel.ContentViewModel;
import uk.co.quarator.rubik.baseui.viewmodel.ContentViewModel_Factory;
import uk.co.quarator.rubik.common.CommonNetworkUtil;
import uk.co.quarator.rubik.common.CommonNetworkUtil_Factory;
import uk.co.quarator.rubik.content.Content;
import uk.co.quarator.rubik.content.Copyright;
import uk.co.quarator.rubik.content.Divider;
import uk.co.quarator.rubik.content.Headline;
import uk.co.quarator.rubik.content.Image;
import uk.co.quarator.rubik.content.Markup;
import uk.co.quarator.rubik.content.MarkupList;
import uk.co.quarator.rubik.content.Media;
import uk.co.quarator.rubik.content.PostHeading;
import uk.co.quarator.rubik.content.Quote;
import uk.co.quarator.rubik.content.RelatedTopic;
import uk.co.quarator.rubik.content.SectionHeader;
import uk.co.quarator.rubik.content.SectionTitle;
import uk.co.quarator.rubik.content.SocialEmbed;
import uk.co.quarator.rubik.content.VideoPackage;
import uk.co.quarator.rubik.content.carousel.NoPaddingCarousel;
import uk.co.quarator.rubik.content.promo.GalleryPromoCard;
import uk.co.quarator.rubik.content.promo.ImageLedPromoCard;
import uk.co.quarator.rubik.content.promo.LargePromoCard;
import uk.co.quarator.rubik.content.promo.SmallHorizontalPromoCard;
import uk.co.quarator.rubik.content.promo.SmallVerticalPromoCard;
import uk.co.quarator.rubik.content.promo.TextOnlyPromoCard;
import uk.co.quarator.rubik.content.promo.VideoPackagePromoCard;
import uk.co.quarator.rubik.content.usecase.FetchContentUseCase;
import uk.co.quarator.rubik.di.ViewModelFactory_Factory;
import uk.co.quarator.rubik.indexinteractor.usecase.IndexUseCase;
import uk.co.quarator.rubik.indexinteractor.usecase.VideoPackageUseCase;
import uk.co.quarator.rubik.indexui.IndexFragment;
import uk.co.quarator.rubik.indexui.di.BridgeInteractorModule_ProvideArticleBridgeInteraactorModuleFactory;
import uk.co.quarator.rubik.indexui.di.IndexUIBindModule_BindIndexFragment;
import uk.co.quarator.rubik.indexui.di.IndexUIModule_ProvideDiffableImageLoaderFactory;
import uk.co.quarator.rubik.indexui.di.IndexUIModule_ProvideImageSwitcherLoaderFactory;
import uk.co.quarator.rubik.indexui.di.IndexUIModule_ProvideIndexCellPluginsFactory;
import uk.co.quarator.rubik.indexui.di.IndexUIModule_ProvideScreenMapperFactory;
import uk.co.quarator.rubik.legacybridgeinteractor.IndexBridgeUseCase;
import uk.co.quarator.rubik.legacybridgeinteractor.IndexBridgeUseCase_Factory;
import uk.co.quarator.rubik.medianotification.MediaNotification;
import uk.co.quarator.rubik.medianotification.MediaNotificationBinder;
import uk.co.quarator.rubik.medianotification.MediaNotificationBinder_Factory;
import uk.co.quarator.rubik.medianotification.di.MediaNotificationModule_ProvideBinderFactory;
import uk.co.quarator.rubik.medianotification.di.MediaNotificationModule_ProvideBroadcastFactory;
import uk.co.quarator.rubik.medianotification.di.MediaNotificationModule_ProvideBroadcastObserverFactory;
import uk.co.quarator.rubik.medianotification.di.MediaNotificationModule_ProvideInteractionObserverFactory;
import uk.co.quarator.rubik.medianotification.service.MediaNotificationServiceController;
import uk.co.quarator.rubik.medianotification.service.MediaNotificationServiceController_Factory;
import uk.co.quarator.rubik.medianotification.service.MediaNotificationServiceLauncher;
import uk.co.quarator.rubik.medianotification.service.MediaNotificationServiceLauncher_Factory;
import uk.co.quarator.rubik.medianotification.smp.SMPStateObserver;
import uk.co.quarator.rubik.medianotification.smp.SMPStateObserver_Factory;
import uk.co.quarator.rubik.mediaplayer.AVStatisticsProviderFactory;
import uk.co.quarator.rubik.mediaplayer.MediaPlayerOption;
import uk.co.quarator.rubik.mediaplayer.SMPMediaPlayer;
import uk.co.quarator.rubik.mediaplayer.SMPMediaPlayer_Factory;
import uk.co.quarator.rubik.mediaplayer.SMPMediaSelectorConfigurationProvider;
import uk.co.quarator.rubik.mediaplayer.SMPMediaSelectorConfigurationProvider_Factory;
import uk.co.quarator.rubik.mediaplayer.SMPPlayRequestCreator;
import uk.co.quarator.rubik.mediaplayer.SMPPlayRequestCreator_Factory;
import uk.co.quarator.rubik.mediaplayer.SMPPluginModule_AddExitFullScreenPluginFactory;
import uk.co.quarator.rubik.mediaplayer.SMPPluginModule_AddResumeAtLastPositionPluginFactory;
import uk.co.quarator.rubik.mediaplayer.SMPViewModel;
import uk.co.quarator.rubik.mediaplayer.SMPViewModel_Factory;
import uk.co.quarator.rubik.mediaplayer.di.MediaPlayerModule_ProvidesInsecureMediaSelectorFactory;
import uk.co.quarator.rubik.mediaplayer.di.MediaPlayerModule_ProvidesSMPFactory;
import uk.co.quarator.rubik.mediaplayer.di.MediaPlayerModule_ProvidesSecureMediaSelectorFactory;
import uk.co.quarator.rubik.plugin.CellPlugin;
import uk.co.quarator.rubik.plugin.MenuPlugin;
import uk.co.quarator.rubik.plugin.cell.card.carousel.CarouselCellPlugin;
import uk.co.quarator.rubik.plugin.cell.card.carousel.CarouselCellPlugin_Factory;
import uk.co.quarator.rubik.plugin.cell.contentcard.ContentCardCellPlugin;
import uk.co.quarator.rubik.plugin.cell.contentcard.ContentCardCellPlugin_Factory;
import uk.co.quarator.rubik.plugin.cell.copyright.CopyrightCellPlugin;
import uk.co.quarator.rubik.plugin.cell.copyright.CopyrightCellPlugin_Factory;
import uk.co.quarator.rubik.plugin.cell.divider.DividerCellPlugin_Factory;
import uk.co.quarator.rubik.plugin.cell.heading.HeadingCellPlugin;
import uk.co.quarator.rubik.plugin.cell.heading.HeadingCellPlugin_Factory;
import uk.co.quarator.rubik.plugin.cell.headline.HeadlineCellPlugin;
import uk.co.quarator.rubik.plugin.cell.headline.HeadlineCellPlugin_Factory;
import uk.co.quarator.rubik.plugin.cell.image.ImageCellPlugin;
import uk.co.quarator.rubik.plugin.cell.image.ImageCellPlugin_Factory;
import uk.co.quarator.rubik.plugin.cell.index.header.IndexSectionHeaderPlugin_Factory;
import uk.co.quarator.rubik.plugin.cell.list.ContentListCellPlugin_Factory;
import uk.co.quarator.rubik.plugin.cell.markup.MarkupCellPlugin_Factory;
import uk.co.quarator.rubik.plugin.cell.media.MediaCellPlugin;
import uk.co.quarator.rubik.plugin.cell.media.MediaCellPlugin_Factory;
import uk.co.quarator.rubik.plugin.cell.postheading.PostHeadingCellPlugin;
import uk.co.quarator.rubik.plugin.cell.postheading.PostHeadingCellPlugin_Factory;
import uk.co.quarator.rubik.plugin.cell.quote.QuoteCellPlugin;
import uk.co.quarator.rubik.plugin.cell.quote.QuoteCellPlugin_Factory;
import uk.co.quarator.rubik.plugin.cell.relatedtopic.RelatedTopicCellPlugin_Factory;
import uk.co.quarator.rubik.plugin.cell.socialembed.SocialEmbedCellPlugin;
import uk.co.quarator.rubik.plugin.cell.socialembed.SocialEmbedCellPlugin_Factory;
import uk.co.quarator.rubik.plugin.di.PluginBaseModule_ProvideDimenResolverFactory;
import uk.co.quarator.rubik.plugin.ui.DimensionResolver;
import uk.co.quarator.rubik.plugin.util.ImageTransformer;
import uk.co.quarator.rubik.plugin.util.ImageTransformer_Factory;
import uk.co.quarator.rubik.search.interactor.ArticleSearchUseCase;
import uk.co.quarator.rubik.search.interactor.SearchConfigUseCase;
import uk.co.quarator.rubik.search.interactor.model.data.RawSearchResponse;
import uk.co.quarator.rubik.search.interactor.repository.SearchRepository;
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract;
import uk.co.quarator.rubik.videowall.di.SMPModule_ProvideSMPPlayRequestCreatorFactory;
import uk.co.quarator.rubik.videowall.di.VideoWallBindModule_BindVideoWallActivity;
import uk.co.quarator.rubik.videowall.model.VideoWallModelMapper_Factory;
import uk.co.quarator.rubik.videowall.smp.media.SMPFactory;
import uk.co.quarator.rubik.videowall.smp.media.SMPFactory_Factory;
import uk.co.quarator.rubik.videowall.smp.upstream.NewsUiConfigOptions_Factory;
import uk.co.quarator.rubik.videowall.smp.workaround.GlideArtworkFetcher;
import uk.co.quarator.rubik.videowall.smp.workaround.GlideArtworkFetcher_Factory;
import uk.co.quarator.rubik.videowall.ui.VideoWallActivity;
import uk.co.quarator.rubik.videowall.ui.VideoWallActivity_MembersInjector;
import uk.co.quarator.rubik.videowall.ui.VideoWallSMPViewModel;
import uk.co.quarator.rubik.videowall.ui.VideoWallSMPViewModel_Factory;
import uk.co.quarator.rubik.videowall.ui.VideoWallViewModel;
import uk.co.quarator.rubik.videowall.ui.VideoWallViewModel_Factory;
import uk.co.quarator.rubik.videowall.ui.state.StateManagingViewModel;
import uk.co.quarator.rubik.videowall.ui.state.StateManagingViewModel_Factory;
import uk.co.quarator.rubik.videowallinteractor.usecase.VideoWallUseCase;
import uk.co.quarator.smpan.SMP;
import uk.co.quarator.smpan.audio.notification.NotificationObserver;
import uk.co.quarator.smpan.audio.notification.androidNotificationSystem.NotificationSystemImpl;
import uk.co.quarator.smpan.ui.playoutwindow.PlayoutWindow;

public final class DaggerComponentApplicationInjector implements ComponentApplicationInjector {
  /**
   * The application Context given to the Factory. Private builder methods and inner classes read
   * it directly, for example when building an ImageTransformer or injecting IndexLauncher.
   * contextProvider wraps this same object for the provider-based bindings, so both routes hand
   * out one Context.
   */
  private final Context context;

  /**
   * Kept as a field because the sign-in provider is requested from this module at injection time.
   * The app, the settings fragment, the sign-out dialog, the splash activity, the top-level
   * activity and the top-level pager each ask it afresh, rather than sharing an instance stored
   * here.
   */
  private final NoSignInProviderModule noSignInProviderModule;

  /**
   * Used in two places. screenLauncher() passes it to the module method and builds a new launcher
   * on each call. screenLauncherProvider passes the same module to the module factory, and the
   * share menu plugins read that provider.
   */
  private final ScreenLauncherModule screenLauncherModule;

  /**
   * Read by the private builders assetPolicyRepository, baseEndpointsConfiguration and
   * createPolicyNetworkRepository, and captured by the remote-config provider factories in both
   * initialisation passes. All of these therefore use one module object.
   */
  private final RemoteConfigModule remoteConfigModule;

  /**
   * Shared by the layout builders (layoutAssetRepository, layoutResponseRepository,
   * layoutInteractor), by the layout provider chain in initializeRemainingProviders and by the two
   * tablet checks in initialise.
   */
  private final LayoutInteractorModule layoutInteractorModule;

  /**
   * Every Provider field stays null until initialise and initializeRemainingProviders have run in the
   * constructor. A new field must be assigned there, or its first get() throws
   * NullPointerException.
   */
  private Provider<FragmentBuilder_BindSettingsFragment.SettingsFragmentSubcomponent.Factory>
      settingsFragmentSubcomponentFactoryProvider;

  /**
   * DoubleCheck over echoProvider, so one TrackingService is built per component. The app, both
   * screen launcher paths, the pager fragments, the article activities and the analytics notifier
   * all receive that instance.
   */
  private Provider<TrackingService> trackingServiceProvider;

  /**
   * Unscoped provider that feeds layoutInteractorProvider. The private layoutAssetRepository()
   * method builds its own repository with the same module method and never uses this field.
   */
  private Provider<Repository<String, NoOptions, LayoutResponse>> layoutAssetRepositoryProvider;

  private Provider<FragmentBuilder_BindMyNewsFragment.MyNewsFragmentSubcomponent.Factory>
      myNewsFragmentSubcomponentFactoryProvider;

  /**
   * DoubleCheck over policyFetcherProvider. Widgets, sync services, settings, the nav drawer, the
   * index menu delegates and the empty-state search delegate all read this one instance.
   */
  private Provider<PolicyDefaultContentProvider> policyDefaultContentProvider;

  private Provider<Repository<String, FetchOptions, LayoutResponse>> layoutNetworkRepositoryProvider;

  private Provider<FragmentBuilder_BindSignOutDialogFragment.SignOutDialogFragmentSubcomponent.Factory>
      signOutDialogFragmentSubcomponentFactoryProvider;

  private Provider<Repository.Deserialiser<HandrailModel>> handrailDeserialiserProvider;

  private Provider<LayoutInteractor> layoutInteractorProvider;

  private Provider<FragmentBuilder_BindCompleteFragment.CompleteFragmentSubcomponent.Factory>
      completeFragmentSubcomponentFactoryProvider;

  private Provider<Repository<String, FetchOptions, HandrailModel>> handrailNetworkRepositoryProvider;

  /**
   * SingleCheck wrapper, so one IndexConfigUseCase is kept for this component.
   * indexUseCaseProvider and the private videoPackageUseCase() both read it, which means the
   * Newstream path and the index path see the same configuration object.
   */
  private Provider<IndexConfigUseCase> indexConfigUseCaseProvider;

  private Provider<FragmentBuilder_BindTeaserFragment.TeaserFragmentSubcomponent.Factory>
      teaserFragmentSubcomponentFactoryProvider;

  private Provider<ModelFetcher<HandrailModel>> handrailFetcherProvider;

  /**
   * Unscoped. Each get builds an IndexUseCase from the index network and asset repositories, the
   * layout interactor and the shared index config use case. Its only reader here is
   * indexBridgeUseCaseProvider.
   */
  private Provider<IndexUseCase> indexUseCaseProvider;

  private Provider<FragmentBuilder_BindWelcomeFragment.WelcomeFragmentSubcomponent.Factory>
      welcomeFragmentSubcomponentFactoryProvider;

  /**
   * Declared as a raw Provider, so get() returns Object to any caller here. Its one use is as an
   * argument to the navigation item manager factory, which receives it unchanged.
   */
  private Provider navigationUnitFactoryProvider;

  private Provider<IndexBridgeUseCase> indexBridgeUseCaseProvider;

  private Provider<FragmentBuilder_BindMyNewsByTimeFragment.MyNewsByTimeFragmentSubcomponent.Factory>
      myNewsByTimeFragmentSubcomponentFactoryProvider;

  /**
   * DoubleCheck over the policy fetcher. The raw (Provider) casts used when passing it on let it
   * stand where a FeatureSetProvider provider is expected without a typed conversion.
   */
  private Provider<PolicyFeatureSetProvider> policyFeatureSetProvider;

  private Provider<ABLConfigUseCase> ablConfigUseCaseProvider;

  private Provider<FragmentBuilder_BindNewstreamFragment.NewstreamFragmentSubcomponent.Factory>
      newstreamFragmentSubcomponentFactoryProvider;

  /**
   * DoubleCheck. The single NavigationItemManager is built from the default content provider, the
   * navigation unit factory, the follow manager and the feature set provider. The top-level
   * activity, the pager, the nav drawer, the widget configure screen and the logo gesture listener
   * share it.
   */
  private Provider<NavigationItemManager> navigationItemManagerProvider;

  private Provider<Repository<String, FetchOptions, ContentResponse>> contentNetworkRepositoryProvider;

  private Provider<FragmentBuilder_BindNewstreamStoryFragment.NewstreamStoryFragmentSubcomponent.Factory>
      newstreamStoryFragmentSubcomponentFactoryProvider;

  /**
   * The field has the same name as the private channelProvider() method, and Java keeps the two
   * apart. The field is an unscoped factory read only by pushServiceProvider, while the method
   * builds a ChannelProvider directly for pushService().
   */
  private Provider<ChannelProvider> channelProvider;

  private Provider<Repository<String, NoOptions, ContentResponse>> contentAssetRepositoryProvider;

  private Provider<FragmentBuilder_BindImageAdFragment.ImageAdFragmentSubcomponent.Factory>
      imageAdFragmentSubcomponentFactoryProvider;

  /**
   * Unscoped. It is captured only by pushServiceProvider. pushService() builds its credentials
   * factory through the private airshipCredentialsFactory() method instead.
   */
  private Provider<AirshipCredentialsFactory> airshipCredentialsFactoryProvider;

  private Provider<ABLInteractor> ablInteractorProvider;

  private Provider<FragmentBuilder_BindVideoAdFragment.VideoAdFragmentSubcomponent.Factory>
      videoAdFragmentSubcomponentFactoryProvider;

  /**
   * Unscoped store over the shared preferences accessor initialiser. It is only an input to
   * pushServiceProvider, while pushService() calls configurationStore() for its own store.
   */
  private Provider<SharedPreferencesConfigurationStore> sharedPreferencesConfigurationStoreProvider;

  private Provider<PolicyABLFeatureProvider> policyAblFeatureProvider;

  private Provider<FragmentBuilder_BindSubmenuSettingsFragment.SubmenuSettingsFragmentSubcomponent.Factory>
      submenuSettingsFragmentSubcomponentFactoryProvider;

  /**
   * Unscoped, and read here only by promptRepositoryProvider. The DoubleCheck there calls it once,
   * so the prompt repository keeps one PushService that differs from the instances pushService()
   * gives to other targets.
   */
  private Provider<PushService> pushServiceProvider;

  private Provider<ABLFeatureProvider> ablFeatureProvider;

  private Provider<FragmentBuilder_BindEditMyNewsTabFragment.EditMyNewsTabFragmentSubcomponent.Factory>
      editMyNewsTabFragmentSubcomponentFactoryProvider;

  /**
   * DoubleCheck. It combines the context, the follow manager, one PushService and the feature set
   * provider, and promptManagerProvider is built on top of this one repository.
   */
  private Provider<PromptRepository> promptRepositoryProvider;

  private Provider<FetchContentUseCase> ablFetchContentUseCaseProvider;

  private Provider<FragmentBuilder_BindEditMyNewsAddTopicsFragment.EditMyNewsAddTopicsFragmentSubcomponent.Factory>
      editMyNewsAddTopicsFragmentSubcomponentFactoryProvider;

  /**
   * DoubleCheck over the prompt repository. The item pagers, the top-level activity, the top-level
   * pager, the opt-in callback and the news index view models all get this one PromptManager.
   */
  private Provider<PromptManager> promptManagerProvider;

  /**
   * DoubleCheck over the policy fetcher. Every activity injection that sets the BaseActivity
   * members hands it the same notifier.
   */
  private Provider<PolicyChangeNotifier> policyChangeNotifierProvider;

  private Provider<FragmentBuilder_BindMyNewsByTopicFragment.MyNewsByTopicFragmentSubcomponent.Factory>
      myNewsByTopicFragmentSubcomponentFactoryProvider;

  /**
   * Unscoped deserialiser made by the remote config module. The asset repository and the network
   * repository factories below each capture it.
   */
  private Provider<Repository.Deserialiser<Policy>> remoteConfigPolicyDeserialiserProvider;

  /**
   * DoubleCheck over remoteConfigInteractorProvider, which is assigned in
   * initializeRemainingProviders. This field must therefore be assigned after it in that pass, as
   * it is. GetSearchResults and GetMoreTopics read it.
   */
  private Provider<SearchEndpointProvider> searchEndpointProvider;

  private Provider<FragmentBuilder_BindNavDrawerFragment.NavDrawerFragmentSubcomponent.Factory>
      navDrawerFragmentSubcomponentFactoryProvider;

  /**
   * Unscoped asset repository for the remote Policy. It is captured by the use-cases provider and
   * by the scoped remote config interactor, so each of them calls it to get its own instance.
   */
  private Provider<Repository<String, NoOptions, Policy>> remoteConfigAssetRepositoryProvider;

  private Provider<Repository.Deserialiser<ItemContent>> itemContentDeserialiserProvider;

  private Provider<FragmentBuilder_BindPictureGridFragment.PictureGridFragmentSubcomponent.Factory>
      pictureGridFragmentSubcomponentFactoryProvider;

  private Provider<Repository<String, FetchOptions, Policy>> remoteConfigNetworkRepositoryProvider;

  /**
   * Unscoped option modifier built from the endpoint provider. Both item network repository
   * providers capture it, the scoped one and the unscoped one.
   */
  private Provider<Repository.OptionModifier<FetchOptions>> fetchOptionModifierProvider;

  private Provider<FragmentBuilder_BindMyNewsItemsFragment.MyNewsItemsFragmentSubcomponent.Factory>
      myNewsItemsFragmentSubcomponentFactoryProvider;

  private Provider<BaseEndpointsConfiguration> remoteBaseEndpointsConfigurationProvider;

  /**
   * DoubleCheck, so this repository instance is shared. It is read by itemFetcherWithCache(),
   * which means every fetcher built by that method uses one network repository.
   */
  private Provider<Repository<String, FetchOptions, ItemContent>> itemContentNetworkRepositoryProvider;

  private Provider<FragmentBuilder_BindEditMyNewsTopicsFragment.EditMyNewsTopicsFragmentSubcomponent.Factory>
      editMyNewsTopicsFragmentSubcomponentFactoryProvider;

  /**
   * Unscoped remote config use cases built from the remote config asset and network repositories
   * and the remote endpoints configuration. The trevor article network repository and the policy
   * config interactor capture it.
   */
  private Provider<RemoteConfigUseCases> remoteConfigUseCasesProvider;

  /**
   * Read through metricsManagerProvider, which calls it at most once. Nothing else here reads it.
   */
  private Provider<AppDatabase> appDatabaseProvider;

  private Provider<FragmentBuilder_BindGenericItemPager.GenericItemPagerSubcomponent.Factory>
      genericItemPagerSubcomponentFactoryProvider;

  /**
   * Unscoped network repository for article responses. Its only reader here is
   * articleUseCaseProvider.
   */
  private Provider<Repository<String, FetchOptions, TrevorArticleResponse>> trevorArticleNetworkRepositoryProvider;

  /**
   * DoubleCheck over the app database provider. The suggested follow groups and the search
   * empty-state delegate receive this one MetricsManager.
   */
  private Provider<MetricsManager> metricsManagerProvider;

  private Provider<FragmentBuilder_BindLegacyNotificationSettingsFragment.LegacyNotificationSettingsFragmentSubcomponent.Factory>
      legacyNotificationSettingsFragmentSubcomponentFactoryProvider;

  private Provider<Repository<String, NoOptions, TrevorArticleResponse>> trevorArticleAssetRepositoryProvider;

  /**
   * DoubleCheck with no inputs. The top-level pager and every OptInMessageCallback receive this
   * instance.
   */
  private Provider<WalkThroughManager> walkThroughManagerProvider;

  private Provider<FragmentBuilder_BindGenericCollectionPager.GenericCollectionPagerSubcomponent.Factory>
      genericCollectionPagerSubcomponentFactoryProvider;

  /**
   * This field and isFormFactorTabletProvider have the same type, Provider<Boolean>, but hold
   * different bindings. Swapping them still compiles, so only the field name tells them apart.
   */
  private Provider<Boolean> isTabletProvider;

  /**
   * DoubleCheck, one location cache per component. See the note at the broker assignment for how
   * it combines with locationBrokerProvider.
   */
  private Provider<Repository.Cache<Empty, Location>> locationCacheProvider;

  private Provider<ServiceBuilder_BindGridWidgetService.GridWidgetServiceSubcomponent.Factory>
      gridWidgetServiceSubcomponentFactoryProvider;

  /**
   * Unscoped mapper built from isTabletProvider. Its only reader here is the policy config
   * interactor.
   */
  private Provider<PolicyIndexConfigMapper> policyIndexConfigMapperProvider;

  private Provider<Broker<Empty, FetchOptions, Location>> locationBrokerProvider;

  private Provider<ServiceBuilder_BindSyncEventService.SyncEventServiceSubcomponent.Factory>
      syncEventServiceSubcomponentFactoryProvider;

  private Provider<Boolean> isFormFactorTabletProvider;

  private Provider<Repository<Empty, FetchOptions, Location>> locationRepositoryProvider;

  private Provider<ServiceBuilder_BindSyncService.SyncServiceSubcomponent.Factory>
      syncServiceSubcomponentFactoryProvider;

  private Provider<PolicySearchConfigMapper> policySearchConfigMapperProvider;

  /**
   * DoubleCheck cache keyed by Location that holds lists of local news entries. It is built from
   * the context and the policy configuration provider.
   */
  private Provider<Repository.Cache<Location, List<LocalNewsModel>>> localNewsCacheProvider;

  private Provider<BroadcastReceiverBuilder_BindHeadlineViewWidgetProvider.HeadlineViewWidgetProviderSubcomponent.Factory>
      headlineViewWidgetProviderSubcomponentFactoryProvider;

  private Provider<PolicyAblConfigMapper> policyAblConfigMapperProvider;

  private Provider<Repository.Deserialiser<LocationResults>> locationResultsDeserialiserProvider;

  private Provider<BroadcastReceiverBuilder_BindGridViewWidgetProvider.GridViewWidgetProviderSubcomponent.Factory>
      gridViewWidgetProviderSubcomponentFactoryProvider;

  /**
   * Unscoped. Four SingleCheck config use cases capture it: article, video wall, index and ABL.
   * The search subcomponent captures it too. Nothing in this class caches the interactor itself.
   */
  private Provider<PolicyConfigInteractor> policyConfigInteractorProvider;

  private Provider<Repository<String, FetchOptions, LocationResults>> locationResultsRepositoryProvider;

  /**
   * InstanceFactory over the constructor's Context, so each get returns that same object. Most
   * factories in both initialisation passes take it as their first input.
   */
  private Provider<Context> contextProvider;

  private Provider<ArticleConfigUseCase> articleConfigUseCaseProvider;

  private Provider<Fetcher<Location, LocationResults>> locationResultsFetcherProvider;

  /**
   * DoubleCheck, so every deserialiser built from it shares one Gson. That covers the policy,
   * follow topics, handrail, item content and location results deserialisers.
   */
  private Provider<Gson> gsonProvider;

  private Provider<ArticleUseCase> articleUseCaseProvider;

  private Provider<Fetcher<String, LocationResults>> locationResultsByKeyFetcherProvider;

  /**
   * Unscoped policy deserialiser. Both the policy asset repository and the policy network
   * repository are built over it.
   */
  private Provider<Repository.Deserialiser<PolicyModel>> policyModelDeserialiserProvider;

  private Provider<FetchContentUseCase> articleFetchContentUseCaseProvider;

  private Provider<Broker<Location, FetchOptions, List<LocalNewsModel>>> localNewsBrokerProvider;

  private Provider<Repository<String, NoOptions, PolicyModel>> policyModelAssetRepositoryProvider;

  /**
   * SetFactory over two single-element contributions. Each get builds a new set holding the
   * exit-full-screen plugin factory and the resume-at-last-position plugin factory. The SMP
   * factory reads it once, because smpProvider is scoped.
   */
  private Provider<Set<PlayoutWindow.PluginFactory>> playoutPluginFactoriesProvider;

  private Provider<Repository<Location, FetchOptions, List<LocalNewsModel>>> localNewsRepositoryProvider;

  private Provider<ArticleUIBindModule_BindArticleFragment.ArticleFragmentSubcomponent.Factory>
      articleFragmentSubcomponentFactoryProvider;

  /**
   * SingleCheck, which caches the first result without locking. The client factory, the
   * preferences provider, images and sync services use it.
   */
  private Provider<CommonNetworkUtil> commonNetworkUtilProvider;

  /**
   * DoubleCheck, so the application has one SMP player. The notification observer, the media
   * notification binder and every SMPViewModel factory in the subcomponents read this instance.
   */
  private Provider<SMP> smpProvider;

  /**
   * Unscoped counterpart of itemContentNetworkRepositoryProvider. Its only reader here is
   * itemFetcherProvider.
   */
  private Provider<Repository<String, FetchOptions, ItemContent>> itemNetworkRepositoryProvider;

  private Provider<ArticleUIBindModule_BindFullScreenGalleryFragment.FullScreenGalleryFragmentSubcomponent.Factory>
      fullScreenGalleryFragmentSubcomponentFactoryProvider;

  /**
   * DoubleCheck. Most network repositories in this class take their client factory from here, as
   * do the app and the image manager. Search topics are the exception: searchTopicsRepository() is
   * built from an extractor alone.
   */
  private Provider<OkHttpClientFactory> okHttpClientFactoryProvider;

  private Provider<MediaNotificationServiceLauncher> mediaNotificationServiceLauncherProvider;

  private Provider<Repository<String, NoOptions, ItemContent>> itemAssetRepositoryProvider;

  private Provider<ArticleUIBindModule_BindSingleItemArticleActivity.SingleItemArticleActivitySubcomponent.Factory>
      singleItemArticleActivitySubcomponentFactoryProvider;

  private Provider<Repository<String, FetchOptions, PolicyModel>> policyModelNetworkRepositoryProvider;

  private Provider<NotificationSystemImpl.BroadcastInterface> broadcastInterfaceProvider;

  /**
   * Although named as a fetcher, it is built with the item resolver factory over the unscoped
   * network and asset repositories. Its only reader here is localNewsStateFetcherProvider.
   */
  private Provider<ItemFetcher<ItemContent>> itemFetcherProvider;

  private Provider<ArticleUIBindModule_BindMultiItemArticleActivity.MultiItemArticleActivitySubcomponent.Factory>
      multiItemArticleActivitySubcomponentFactoryProvider;

  /**
   * The type is written with its full package name because the simple name
   * BaseEndpointsConfiguration is already imported from com.quarator.news.remoteconfiguration. The two
   * are unrelated types, and this one belongs to the v3 endpoints package.
   */
  private Provider<bbc.mobile.news.v3.common.endpoints.BaseEndpointsConfiguration>
      v3BaseEndpointsConfigurationProvider;

  private Provider<NotificationObserver> notificationObserverProvider;

  private Provider<Fetcher<Empty, LocalNewsState>> localNewsStateFetcherProvider;

  private Provider<VideoWallBindModule_BindVideoWallActivity.VideoWallActivitySubcomponent.Factory>
      videoWallActivitySubcomponentFactoryProvider;

  /**
   * DoubleCheck. The policy asset and network repositories are combined with the v3 base endpoints
   * configuration here. Many policy-derived providers hang off this one fetcher: configuration,
   * feature set, endpoints, images, default content and the change notifier.
   */
  private Provider<PolicyFetcher> policyFetcherProvider;

  private Provider<NotificationSystemImpl.BroadcastInterface.BroadcastObserver> broadcastObserverProvider;

  private Provider<IndexUIBindModule_BindIndexFragment.IndexFragmentSubcomponent.Factory>
      indexFragmentSubcomponentFactoryProvider;

  private Provider<PolicyFeatureConfigurationProvider> policyFeatureConfigurationProvider;

  private Provider<MediaNotificationServiceController> mediaNotificationServiceControllerProvider;

  private Provider<ActivityBuilder_BindTopLevelActivity.TopLevelActivitySubcomponent.Factory>
      topLevelActivitySubcomponentFactoryProvider;

  /**
   * DoubleCheck over the context. The analytics configuration, the menu state provider, the
   * configuration store and the auto-play option chain all reach preferences through this single
   * initialiser.
   */
  private Provider<AsyncInitialiser<SharedPreferencesAccessor>> preferencesAccessorInitialiserProvider;

  private Provider<SMPStateObserver> smpStateObserverProvider;

  private Provider<ActivityBuilder_BindWidgetConfigureActivity.WidgetConfigureActivitySubcomponent.Factory>
      widgetConfigureActivitySubcomponentFactoryProvider;

  /**
   * Unscoped data source, read once by the scoped follow manager.
   */
  private Provider<DataSource> followDataSourceProvider;

  private Provider<MediaNotificationBinder> mediaNotificationBinderProvider;

  private Provider<ActivityBuilder_BindDeepLinkingActivity.DeepLinkingActivitySubcomponent.Factory>
      deepLinkingActivitySubcomponentFactoryProvider;

  private Provider<PolicyConfigurationProvider> policyConfigurationProvider;

  private Provider<MediaNotification> mediaNotificationProvider;

  private Provider<ActivityBuilder_BindNewsIndexActivity.NewsIndexActivitySubcomponent.Factory>
      newsIndexActivitySubcomponentFactoryProvider;

  /**
   * DoubleCheck combining the v3 base endpoints configuration with the policy fetcher. Fetchers,
   * image transformers, views and search read endpoints from this one instance.
   */
  private Provider<PolicyEndpointProvider> policyEndpointProvider;

  /**
   * The field shares its name with the private preferencesProvider() method. The field is the
   * unscoped provider that mediaPlayerOptionProvider captures. The method builds a new provider
   * for SyncManager and SettingsFragment.
   */
  private Provider<PreferencesProvider> preferencesProvider;

  private Provider<ActivityBuilder_BindCollectionKtActivity.CollectionPagerActivitySubcomponent.Factory>
      collectionPagerActivitySubcomponentFactoryProvider;

  private Provider<Repository.Deserialiser<FollowingJsonModel>> followTopicsExtractorProvider;

  /**
   * Unscoped. It feeds the SMP view models, the SMP play request creators and the video wall state
   * view model.
   */
  private Provider<MediaPlayerOption> mediaPlayerOptionProvider;

  private Provider<ActivityBuilder_BindBaseActivity.BaseActivitySubcomponent.Factory>
      baseActivitySubcomponentFactoryProvider;

  private Provider<Repository<String, FetchOptions, FollowingJsonModel>> followTopicsNetworkRepositoryProvider;

  private Provider<AVStatisticsProviderFactory> avStatisticsProviderFactoryProvider;

  private Provider<ActivityBuilder_BindItemActivity.ItemActivitySubcomponent.Factory>
      itemActivitySubcomponentFactoryProvider;

  private Provider<ModelFetcher<FollowingJsonModel>> followTopicsFetcherProvider;

  /**
   * Unscoped launcher provider. Only the share menu plugin providers read it. Field injections
   * call screenLauncher() instead.
   */
  private Provider<ScreenLauncherContract.Launcher> screenLauncherProvider;

  private Provider<ActivityBuilder_BindNewstreamActivity.NewstreamActivitySubcomponent.Factory>
      newstreamActivitySubcomponentFactoryProvider;

  /**
   * DoubleCheck. This is the one follow manager, and followManager() returns it. Navigation,
   * prompts, widgets, My News screens and analytics also share it.
   */
  private Provider<DataSourceFollowManager> dataSourceFollowManagerProvider;

  /**
   * DoubleCheck built from the same three remote-config inputs as remoteConfigUseCasesProvider,
   * but through a different module method. The network repositories for video wall, index, layout,
   * content and search depend on it.
   */
  private Provider<RemoteConfigInteractor> remoteConfigInteractorProvider;

  private Provider<ActivityBuilder_BindSearchActivity.SearchActivitySubcomponent.Factory>
      searchActivitySubcomponentFactoryProvider;

  private Provider<PolicyImageConfigurationProvider> policyImageConfigurationProvider;

  private Provider<Repository<String, FetchOptions, VideoWallResponse>> videoWallNetworkRepositoryProvider;

  private Provider<ActivityBuilder_BindEditMyNewsActivity.EditMyNewsActivitySubcomponent.Factory>
      editMyNewsActivitySubcomponentFactoryProvider;

  /**
   * Raw Provider, and its only reader is imageIdTransformerProvider. The private
   * moiraIdTransformer() method builds the same binding separately for imageIdTransformer().
   */
  private Provider moiraIdTransformerProvider;

  private Provider<VideoWallConfigUseCase> videoWallConfigUseCaseProvider;

  private Provider<ActivityBuilder_BindPictureGalleryGridActivity.PictureGalleryGridActivitySubcomponent.Factory>
      pictureGalleryGridActivitySubcomponentFactoryProvider;

  private Provider<AssetImageIdTransformer> assetImageIdTransformerProvider;

  private Provider<GetVideoWall> getVideoWallProvider;

  private Provider<ActivityBuilder_BindSubMenuSettingsActivity.SubMenuSettingsActivitySubcomponent.Factory>
      subMenuSettingsActivitySubcomponentFactoryProvider;

  private Provider<ImageIdTransformer> imageIdTransformerProvider;

  private Provider<VideoWallUseCase> videoWallUseCaseProvider;

  private Provider<ActivityBuilder_BindWebViewActivity.WebViewActivitySubcomponent.Factory>
      webViewActivitySubcomponentFactoryProvider;

  private Provider<ImageManager> imageManagerProvider;

  private Provider<Repository<String, FetchOptions, TrevorIndexResponse>> indexNetworkRepositoryProvider;

  private Provider<ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Factory>
      splashActivitySubcomponentFactoryProvider;

  /**
   * Unscoped creator. echoProvider calls it once because that provider is scoped.
   */
  private Provider<EchoCreator> echoCreatorProvider;

  private Provider<Repository<String, NoOptions, TrevorIndexResponse>> indexAssetRepositoryProvider;

  private Provider<FragmentBuilder_BindTopLevelPagerFragment.TopLevelPagerFragmentSubcomponent.Factory>
      topLevelPagerFragmentSubcomponentFactoryProvider;

  /**
   * DoubleCheck produced through the no-sign-in module. The tracking service, the newstream story
   * fragment and the AV statistics factories all use this Echo.
   */
  private Provider<Echo> echoProvider;

  private Provider<Repository.Deserialiser<LayoutResponse>> layoutDeserialiserProvider;

  /**
   * Each call returns a new stateless Factory. Each Factory.create call then builds a fully
   * separate component with its own set of scoped instances, so two components never share
   * singletons.
   */
  public static ComponentApplicationInjector.Factory factory() {
    return new DaggerComponentApplicationInjector.Factory();
  }

  /**
   * Calls the module's static method on each request. This class caches nothing here, so whether
   * callers share an instance depends on AdvertModule alone.
   */
  @Override
  public AdvertStatusProvider advertStatusProvider() {
    return AdvertModule_ProvideAdvertStatusProviderFactory.provideAdvertStatusProvider();
  }

  /**
   * Builds a new configuration provider on every call, from the one shared preferences accessor
   * initialiser. The app, the settings submenu, the top-level activity and the top-level pager
   * each get their own.
   */
  @Override
  public AnalyticsConfigurationProvider analyticsConfigurationProvider() {
    return PreferencesProviderModule_ProvideAnalyticsConfigurationProviderFactory.provideAnalyticsConfigurationProvider(preferencesAccessorInitialiserProvider.get());
  }

  /**
   * Returns the scoped instance. Every call, and every field injected from
   * policyFeatureConfigurationProvider, yields the same object.
   */
  @Override
  public FeatureConfigurationProvider featureConfigurationProvider() {
    return policyFeatureConfigurationProvider.get();
  }

  /**
   * Returns the scoped DataSourceFollowManager under its interface type. This is the same object
   * the subcomponents inject as FollowManager.
   */
  @Override
  public FollowManager followManager() {
    return dataSourceFollowManagerProvider.get();
  }

  /**
   * Each call builds a new asset repository with a new policy extractor. It uses the same module
   * method as remoteConfigAssetRepositoryProvider but shares no instance with it. Its one caller
   * is remoteConfigUseCases().
   */
  private Repository<String, NoOptions, Policy> assetPolicyRepository() {
    return RemoteConfigModule_ProvideAssetRepositoryFactory.provideAssetRepository(remoteConfigModule, context, RemoteConfigModule_ProvidePolicyExtractorFactory.providePolicyExtractor(remoteConfigModule));
  }

  /**
   * Builds the opt-in message for the top-level pager. Each call creates a new callback, and that
   * callback holds the shared prompt and walkthrough managers.
   */
  private OptInMessage optInMessage() {
    return PushServiceModule_ProvideOptInMessageFactory.provideOptInMessage(context, optInMessageCallback());
  }

  private DaggerComponentApplicationInjector(RoomModule roomModuleParam,
      RemoteConfigModule remoteConfigModuleParam, ScreenLauncherModule screenLauncherModuleParam,
      LayoutInteractorModule layoutInteractorModuleParam,
      NoSignInProviderModule noSignInProviderModuleParam, Context contextParam,
      Configuration configurationParam) {
    // The plain fields are assigned before initialise and initializeRemainingProviders. This means any private
    // builder method that reads context or a module, such as assetPolicyRepository, already works
    // if it is reached during initialisation.
    this.context = contextParam;
    this.noSignInProviderModule = noSignInProviderModuleParam;
    this.screenLauncherModule = screenLauncherModuleParam;
    this.remoteConfigModule = remoteConfigModuleParam;
    this.layoutInteractorModule = layoutInteractorModuleParam;
    // initialise runs before initializeRemainingProviders. Providers built in the second call may take fields set
    // by the first call as their dependencies, so these two calls must stay in this order.
    initialise(roomModuleParam, remoteConfigModuleParam, screenLauncherModuleParam, layoutInteractorModuleParam, noSignInProviderModuleParam, contextParam, configurationParam);
    initializeRemainingProviders(roomModuleParam, remoteConfigModuleParam, screenLauncherModuleParam, layoutInteractorModuleParam, noSignInProviderModuleParam, contextParam, configurationParam);
  }

  /**
   * Builds a new dispatching injector from the current factory map on each call. The second map is
   * empty, so the injector finds targets only by their class key. Both application injection paths
   * call this after construction, when every factory field is set.
   */
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(injectorFactoryMap(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * Maps each injectable Android class to the Provider field holding its subcomponent factory. The
   * size argument matches the entry count: 6 article, video wall and index entries, plus 14
   * activities, 23 fragments, 3 services and 2 widget providers, gives 48. The raw casts let the
   * typed factory providers fill a map of generic factories. A class left out here has no factory
   * for the dispatching injector to find.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactoryMap() {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(48)
      .put(ArticleFragment.class, (Provider) articleFragmentSubcomponentFactoryProvider)
      .put(FullScreenGalleryFragment.class, (Provider) fullScreenGalleryFragmentSubcomponentFactoryProvider)
      .put(SingleItemArticleActivity.class, (Provider) singleItemArticleActivitySubcomponentFactoryProvider)
      .put(MultiItemArticleActivity.class, (Provider) multiItemArticleActivitySubcomponentFactoryProvider)
      .put(VideoWallActivity.class, (Provider) videoWallActivitySubcomponentFactoryProvider)
      .put(IndexFragment.class, (Provider) indexFragmentSubcomponentFactoryProvider)
      .put(TopLevelActivity.class, (Provider) topLevelActivitySubcomponentFactoryProvider)
      .put(WidgetConfigureActivity.class, (Provider) widgetConfigureActivitySubcomponentFactoryProvider)
      .put(DeepLinkingActivity.class, (Provider) deepLinkingActivitySubcomponentFactoryProvider)
      .put(NewsIndexActivity.class, (Provider) newsIndexActivitySubcomponentFactoryProvider)
      .put(CollectionPagerActivity.class, (Provider) collectionPagerActivitySubcomponentFactoryProvider)
      .put(BaseActivity.class, (Provider) baseActivitySubcomponentFactoryProvider)
      .put(ItemActivity.class, (Provider) itemActivitySubcomponentFactoryProvider)
      .put(NewstreamActivity.class, (Provider) newstreamActivitySubcomponentFactoryProvider)
      .put(SearchActivity.class, (Provider) searchActivitySubcomponentFactoryProvider)
      .put(EditMyNewsActivity.class, (Provider) editMyNewsActivitySubcomponentFactoryProvider)
      .put(PictureGalleryGridActivity.class, (Provider) pictureGalleryGridActivitySubcomponentFactoryProvider)
      .put(SubMenuSettingsActivity.class, (Provider) subMenuSettingsActivitySubcomponentFactoryProvider)
      .put(WebViewActivity.class, (Provider) webViewActivitySubcomponentFactoryProvider)
      .put(SplashActivity.class, (Provider) splashActivitySubcomponentFactoryProvider)
      .put(TopLevelPagerFragment.class, (Provider) topLevelPagerFragmentSubcomponentFactoryProvider)
      .put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentFactoryProvider)
      .put(MyNewsFragment.class, (Provider) myNewsFragmentSubcomponentFactoryProvider)
      .put(SignOutDialogFragment.class, (Provider) signOutDialogFragmentSubcomponentFactoryProvider)
      .put(CompleteFragment.class, (Provider) completeFragmentSubcomponentFactoryProvider)
      .put(TeaserFragment.class, (Provider) teaserFragmentSubcomponentFactoryProvider)
      .put(WelcomeFragment.class, (Provider) welcomeFragmentSubcomponentFactoryProvider)
      .put(MyNewsByTimeFragment.class, (Provider) myNewsByTimeFragmentSubcomponentFactoryProvider)
      .put(NewstreamFragment.class, (Provider) newstreamFragmentSubcomponentFactoryProvider)
      .put(NewstreamStoryFragment.class, (Provider) newstreamStoryFragmentSubcomponentFactoryProvider)
      .put(ImageAdFragment.class, (Provider) imageAdFragmentSubcomponentFactoryProvider)
      .put(VideoAdFragment.class, (Provider) videoAdFragmentSubcomponentFactoryProvider)
      .put(SubmenuSettingsFragment.class, (Provider) submenuSettingsFragmentSubcomponentFactoryProvider)
      .put(EditMyNewsTabFragment.class, (Provider) editMyNewsTabFragmentSubcomponentFactoryProvider)
      .put(
          EditMyNewsAddTopicsFragment.class,
          (Provider) editMyNewsAddTopicsFragmentSubcomponentFactoryProvider)
      .put(MyNewsByTopicFragment.class, (Provider) myNewsByTopicFragmentSubcomponentFactoryProvider)
      .put(NavDrawerFragment.class, (Provider) navDrawerFragmentSubcomponentFactoryProvider)
      .put(PictureGridFragment.class, (Provider) pictureGridFragmentSubcomponentFactoryProvider)
      .put(MyNewsItemsFragment.class, (Provider) myNewsItemsFragmentSubcomponentFactoryProvider)
      .put(
          EditMyNewsTopicsFragment.class,
          (Provider) editMyNewsTopicsFragmentSubcomponentFactoryProvider)
      .put(GenericItemPager.class, (Provider) genericItemPagerSubcomponentFactoryProvider)
      .put(
          LegacyNotificationSettingsFragment.class,
          (Provider) legacyNotificationSettingsFragmentSubcomponentFactoryProvider)
      .put(
          GenericCollectionPager.class,
          (Provider) genericCollectionPagerSubcomponentFactoryProvider)
      .put(GridWidgetService.class, (Provider) gridWidgetServiceSubcomponentFactoryProvider)
      .put(SyncEventService.class, (Provider) syncEventServiceSubcomponentFactoryProvider)
      .put(SyncService.class, (Provider) syncServiceSubcomponentFactoryProvider)
      .put(HeadlineViewWidgetProvider.class, (Provider) headlineViewWidgetProviderSubcomponentFactoryProvider)
      .put(GridViewWidgetProvider.class, (Provider) gridViewWidgetProviderSubcomponentFactoryProvider)
      .build();
  }

  /**
   * Each call builds a new fetcher, which shares the scoped endpoint provider and the scoped
   * follow-topics network repository. followTopicsFetcherProvider builds the same binding for the
   * follow manager. This method serves only the trevor follow group models.
   */
  private ModelFetcher<FollowingJsonModel> followTopicsFetcher() {
    return FollowTopicsFetcherModule_ProvideFetcherFactory.provideFetcher(policyEndpointProvider.get(), followTopicsNetworkRepositoryProvider.get());
  }

  /**
   * Each call builds a new menu state provider from the shared preferences initialiser and network
   * util. SyncManager and SettingsFragment call it, so each holds a separate instance.
   */
  private PreferencesProvider preferencesProvider() {
    return PreferencesProviderModule_ProvideMenuStateProviderFactory.provideMenuStateProvider(preferencesAccessorInitialiserProvider.get(), commonNetworkUtilProvider.get());
  }

  /**
   * Wraps the application context. uiConfig() calls this to get a new factory each time it runs.
   */
  private PendingIntentFactory pendingIntentFactory() {
    return new PendingIntentFactory(context);
  }

  /**
   * Builds remote config use cases from three parts made fresh for this call: the asset
   * repository, the policy network repository and the remote base endpoints. MyNewsByTopic and
   * MyNewsByTime each receive their own instance. Neither gets the scoped
   * remoteConfigInteractorProvider.
   */
  private RemoteConfigUseCases remoteConfigUseCases() {
    return TrevorVideoWallInteractorModule_ProvideEndPointInteractorFactory.provideEndPointInteractor(assetPolicyRepository(), createPolicyNetworkRepository(), baseEndpointsConfiguration());
  }

  /**
   * New layout network repository per call, with a new extractor. It reads
   * remoteConfigInteractorProvider, which initializeRemainingProviders assigns, so this method
   * must not run before that pass has finished.
   */
  private Repository<String, FetchOptions, LayoutResponse> layoutResponseRepository() {
    return LayoutInteractorModule_ProvideNetworkRepositoryFactory.provideNetworkRepository(layoutInteractorModule, okHttpClientFactoryProvider.get(), LayoutInteractorModule_ProvideLayoutExtractorFactory.provideLayoutExtractor(layoutInteractorModule), remoteConfigInteractorProvider.get());
  }

  /**
   * The repository is built from an extractor alone, and no client factory from this class goes
   * into it. Each call returns a new one. GetSearchResults and GetMoreTopics both call this.
   */
  private Repository<String, FetchOptions, SearchTopicsResponse> searchTopicsRepository() {
    return SearchUsecaseModule_ProvideRepositoryFactory.provideRepository(SearchUsecaseModule_ProvideExtractorFactory.provideExtractor());
  }

  /**
   * New index network repository per call. It shares the client factory and the scoped remote
   * config interactor, and it only works after both initialisation passes have run.
   */
  private Repository<String, FetchOptions, TrevorIndexResponse> trevorIndexRepository() {
    return TrevorIndexInteractorModule_ProvideNetworkRepositoryFactory.provideNetworkRepository(okHttpClientFactoryProvider.get(), TrevorIndexInteractorModule_ProvideExtractorFactory.provideExtractor(), remoteConfigInteractorProvider.get());
  }

  /**
   * A new deserialiser on each call, over the one shared Gson. For example, createItemFetcher()
   * calls this twice, once through the network repository and once through the asset repository,
   * so it yields two deserialisers.
   */
  private Repository.Deserialiser<ItemContent> itemContentDeserialiser() {
    return ItemFetcherModule_ProvideExtractorFactory.provideExtractor(gsonProvider.get());
  }

  /**
   * New layout asset repository per call, with its own layout extractor from the module.
   * layoutInteractor() is its caller.
   */
  private Repository<String, NoOptions, LayoutResponse> layoutAssetRepository() {
    return LayoutInteractorModule_ProvideAssetRepositoryFactory.provideAssetRepository(layoutInteractorModule, context, LayoutInteractorModule_ProvideLayoutExtractorFactory.provideLayoutExtractor(layoutInteractorModule));
  }

  /**
   * A new store on each call, always backed by the single shared preferences accessor initialiser.
   */
  private SharedPreferencesConfigurationStore configurationStore() {
    return new SharedPreferencesConfigurationStore(preferencesAccessorInitialiserProvider.get());
  }

  /**
   * Wraps a newly built SharedPrefsModeSwitch. The app, the settings fragment and the splash
   * activity each receive a separate switch object.
   */
  private ChrysalisModeSwitch chrysalisModeSwitch() {
    return ChrysalisModule_ProvideModeSwitchFactory.provideModeSwitch(modeSwitch());
  }

  /**
   * Worked count per call: one trevorIndexRepository, plus one layoutInteractor, which itself
   * builds an asset and a network repository. That is three new repositories. The config use case
   * is the shared SingleCheck instance. NewstreamFragment is its only consumer.
   */
  private VideoPackageUseCase videoPackageUseCase() {
    return TrevorIndexInteractorModule_ProvideVideoPackageIndexUseCaseFactory.provideVideoPackageIndexUseCase(trevorIndexRepository(), layoutInteractor(), indexConfigUseCaseProvider.get(), context);
  }

  /**
   * Each call pairs the context with a new PendingIntentFactory. The app injection is its one
   * caller.
   */
  private UIConfig uiConfig() {
    return new UIConfig(context, pendingIntentFactory());
  }

  /**
   * New switch per call over the application context. chrysalisModeSwitch() wraps it.
   */
  private SharedPrefsModeSwitch modeSwitch() {
    return new SharedPrefsModeSwitch(context);
  }

  /**
   * A new instance per call, reached only through pushService().
   */
  private AirshipCredentialsFactory airshipCredentialsFactory() {
    return new AirshipCredentialsFactory(context);
  }

  /**
   * A new transformer per call. It is called directly and also from inside imageIdTransformer(),
   * so one imageResolver() call produces two of them.
   */
  private AssetImageIdTransformer assetImageIdTransformer() {
    return ImageTransformerModule_ProvideAssetImageIdTransformerFactory.provideAssetImageIdTransformer(context);
  }

  /**
   * Returns the remote-config BaseEndpointsConfiguration type named in the imports. The v3
   * endpoints configuration used by the policy fetcher is a different type. Each call builds a new
   * one.
   */
  private BaseEndpointsConfiguration baseEndpointsConfiguration() {
    return RemoteConfigModule_ProvideBaseEndpointsConfigurationFactory.provideBaseEndpointsConfiguration(remoteConfigModule, context);
  }

  /**
   * A new callback on each call. It holds the scoped prompt manager and walkthrough manager, so
   * every opt-in message reports to the same two objects.
   */
  private OptInMessageCallback optInMessageCallback() {
    return new OptInMessageCallback(promptManagerProvider.get(), walkThroughManagerProvider.get());
  }

  /**
   * A new PushService on every call, each with its own channel provider, credentials factory and
   * configuration store. The app, SurveyHelper, SettingsFragment, DeepLinkingActivity and
   * TopLevelActivity call it, so these five targets each hold a different instance.
   */
  private PushService pushService() {
    return PushServiceModule_ProvidePushServiceFactory.providePushService(context, channelProvider(), airshipCredentialsFactory(), configurationStore());
  }

  /**
   * A new interactor per call, with freshly built asset and network layout repositories.
   * layoutInteractorProvider is a separate chain used by the index use case.
   */
  private LayoutInteractor layoutInteractor() {
    return LayoutInteractorModule_ProvideLayoutInteractorFactory.provideLayoutInteractor(layoutInteractorModule, layoutAssetRepository(), layoutResponseRepository(), context);
  }

  /**
   * A new factory per call over the shared Echo. The video wall play request creator uses it. The
   * index, article and gallery play request creators capture avStatisticsProviderFactoryProvider
   * instead.
   */
  private AVStatisticsProviderFactory avStatisticsProviderFactory() {
    return ArticleUiModule_ProvideAVStatisticsProviderFactoryFactory.provideAVStatisticsProviderFactory(echoProvider.get());
  }

  /**
   * A new modifier per call from the scoped endpoint provider. Each createItemNetworkRepository()
   * call gets its own.
   */
  private Repository.OptionModifier<FetchOptions> endpointFlagpoleModifier() {
    return ItemFetcherModule_ProvideEndpointFlagpoleModifierFactory.provideEndpointFlagpoleModifier(policyEndpointProvider.get());
  }

  /**
   * Builds a ChannelProvider directly. It is distinct from the channelProvider field, which is a
   * factory used only by pushServiceProvider.
   */
  private ChannelProvider channelProvider() {
    return new ChannelProvider(context);
  }

  /**
   * Builds a resolver over new item network and asset repositories on every call. Its only caller
   * is the DeepLinkingPresenter injection.
   */
  private ItemFetcher<ItemContent> itemResolver() {
    return ItemFetcherModule_ProvideItemResolverFactory.provideItemResolver(policyEndpointProvider.get(), createItemNetworkRepository(), createItemAssetRepository());
  }

  /**
   * New ABL interactor per call, from the SingleCheck config use case and fresh content
   * repositories. SyncService is its one consumer. ablInteractorProvider builds the same binding
   * for the index fetch chain.
   */
  private ABLInteractor ablInteractor() {
    return AblInteractorModule_ProvideIndexUseCaseFactory.provideIndexUseCase(ablConfigUseCaseProvider.get(), createContentNetworkRepository(), createContentAssetRepository());
  }

  /**
   * The network repository comes from the itemContentNetworkRepositoryProvider Provider, while the asset repository
   * is created again on each call.
   */
  private ItemFetcher<ItemContent> itemFetcherWithCache() {
    // Consumers include the headline widget, the grid widget service, MyNewsByTopic, trending
    // follow groups, the search empty-state delegate and itemCollectionAggregator. Every one of
    // them shares a single network repository instance.
    return ItemFetcherModule_ProvideItemFetcherWithCacheFactory.provideItemFetcherWithCache(policyEndpointProvider.get(), itemContentNetworkRepositoryProvider.get(), createItemAssetRepository());
  }

  /**
   * Returns Object because the module's result is passed on untyped. Its only caller is
   * imageIdTransformer(), which receives it as the first of three transformers.
   */
  private Object moiraIdTransformer() {
    return ImageTransformerModule_ProvideMoiraIdTransformerFactory.provideMoiraIdTransformer(policyEndpointProvider.get(), policyImageConfigurationProvider.get());
  }

  /**
   * A new launcher on each call, from the same module and inputs as screenLauncherProvider.
   * Widgets, settings, activities and content fragments therefore each hold their own launcher.
   */
  private ScreenLauncherContract.Launcher screenLauncher() {
    return ScreenLauncherModule_ProvideLauncherFactory.provideLauncher(screenLauncherModule, policyFeatureSetProvider.get(), policyFeatureConfigurationProvider.get(), trackingServiceProvider.get());
  }

  /**
   * Worked count: one call creates an asset transformer directly and another inside
   * imageIdTransformer(), plus one image id transformer around them. The BBCNewsImageView
   * injection calls assetImageIdTransformer() once more, so that view ends up with three asset
   * transformers.
   */
  private ImageResolver imageResolver() {
    return ImageTransformerModule_ProvideImageResolverFactory.provideImageResolver(context, assetImageIdTransformer(), imageIdTransformer());
  }

  /**
   * A new manager per call. It combines a new item collection aggregator with the one shared
   * follow manager.
   */
  private FollowManagerItemManager followManagerItemManager() {
    return new FollowManagerItemManager(itemCollectionAggregator(), dataSourceFollowManagerProvider.get());
  }

  /**
   * Each aggregator gets its own itemFetcherWithCache(). Through it, the aggregator still reads
   * the shared cached network repository.
   */
  private ItemCollectionAggregator itemCollectionAggregator() {
    return new ItemCollectionAggregator(itemFetcherWithCache());
  }

  /**
   * Combines three transformers built for this call: the one from moiraIdTransformer(), the
   * module's images transformer and a new asset transformer. Sync services, the grid widget
   * service and the newstream video view each get a separate result.
   */
  private ImageIdTransformer imageIdTransformer() {
    return ImageTransformerModule_ProvideImageIdTransformerFactory.provideImageIdTransformer(moiraIdTransformer(), ImageTransformerModule_ProvideImagesIdTransformerFactory.provideImagesIdTransformer(), assetImageIdTransformer());
  }

  /**
   * New content network repository per call, with a new response extractor. It reads the scoped
   * remote config interactor, so it works only after construction.
   */
  private Repository<String, FetchOptions, ContentResponse> createContentNetworkRepository(
      ) {
    return AblInteractorModule_ProvideNetworkRepositoryFactory.provideNetworkRepository(okHttpClientFactoryProvider.get(), AblInteractorModule_ProvideResponseExtractorFactory.provideResponseExtractor(), remoteConfigInteractorProvider.get());
  }

  /**
   * A fetcher over a new network repository and a new asset repository on each call. SyncService,
   * SyncEventService, PictureGridFragment and NewstreamStoryFragment each receive their own, which
   * shares nothing at the repository level with the cached variant.
   */
  private ItemFetcher<ItemContent> createItemFetcher() {
    return ItemFetcherModule_ProvideItemFetcherFactory.provideItemFetcher(policyEndpointProvider.get(), createItemNetworkRepository(), createItemAssetRepository());
  }

  /**
   * Each call builds a repository with its own deserialiser and option modifier, over the shared
   * client factory.
   */
  private Repository<String, FetchOptions, ItemContent> createItemNetworkRepository(
      ) {
    return ItemFetcherModule_ProvideNetworkRepositoryFactory.provideNetworkRepository(okHttpClientFactoryProvider.get(), itemContentDeserialiser(), endpointFlagpoleModifier());
  }

  /**
   * New policy network repository per call, with a new extractor from the module.
   * remoteConfigUseCases() is its only caller.
   */
  private Repository<String, FetchOptions, Policy> createPolicyNetworkRepository() {
    return RemoteConfigModule_ProvideNetworkRepositoryFactory.provideNetworkRepository(remoteConfigModule, okHttpClientFactoryProvider.get(), RemoteConfigModule_ProvidePolicyExtractorFactory.providePolicyExtractor(remoteConfigModule));
  }

  /**
   * New content asset repository per call. Its only caller is ablInteractor().
   */
  private Repository<String, NoOptions, ContentResponse> createContentAssetRepository() {
    return AblInteractorModule_ProvideAssetRepositoryFactory.provideAssetRepository(context, AblInteractorModule_ProvideResponseExtractorFactory.provideResponseExtractor());
  }

  /**
   * New item asset repository with its own deserialiser on each call. itemResolver,
   * itemFetcherWithCache and createItemFetcher all call it.
   */
  private Repository<String, NoOptions, ItemContent> createItemAssetRepository() {
    return ItemFetcherModule_ProvideAssetRepositoryFactory.provideAssetRepository(context, itemContentDeserialiser());
  }

  /**
   * For the base application type this sets only the android injector. inject(BBCNewsApp) below
   * sets that field and ten more.
   */
  @Override
  public void inject(DaggerMultiDexApplication application) {
    injectDaggerMultiDexApplication(application);
  }

  // Creates the subcomponent factory providers and the application-wide bindings.
  private void initialise(final RoomModule roomModule, final RemoteConfigModule remoteConfigModule,
      final ScreenLauncherModule screenLauncherModule, final LayoutInteractorModule layoutInteractorModule,
      final NoSignInProviderModule noSignInProviderModule, final Context applicationContextContextParam,
      final Configuration configurationParam) {
    // Each anonymous provider returns a new subcomponent factory on every get. The factories hold
    // no state and reach shared bindings through the outer instance. The inner classes they name
    // are declared after these assignments, which Java permits.
    this.articleFragmentSubcomponentFactoryProvider = new Provider<ArticleUIBindModule_BindArticleFragment.ArticleFragmentSubcomponent.Factory>() {
      @Override
      public ArticleUIBindModule_BindArticleFragment.ArticleFragmentSubcomponent.Factory get() {
        return new ArticleFragmentSubcomponentFactory();
      }
    };
    this.fullScreenGalleryFragmentSubcomponentFactoryProvider = new Provider<ArticleUIBindModule_BindFullScreenGalleryFragment.FullScreenGalleryFragmentSubcomponent.Factory>() {
      @Override
      public ArticleUIBindModule_BindFullScreenGalleryFragment.FullScreenGalleryFragmentSubcomponent.Factory get() {
        return new FullScreenGalleryFragmentSubcomponentFactory();
      }
    };
    this.singleItemArticleActivitySubcomponentFactoryProvider = new Provider<ArticleUIBindModule_BindSingleItemArticleActivity.SingleItemArticleActivitySubcomponent.Factory>() {
      @Override
      public ArticleUIBindModule_BindSingleItemArticleActivity.SingleItemArticleActivitySubcomponent.Factory get() {
        return new SingleItemArticleActivitySubcomponentFactory();
      }
    };
    this.multiItemArticleActivitySubcomponentFactoryProvider = new Provider<ArticleUIBindModule_BindMultiItemArticleActivity.MultiItemArticleActivitySubcomponent.Factory>() {
      @Override
      public ArticleUIBindModule_BindMultiItemArticleActivity.MultiItemArticleActivitySubcomponent.Factory get() {
        return new MultiItemArticleActivitySubcomponentFactory();
      }
    };
    this.videoWallActivitySubcomponentFactoryProvider = new Provider<VideoWallBindModule_BindVideoWallActivity.VideoWallActivitySubcomponent.Factory>() {
      @Override
      public VideoWallBindModule_BindVideoWallActivity.VideoWallActivitySubcomponent.Factory get() {
        return new VideoWallActivitySubcomponentFactory();
      }
    };
    this.indexFragmentSubcomponentFactoryProvider = new Provider<IndexUIBindModule_BindIndexFragment.IndexFragmentSubcomponent.Factory>() {
      @Override
      public IndexUIBindModule_BindIndexFragment.IndexFragmentSubcomponent.Factory get() {
        return new IndexFragmentSubcomponentFactory();
      }
    };
    this.topLevelActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindTopLevelActivity.TopLevelActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindTopLevelActivity.TopLevelActivitySubcomponent.Factory get() {
        return new TopLevelActivitySubcomponentFactory();
      }
    };
    this.widgetConfigureActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindWidgetConfigureActivity.WidgetConfigureActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindWidgetConfigureActivity.WidgetConfigureActivitySubcomponent.Factory get(
          ) {
        return new WidgetConfigureActivitySubcomponentFactory();
      }
    };
    this.deepLinkingActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindDeepLinkingActivity.DeepLinkingActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindDeepLinkingActivity.DeepLinkingActivitySubcomponent.Factory get() {
        return new DeepLinkingActivitySubcomponentFactory();
      }
    };
    this.newsIndexActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindNewsIndexActivity.NewsIndexActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindNewsIndexActivity.NewsIndexActivitySubcomponent.Factory get() {
        return new NewsIndexActivitySubcomponentFactory();
      }
    };
    this.collectionPagerActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindCollectionKtActivity.CollectionPagerActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindCollectionKtActivity.CollectionPagerActivitySubcomponent.Factory get() {
        return new CollectionPagerActivitySubcomponentFactory();
      }
    };
    this.baseActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindBaseActivity.BaseActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindBaseActivity.BaseActivitySubcomponent.Factory get() {
        return new BaseActivitySubcomponentFactory();
      }
    };
    this.itemActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindItemActivity.ItemActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindItemActivity.ItemActivitySubcomponent.Factory get() {
        return new ItemActivitySubcomponentFactory();
      }
    };
    this.newstreamActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindNewstreamActivity.NewstreamActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindNewstreamActivity.NewstreamActivitySubcomponent.Factory get() {
        return new NewstreamActivitySubcomponentFactory();
      }
    };
    this.searchActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindSearchActivity.SearchActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindSearchActivity.SearchActivitySubcomponent.Factory get() {
        return new SearchActivitySubcomponentFactory();
      }
    };
    this.editMyNewsActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindEditMyNewsActivity.EditMyNewsActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindEditMyNewsActivity.EditMyNewsActivitySubcomponent.Factory get() {
        return new EditMyNewsActivitySubcomponentFactory();
      }
    };
    this.pictureGalleryGridActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindPictureGalleryGridActivity.PictureGalleryGridActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindPictureGalleryGridActivity.PictureGalleryGridActivitySubcomponent.Factory get(
          ) {
        return new PictureGalleryGridActivitySubcomponentFactory();
      }
    };
    this.subMenuSettingsActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindSubMenuSettingsActivity.SubMenuSettingsActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindSubMenuSettingsActivity.SubMenuSettingsActivitySubcomponent.Factory get(
          ) {
        return new SubMenuSettingsActivitySubcomponentFactory();
      }
    };
    this.webViewActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindWebViewActivity.WebViewActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindWebViewActivity.WebViewActivitySubcomponent.Factory get() {
        return new WebViewActivitySubcomponentFactory();
      }
    };
    this.splashActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Factory>() {
      @Override
      public ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Factory get() {
        return new SplashActivitySubcomponentFactory();
      }
    };
    this.topLevelPagerFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_BindTopLevelPagerFragment.TopLevelPagerFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_BindTopLevelPagerFragment.TopLevelPagerFragmentSubcomponent.Factory get(
          ) {
        return new TopLevelPagerFragmentSubcomponentFactory();
      }
    };
    this.settingsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_BindSettingsFragment.SettingsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_BindSettingsFragment.SettingsFragmentSubcomponent.Factory get() {
        return new SettingsFragmentSubcomponentFactory();
      }
    };
    this.myNewsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_BindMyNewsFragment.MyNewsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_BindMyNewsFragment.MyNewsFragmentSubcomponent.Factory get() {
        return new MyNewsFragmentSubcomponentFactory();
      }
    };
    this.signOutDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_BindSignOutDialogFragment.SignOutDialogFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_BindSignOutDialogFragment.SignOutDialogFragmentSubcomponent.Factory get(
          ) {
        return new SignOutDialogFragmentSubcomponentFactory();
      }
    };
    this.completeFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_BindCompleteFragment.CompleteFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_BindCompleteFragment.CompleteFragmentSubcomponent.Factory get() {
        return new CompleteFragmentSubcomponentFactory();
      }
    };
    this.teaserFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_BindTeaserFragment.TeaserFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_BindTeaserFragment.TeaserFragmentSubcomponent.Factory get() {
        return new TeaserFragmentSubcomponentFactory();
      }
    };
    this.welcomeFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_BindWelcomeFragment.WelcomeFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_BindWelcomeFragment.WelcomeFragmentSubcomponent.Factory get() {
        return new WelcomeFragmentSubcomponentFactory();
      }
    };
    this.myNewsByTimeFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_BindMyNewsByTimeFragment.MyNewsByTimeFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_BindMyNewsByTimeFragment.MyNewsByTimeFragmentSubcomponent.Factory get(
          ) {
        return new MyNewsByTimeFragmentSubcomponentFactory();
      }
    };
    this.newstreamFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_BindNewstreamFragment.NewstreamFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_BindNewstreamFragment.NewstreamFragmentSubcomponent.Factory get() {
        return new NewstreamFragmentSubcomponentFactory();
      }
    };
    this.newstreamStoryFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_BindNewstreamStoryFragment.NewstreamStoryFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_BindNewstreamStoryFragment.NewstreamStoryFragmentSubcomponent.Factory get(
          ) {
        return new NewstreamStoryFragmentSubcomponentFactory();
      }
    };
    this.imageAdFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_BindImageAdFragment.ImageAdFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_BindImageAdFragment.ImageAdFragmentSubcomponent.Factory get() {
        return new ImageAdFragmentSubcomponentFactory();
      }
    };
    this.videoAdFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_BindVideoAdFragment.VideoAdFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_BindVideoAdFragment.VideoAdFragmentSubcomponent.Factory get() {
        return new VideoAdFragmentSubcomponentFactory();
      }
    };
    this.submenuSettingsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_BindSubmenuSettingsFragment.SubmenuSettingsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_BindSubmenuSettingsFragment.SubmenuSettingsFragmentSubcomponent.Factory get(
          ) {
        return new SubmenuSettingsFragmentSubcomponentFactory();
      }
    };
    this.editMyNewsTabFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_BindEditMyNewsTabFragment.EditMyNewsTabFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_BindEditMyNewsTabFragment.EditMyNewsTabFragmentSubcomponent.Factory get(
          ) {
        return new EditMyNewsTabFragmentSubcomponentFactory();
      }
    };
    this.editMyNewsAddTopicsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_BindEditMyNewsAddTopicsFragment.EditMyNewsAddTopicsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_BindEditMyNewsAddTopicsFragment.EditMyNewsAddTopicsFragmentSubcomponent.Factory get(
          ) {
        return new EditMyNewsAddTopicsFragmentSubcomponentFactory();
      }
    };
    this.myNewsByTopicFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_BindMyNewsByTopicFragment.MyNewsByTopicFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_BindMyNewsByTopicFragment.MyNewsByTopicFragmentSubcomponent.Factory get(
          ) {
        return new MyNewsByTopicFragmentSubcomponentFactory();
      }
    };
    this.navDrawerFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_BindNavDrawerFragment.NavDrawerFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_BindNavDrawerFragment.NavDrawerFragmentSubcomponent.Factory get() {
        return new NavDrawerFragmentSubcomponentFactory();
      }
    };
    this.pictureGridFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_BindPictureGridFragment.PictureGridFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_BindPictureGridFragment.PictureGridFragmentSubcomponent.Factory get() {
        return new PictureGridFragmentSubcomponentFactory();
      }
    };
    this.myNewsItemsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_BindMyNewsItemsFragment.MyNewsItemsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_BindMyNewsItemsFragment.MyNewsItemsFragmentSubcomponent.Factory get(
          ) {
        return new MyNewsItemsFragmentSubcomponentFactory();
      }
    };
    this.editMyNewsTopicsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_BindEditMyNewsTopicsFragment.EditMyNewsTopicsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_BindEditMyNewsTopicsFragment.EditMyNewsTopicsFragmentSubcomponent.Factory get(
          ) {
        return new EditMyNewsTopicsFragmentSubcomponentFactory();
      }
    };
    this.genericItemPagerSubcomponentFactoryProvider = new Provider<FragmentBuilder_BindGenericItemPager.GenericItemPagerSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_BindGenericItemPager.GenericItemPagerSubcomponent.Factory get() {
        return new GenericItemPagerSubcomponentFactory();
      }
    };
    this.legacyNotificationSettingsFragmentSubcomponentFactoryProvider = new Provider<FragmentBuilder_BindLegacyNotificationSettingsFragment.LegacyNotificationSettingsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_BindLegacyNotificationSettingsFragment.LegacyNotificationSettingsFragmentSubcomponent.Factory get(
          ) {
        return new LegacyNotificationSettingsFragmentSubcomponentFactory();
      }
    };
    this.genericCollectionPagerSubcomponentFactoryProvider = new Provider<FragmentBuilder_BindGenericCollectionPager.GenericCollectionPagerSubcomponent.Factory>() {
      @Override
      public FragmentBuilder_BindGenericCollectionPager.GenericCollectionPagerSubcomponent.Factory get(
          ) {
        return new GenericCollectionPagerSubcomponentFactory();
      }
    };
    this.gridWidgetServiceSubcomponentFactoryProvider = new Provider<ServiceBuilder_BindGridWidgetService.GridWidgetServiceSubcomponent.Factory>() {
      @Override
      public ServiceBuilder_BindGridWidgetService.GridWidgetServiceSubcomponent.Factory get() {
        return new GridWidgetServiceSubcomponentFactory();
      }
    };
    this.syncEventServiceSubcomponentFactoryProvider = new Provider<ServiceBuilder_BindSyncEventService.SyncEventServiceSubcomponent.Factory>() {
      @Override
      public ServiceBuilder_BindSyncEventService.SyncEventServiceSubcomponent.Factory get() {
        return new SyncEventServiceSubcomponentFactory();
      }
    };
    this.syncServiceSubcomponentFactoryProvider = new Provider<ServiceBuilder_BindSyncService.SyncServiceSubcomponent.Factory>() {
      @Override
      public ServiceBuilder_BindSyncService.SyncServiceSubcomponent.Factory get() {
        return new SyncServiceSubcomponentFactory();
      }
    };
    this.headlineViewWidgetProviderSubcomponentFactoryProvider = new Provider<BroadcastReceiverBuilder_BindHeadlineViewWidgetProvider.HeadlineViewWidgetProviderSubcomponent.Factory>() {
      @Override
      public BroadcastReceiverBuilder_BindHeadlineViewWidgetProvider.HeadlineViewWidgetProviderSubcomponent.Factory get(
          ) {
        return new HeadlineViewWidgetProviderSubcomponentFactory();
      }
    };
    this.gridViewWidgetProviderSubcomponentFactoryProvider = new Provider<BroadcastReceiverBuilder_BindGridViewWidgetProvider.GridViewWidgetProviderSubcomponent.Factory>() {
      @Override
      public BroadcastReceiverBuilder_BindGridViewWidgetProvider.GridViewWidgetProviderSubcomponent.Factory get(
          ) {
        return new GridViewWidgetProviderSubcomponentFactory();
      }
    };
    // Must come first in this block. Almost every factory below captures contextProvider, and a
    // factory that captured the field while it was still null would keep that null.
    this.contextProvider = InstanceFactory.create(applicationContextContextParam);
    // Wrapped in DoubleCheck, so each deserialiser made below parses with one Gson instance.
    this.gsonProvider = DoubleCheck.provider(GsonModule_ProvideGsonFactory.create());
    this.policyModelDeserialiserProvider = PolicyFetcherModule_ProvideExtractorFactory.create(gsonProvider);
    this.policyModelAssetRepositoryProvider = PolicyFetcherModule_ProvideAssetRepositoryFactory.create(contextProvider, policyModelDeserialiserProvider);
    // Assigned before okHttpClientFactoryProvider, which captures it on the next line.
    this.commonNetworkUtilProvider = SingleCheck.provider(CommonNetworkUtil_Factory.create(contextProvider));
    // One client factory for the component, because DoubleCheck stores the first result.
    this.okHttpClientFactoryProvider = DoubleCheck.provider(DownloadManagerModule_ProvideOkHttpClientFactoryFactory.create(contextProvider, commonNetworkUtilProvider));
    this.policyModelNetworkRepositoryProvider = PolicyFetcherModule_ProvideNetworkRepositoryFactory.create(okHttpClientFactoryProvider, policyModelDeserialiserProvider);
    // The v3 endpoints configuration, in contrast to the remote-config one assigned later. It is
    // unscoped, but the scoped policy fetcher and endpoint provider each read it only once.
    this.v3BaseEndpointsConfigurationProvider = BaseModule_ProvideBaseEndpointConfigurationFactory.create(contextProvider);
    // The policy fetcher combines the asset repository, the network repository and the endpoints
    // configuration. Every policy-derived provider after this line captures it, so it must be
    // assigned first.
    this.policyFetcherProvider = DoubleCheck.provider(PolicyFetcherModule_ProvidePolicyFetcherFactory.create(policyModelAssetRepositoryProvider, policyModelNetworkRepositoryProvider, v3BaseEndpointsConfigurationProvider));
    // DoubleCheck, so featureConfigurationProvider() and every injected feature configuration
    // share one object.
    this.policyFeatureConfigurationProvider = DoubleCheck.provider(PolicyFeatureConfigurationProvider_Factory.create(contextProvider, policyFetcherProvider));
    this.preferencesAccessorInitialiserProvider = DoubleCheck.provider(PreferencesProviderModule_ProvideSharedPreferencesAccessorFactory.create(contextProvider));
    // Unscoped source. The scoped follow manager built three lines below reads it once.
    this.followDataSourceProvider = FollowManagerModule_ProvideDataSourceFactory.create(contextProvider);
    this.policyConfigurationProvider = DoubleCheck.provider(PolicyConfigurationProvider_Factory.create(policyFetcherProvider));
    // The raw cast hands the typed fetcher provider to a factory that takes a differently typed
    // provider. Type checking is skipped at this point, so a wrong field here would still compile.
    this.policyEndpointProvider = DoubleCheck.provider(PolicyEndpointProvider_Factory.create(v3BaseEndpointsConfigurationProvider, (Provider) policyFetcherProvider));
    this.followTopicsExtractorProvider = FollowTopicsFetcherModule_ProvideExtractorFactory.create(gsonProvider);
    // Follow topics network repository. It is scoped, so the fetcher below and
    // followTopicsFetcher() share it.
    this.followTopicsNetworkRepositoryProvider = DoubleCheck.provider(FollowTopicsFetcherModule_ProvideNetworkRepositoryFactory.create(okHttpClientFactoryProvider, (Provider) policyEndpointProvider, followTopicsExtractorProvider));
    this.followTopicsFetcherProvider = FollowTopicsFetcherModule_ProvideFetcherFactory.create((Provider) policyEndpointProvider, followTopicsNetworkRepositoryProvider);
    // Requires the data source, the policy configuration and the follow topics fetcher to be
    // assigned already, and they are, on the lines above.
    this.dataSourceFollowManagerProvider = DoubleCheck.provider(FollowManagerModule_ProvideFollowManagerFactory.create(followDataSourceProvider, (Provider) policyConfigurationProvider, followTopicsFetcherProvider));
    this.policyImageConfigurationProvider = DoubleCheck.provider(PolicyImageConfigurationProvider_Factory.create((Provider) policyFetcherProvider));
    // Both inputs are scoped, so every transformer this raw provider builds reads the same
    // endpoints and image configuration.
    this.moiraIdTransformerProvider = ImageTransformerModule_ProvideMoiraIdTransformerFactory.create((Provider) policyEndpointProvider, (Provider) policyImageConfigurationProvider);
    this.assetImageIdTransformerProvider = ImageTransformerModule_ProvideAssetImageIdTransformerFactory.create(contextProvider);
    // Unscoped. The scoped image manager on the next line reads it once. Other consumers call
    // imageIdTransformer() directly.
    this.imageIdTransformerProvider = ImageTransformerModule_ProvideImageIdTransformerFactory.create(moiraIdTransformerProvider, ImageTransformerModule_ProvideImagesIdTransformerFactory.create(), assetImageIdTransformerProvider);
    // DoubleCheck, so the app, views, fragments and sync services share one ImageManager.
    this.imageManagerProvider = DoubleCheck.provider(ImageManagerModule_ProvideImageManagerFactory.create(contextProvider, okHttpClientFactoryProvider, imageIdTransformerProvider));
    this.echoCreatorProvider = EchoModule_ProvideEchoCreatorFactory.create(contextProvider, EchoModule_ProvideEchoProducerFactory.create());
    // The no-sign-in module chooses how Echo is produced. DoubleCheck keeps the result, so
    // echoCreatorProvider runs at most once.
    this.echoProvider = DoubleCheck.provider(NoSignInProviderModule_ProvideEcho$app_arabicGooglePlayReleaseFactory.create(noSignInProviderModule, echoCreatorProvider));
    // Takes the scoped Echo and a newly created producer factory. Its result is the single
    // tracking service.
    this.trackingServiceProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsServicesFactory.create(echoProvider, EchoModule_ProvideEchoProducerFactory.create()));
    this.policyDefaultContentProvider = DoubleCheck.provider(PolicyDefaultContentProvider_Factory.create(policyFetcherProvider));
    this.handrailDeserialiserProvider = HandrailFetcherModule_ProvideExtractorFactory.create(gsonProvider);
    // Handrail network repository, scoped. The handrail fetcher on the next line is unscoped over
    // it.
    this.handrailNetworkRepositoryProvider = DoubleCheck.provider(HandrailFetcherModule_ProvideNetworkRepositoryFactory.create(okHttpClientFactoryProvider, (Provider) policyEndpointProvider, handrailDeserialiserProvider));
    this.handrailFetcherProvider = HandrailFetcherModule_ProvideHandrailFetcherFactory.create((Provider) policyEndpointProvider, handrailNetworkRepositoryProvider);
    // Navigation units need the handrail fetcher and the follow manager, so this line must follow
    // both.
    this.navigationUnitFactoryProvider = NavigationItemModule_ProvideNavigationUnitFactoryFactory.create(contextProvider, handrailFetcherProvider, (Provider) dataSourceFollowManagerProvider);
    this.policyFeatureSetProvider = DoubleCheck.provider(PolicyFeatureSetProvider_Factory.create(policyFetcherProvider));
    // The navigation item manager is scoped and combines four inputs. The feature set provider it
    // needs is assigned on the line just above.
    this.navigationItemManagerProvider = DoubleCheck.provider(NavigationItemModule_ProvideNavigationItemManagerFactory.create((Provider) policyDefaultContentProvider, navigationUnitFactoryProvider, (Provider) dataSourceFollowManagerProvider, (Provider) policyFeatureSetProvider));
    this.channelProvider = ChannelProvider_Factory.create(contextProvider);
    this.airshipCredentialsFactoryProvider = AirshipCredentialsFactory_Factory.create(contextProvider);
    this.sharedPreferencesConfigurationStoreProvider = SharedPreferencesConfigurationStore_Factory.create(preferencesAccessorInitialiserProvider);
    // Unscoped push service chain. Each get builds a new service from the three unscoped factories
    // above.
    this.pushServiceProvider = PushServiceModule_ProvidePushServiceFactory.create(contextProvider, (Provider) channelProvider, (Provider) airshipCredentialsFactoryProvider, (Provider) sharedPreferencesConfigurationStoreProvider);
    // Must follow pushServiceProvider and the feature set provider. DoubleCheck fixes the one
    // PushService this repository keeps.
    this.promptRepositoryProvider = DoubleCheck.provider(PromptModule_ProvidePromptRepositoryFactory.create(contextProvider, (Provider) dataSourceFollowManagerProvider, pushServiceProvider, (Provider) policyFeatureSetProvider));
    this.promptManagerProvider = DoubleCheck.provider(PromptModule_ProvidePromptPresenterFactory.create(promptRepositoryProvider));
    // One extractor factory, shared by the asset repository and the network repository that
    // follow.
    this.remoteConfigPolicyDeserialiserProvider = RemoteConfigModule_ProvidePolicyExtractorFactory.create(remoteConfigModule);
    this.remoteConfigAssetRepositoryProvider = RemoteConfigModule_ProvideAssetRepositoryFactory.create(remoteConfigModule, contextProvider, remoteConfigPolicyDeserialiserProvider);
    this.remoteConfigNetworkRepositoryProvider = RemoteConfigModule_ProvideNetworkRepositoryFactory.create(remoteConfigModule, okHttpClientFactoryProvider, remoteConfigPolicyDeserialiserProvider);
    // The remote-config BaseEndpointsConfiguration, unscoped. The use cases below, the policy
    // config interactor and the scoped remote config interactor each capture it.
    this.remoteBaseEndpointsConfigurationProvider = RemoteConfigModule_ProvideBaseEndpointsConfigurationFactory.create(remoteConfigModule, contextProvider);
    // Despite the module name, this builds the RemoteConfigUseCases binding. Each get combines new
    // asset and network policy repositories.
    this.remoteConfigUseCasesProvider = TrevorVideoWallInteractorModule_ProvideEndPointInteractorFactory.create(remoteConfigAssetRepositoryProvider, remoteConfigNetworkRepositoryProvider, remoteBaseEndpointsConfigurationProvider);
    // The network repository reads remoteConfigUseCasesProvider, assigned on the line above. The
    // remote config interactor that other network repositories use is not built until the second
    // pass.
    this.trevorArticleNetworkRepositoryProvider = TrevorArticleInteractorModule_ProvideNetworkRepositoryFactory.create(okHttpClientFactoryProvider, TrevorArticleInteractorModule_ProvideResponseExtractorFactory.create(), remoteConfigUseCasesProvider);
    this.trevorArticleAssetRepositoryProvider = TrevorArticleInteractorModule_ProvideAssetRepositoryFactory.create(contextProvider, TrevorArticleInteractorModule_ProvideResponseExtractorFactory.create());
    // The index and ABL mappers capture this check. The search mapper captures the form-factor
    // check instead.
    this.isTabletProvider = LayoutInteractorModule_ProvideIsTabletFactory.create(layoutInteractorModule, contextProvider);
    this.policyIndexConfigMapperProvider = PolicyIndexConfigMapper_Factory.create(isTabletProvider);
    this.isFormFactorTabletProvider = LayoutInteractorModule_ProvideIsFormFactorTabletFactory.create(layoutInteractorModule, contextProvider);
    this.policySearchConfigMapperProvider = PolicySearchConfigMapper_Factory.create(isFormFactorTabletProvider);
    this.policyAblConfigMapperProvider = PolicyAblConfigMapper_Factory.create(isTabletProvider);
    // Gathers eight inputs: remote use cases, local config use cases, and mappers for video wall,
    // index, article, search and ABL, plus the remote endpoints. This is the last field this pass
    // must set before the config use cases in the second pass capture it.
    this.policyConfigInteractorProvider = PolicyConfigInteractor_Factory.create(remoteConfigUseCasesProvider, TrevorIndexInteractorModule_ProvideLocalConfigUseCasesFactory.create(), PolicyVideoWallMapper_Factory.create(), policyIndexConfigMapperProvider, PolicyArticleConfigMapper_Factory.create(), policySearchConfigMapperProvider, policyAblConfigMapperProvider, remoteBaseEndpointsConfigurationProvider);
  }

  /**
   * Second pass of the constructor. It reads fields set in initialise (contextProvider,
   * gsonProvider, policy and client providers) and adds the article, media, remote config, index,
   * ABL, location and item chains in dependency order.
   */
  @SuppressWarnings("unchecked")
  private void initializeRemainingProviders(RoomModule roomModule, RemoteConfigModule remoteConfigModule,
      ScreenLauncherModule screenLauncherModule, LayoutInteractorModule layoutInteractorModule,
      NoSignInProviderModule noSignInProviderModule, Context context, Configuration configuration) {
    // SingleCheck, so one ArticleConfigUseCase per component. It asks the unscoped policy config
    // interactor for an instance the first time it is used.
    this.articleConfigUseCaseProvider = SingleCheck.provider(TrevorArticleInteractorModule_ProvideArticleConfigUseCaseFactory.create(policyConfigInteractorProvider));
    this.articleUseCaseProvider = ArticleUseCaseModule_ProvideArticleUseCaseFactory.create(trevorArticleNetworkRepositoryProvider, trevorArticleAssetRepositoryProvider, articleConfigUseCaseProvider);
    // The article fetch-content chain. The article fragment and full-screen gallery subcomponents
    // wrap it through the bridge module.
    this.articleFetchContentUseCaseProvider = ArticleUseCaseModule_ProvideInexFetchContentUseCaseFactory.create(articleUseCaseProvider);
    // The builder is sized for two single providers and no collection providers, matching the two
    // addProvider calls. A third contribution needs the first number raised to match.
    this.playoutPluginFactoriesProvider = SetFactory.<PlayoutWindow.PluginFactory>builder(2, 0).addProvider(SMPPluginModule_AddExitFullScreenPluginFactory.create()).addProvider(SMPPluginModule_AddResumeAtLastPositionPluginFactory.create()).build();
    // The SMP player is built once from the context, the agent config, user interaction statistics
    // and the playout plugin set.
    this.smpProvider = DoubleCheck.provider(MediaPlayerModule_ProvidesSMPFactory.create(contextProvider, BaseModule_ProvideSmpAgentConfigFactory.create(), BaseModule_ProvideUserInteractionStatisticsProviderFactory.create(), playoutPluginFactoriesProvider));
    this.mediaNotificationServiceLauncherProvider = MediaNotificationServiceLauncher_Factory.create(contextProvider);
    this.broadcastInterfaceProvider = MediaNotificationModule_ProvideBroadcastFactory.create(contextProvider);
    // The interaction observer is built over the scoped SMP, so notification interactions reach
    // the same player that the view models drive.
    this.notificationObserverProvider = MediaNotificationModule_ProvideInteractionObserverFactory.create(smpProvider);
    this.broadcastObserverProvider = MediaNotificationModule_ProvideBroadcastObserverFactory.create(notificationObserverProvider);
    this.mediaNotificationServiceControllerProvider = MediaNotificationServiceController_Factory.create(mediaNotificationServiceLauncherProvider, broadcastInterfaceProvider, broadcastObserverProvider);
    // The state observer reports to a controller that joins the service launcher, the broadcast
    // interface and the broadcast observer. All three must be assigned above this line.
    this.smpStateObserverProvider = SMPStateObserver_Factory.create(mediaNotificationServiceControllerProvider);
    // DoubleCheck keeps one binder, so the player and state observer are wired together only once
    // however often mediaNotificationProvider is fetched.
    this.mediaNotificationBinderProvider = DoubleCheck.provider(MediaNotificationBinder_Factory.create(smpProvider, smpStateObserverProvider));
    // Unscoped wrapper over the single binder. Every SMPViewModel factory captures this provider.
    this.mediaNotificationProvider = MediaNotificationModule_ProvideBinderFactory.create(mediaNotificationBinderProvider);
    // Must precede mediaPlayerOptionProvider, which reads the auto-play setting through this provider.
    this.preferencesProvider = PreferencesProviderModule_ProvideMenuStateProviderFactory.create(preferencesAccessorInitialiserProvider, commonNetworkUtilProvider);
    // The auto-play option chain. SMP view models, play request creators and the video wall state
    // view model all read options through here.
    this.mediaPlayerOptionProvider = ArticleUiModule_ProvideAutoPlayOptionsFactory.create(preferencesProvider);
    // An unscoped factory over the shared Echo. The SMP play request creators in the index,
    // article and gallery subcomponents capture it.
    this.avStatisticsProviderFactoryProvider = ArticleUiModule_ProvideAVStatisticsProviderFactoryFactory.create(echoProvider);
    // Unscoped launcher provider, built from the same inputs as screenLauncher(). The share menu
    // plugins capture it.
    this.screenLauncherProvider = ScreenLauncherModule_ProvideLauncherFactory.create(screenLauncherModule, (Provider) policyFeatureSetProvider, (Provider) policyFeatureConfigurationProvider, trackingServiceProvider);
    // Must be assigned before the video wall, index, layout and content network repositories and
    // the search endpoint provider in this pass. Each of those captures it.
    this.remoteConfigInteractorProvider = DoubleCheck.provider(RemoteConfigModule_ProvideEndPointInteractorFactory.create(remoteConfigModule, remoteConfigAssetRepositoryProvider, remoteConfigNetworkRepositoryProvider, remoteBaseEndpointsConfigurationProvider));
    this.videoWallNetworkRepositoryProvider = TrevorVideoWallInteractorModule_ProvideNetworkRepositoryFactory.create(okHttpClientFactoryProvider, TrevorVideoWallInteractorModule_ProvideResponseExtractorFactory.create(), remoteConfigInteractorProvider);
    // SingleCheck over the policy config interactor, so one VideoWallConfigUseCase per component.
    this.videoWallConfigUseCaseProvider = SingleCheck.provider(TrevorVideoWallInteractorModule_ProvideVideoWallConfigUseCaseFactory.create(policyConfigInteractorProvider));
    // Unscoped. Each get builds a video wall getter with a new response mapper and scheduler
    // provider, over the shared config use case.
    this.getVideoWallProvider = GetVideoWall_Factory.create(videoWallNetworkRepositoryProvider, videoWallConfigUseCaseProvider, VideoWallResponseMapper_Factory.create(), SchedulerProvider_Factory.create());
    this.videoWallUseCaseProvider = TrevorVideoWallInteractorModule_ProvideVideoWallUseCaseFactory.create(getVideoWallProvider);
    // Index network and asset repositories, unscoped. Each index use case gets fresh ones.
    this.indexNetworkRepositoryProvider = TrevorIndexInteractorModule_ProvideNetworkRepositoryFactory.create(okHttpClientFactoryProvider, TrevorIndexInteractorModule_ProvideExtractorFactory.create(), remoteConfigInteractorProvider);
    this.indexAssetRepositoryProvider = TrevorIndexInteractorModule_ProvideAssetRepositoryFactory.create(contextProvider, TrevorIndexInteractorModule_ProvideExtractorFactory.create());
    // Layout deserialiser, captured by both layout repositories on the next two lines.
    this.layoutDeserialiserProvider = LayoutInteractorModule_ProvideLayoutExtractorFactory.create(layoutInteractorModule);
    this.layoutAssetRepositoryProvider = LayoutInteractorModule_ProvideAssetRepositoryFactory.create(layoutInteractorModule, contextProvider, layoutDeserialiserProvider);
    this.layoutNetworkRepositoryProvider = LayoutInteractorModule_ProvideNetworkRepositoryFactory.create(layoutInteractorModule, okHttpClientFactoryProvider, layoutDeserialiserProvider, remoteConfigInteractorProvider);
    // Unscoped layout interactor for the index use case. The private layoutInteractor() method
    // builds a separate one for the video package use case.
    this.layoutInteractorProvider = LayoutInteractorModule_ProvideLayoutInteractorFactory.create(layoutInteractorModule, layoutAssetRepositoryProvider, layoutNetworkRepositoryProvider, contextProvider);
    // SingleCheck, shared by indexUseCaseProvider and videoPackageUseCase().
    this.indexConfigUseCaseProvider = SingleCheck.provider(TrevorIndexInteractorModule_ProvideIndexConfigUseCaseFactory.create(policyConfigInteractorProvider));
    this.indexUseCaseProvider = IndexUseCaseModule_ProvideIndexUseCaseFactory.create(contextProvider, indexNetworkRepositoryProvider, indexAssetRepositoryProvider, layoutInteractorProvider, indexConfigUseCaseProvider);
    // Wraps the index use case in the legacy bridge. The ABL fetch-content chain takes it as one
    // of its three inputs.
    this.indexBridgeUseCaseProvider = IndexBridgeUseCase_Factory.create(indexUseCaseProvider);
    this.ablConfigUseCaseProvider = SingleCheck.provider(AblInteractorModule_ProvideAblConfigUseCaseFactory.create(policyConfigInteractorProvider));
    this.contentNetworkRepositoryProvider = AblInteractorModule_ProvideNetworkRepositoryFactory.create(okHttpClientFactoryProvider, AblInteractorModule_ProvideResponseExtractorFactory.create(), remoteConfigInteractorProvider);
    this.contentAssetRepositoryProvider = AblInteractorModule_ProvideAssetRepositoryFactory.create(contextProvider, AblInteractorModule_ProvideResponseExtractorFactory.create());
    // Unscoped ABL interactor over the shared config use case and fresh content repositories.
    this.ablInteractorProvider = AblInteractorModule_ProvideIndexUseCaseFactory.create(ablConfigUseCaseProvider, contentNetworkRepositoryProvider, contentAssetRepositoryProvider);
    this.policyAblFeatureProvider = PolicyABLFeatureProvider_Factory.create((Provider) policyFeatureSetProvider);
    // SingleCheck over the policy ABL feature provider. SyncService receives this instance, and
    // the ABL fetch-content chain captures the same provider.
    this.ablFeatureProvider = SingleCheck.provider(AblInteractorModule_ProvideAblFeatureProviderFactory.create(policyAblFeatureProvider));
    // The index fragment's content source. It joins the index bridge, the ABL interactor and the
    // ABL feature provider. All three are assigned above.
    this.ablFetchContentUseCaseProvider = IndexUseCaseModule_ProvideIndexFetchContentUseCaseFactory.create(indexBridgeUseCaseProvider, ablInteractorProvider, ablFeatureProvider);
    // DoubleCheck over the policy fetcher. This one notifier is injected into activities through
    // the BaseActivity members.
    this.policyChangeNotifierProvider = DoubleCheck.provider(BaseModule_ProvidePolicyChangeNotifierFactory.create(policyFetcherProvider));
    // Scoped search endpoint provider over the remote config interactor, which is assigned earlier
    // in this pass.
    this.searchEndpointProvider = DoubleCheck.provider(BaseModule_ProvideSearchEndpointProviderFactory.create(remoteConfigInteractorProvider));
    // The item deserialiser provider. Both item network repository providers and the item asset
    // repository provider capture it.
    this.itemContentDeserialiserProvider = ItemFetcherModule_ProvideExtractorFactory.create(gsonProvider);
    this.fetchOptionModifierProvider = ItemFetcherModule_ProvideEndpointFlagpoleModifierFactory.create((Provider) policyEndpointProvider);
    // Built from the same inputs as itemNetworkRepositoryProvider, but scoped: this one instance is shared.
    // itemNetworkRepositoryProvider gives a new repository on each get().
    this.itemContentNetworkRepositoryProvider = DoubleCheck.provider(ItemFetcherModule_ProvideNetworkRepositoryWithCacheFactory.create(okHttpClientFactoryProvider, itemContentDeserialiserProvider, fetchOptionModifierProvider));
    // Not scoped here, so each get() asks the room module again. metricsManagerProvider, being scoped,
    // asks only once.
    this.appDatabaseProvider = RoomModule_ProvideAppDatabaseFactory.create(roomModule, contextProvider);
    // DoubleCheck, so the app database provider is asked once. The resulting MetricsManager is
    // shared.
    this.metricsManagerProvider = DoubleCheck.provider(MetricsModule_ProvideMetricsManagerFactory.create(appDatabaseProvider));
    this.walkThroughManagerProvider = DoubleCheck.provider(WalkThroughModule_ProvideWalkThroughManagerFactory.create());
    // The location cache and location broker are both single instances. locationRepositoryProvider
    // always combines these two exact objects.
    this.locationCacheProvider = DoubleCheck.provider(LocationRepositoryModule_ProvideLocationCacheFactory.create());
    this.locationBrokerProvider = DoubleCheck.provider(LocationRepositoryModule_ProvideLocationProcesssorFactory.create(contextProvider));
    this.locationRepositoryProvider = DoubleCheck.provider(LocationRepositoryModule_ProvideCachedLocationRepositoryFactory.create(locationCacheProvider, locationBrokerProvider));
    // Local news cache, scoped. It takes the policy configuration provider through a raw cast.
    this.localNewsCacheProvider = DoubleCheck.provider(LocalNewsModule_ProvideLocalNewsCacheFactory.create(contextProvider, (Provider) policyConfigurationProvider));
    this.locationResultsDeserialiserProvider = DoubleCheck.provider(LocatorFetcherModule_ProvideExtractorFactory.create(gsonProvider));
    // Location results repository, scoped. Both location results fetchers below read it.
    this.locationResultsRepositoryProvider = DoubleCheck.provider(LocatorFetcherModule_ProvideNetworkRepositoryFactory.create(okHttpClientFactoryProvider, locationResultsDeserialiserProvider));
    this.locationResultsFetcherProvider = DoubleCheck.provider(LocatorFetcherModule_ProvideLocatorFetcherFactory.create(locationResultsRepositoryProvider, (Provider) policyEndpointProvider));
    // The second fetcher looks results up by String key rather than by Location. Both fetchers are
    // scoped and use the same repository and endpoint provider.
    this.locationResultsByKeyFetcherProvider = DoubleCheck.provider(LocatorFetcherModule_ProvideLocatorRegionFetcherFactory.create(locationResultsRepositoryProvider, (Provider) policyEndpointProvider));
    // The local news broker joins the by-location and by-key fetchers, so both must be assigned
    // above.
    this.localNewsBrokerProvider = DoubleCheck.provider(LocalNewsModule_ProvideLocalNewsRegionBrokerFactory.create(locationResultsFetcherProvider, locationResultsByKeyFetcherProvider));
    // Local news repository. It pairs the scoped cache with the scoped broker, each a single
    // instance.
    this.localNewsRepositoryProvider = DoubleCheck.provider(LocalNewsModule_ProvideLocalNewsCachedRepositoryFactory.create(localNewsCacheProvider, localNewsBrokerProvider));
    // Unscoped counterpart of itemContentNetworkRepositoryProvider; each get() builds a new repository.
    this.itemNetworkRepositoryProvider = ItemFetcherModule_ProvideNetworkRepositoryFactory.create(okHttpClientFactoryProvider, itemContentDeserialiserProvider, fetchOptionModifierProvider);
    // Unscoped item asset repository. Its only reader here is itemFetcherProvider.
    this.itemAssetRepositoryProvider = ItemFetcherModule_ProvideAssetRepositoryFactory.create(contextProvider, itemContentDeserialiserProvider);
    this.itemFetcherProvider = ItemFetcherModule_ProvideItemResolverFactory.create((Provider) policyEndpointProvider, itemNetworkRepositoryProvider, itemAssetRepositoryProvider);
    // The last assignment. It combines the location repository, the local news repository and the
    // item fetcher. The nav drawer and the add-topics fragment both receive this one scoped
    // fetcher.
    this.localNewsStateFetcherProvider = DoubleCheck.provider(LocalNewsModule_ProvideLocalNewsStateFactory.create(contextProvider, locationRepositoryProvider, localNewsRepositoryProvider, itemFetcherProvider));
  }

  /**
   * Sets the android injector and the remaining app members. The helper is described below.
   */
  @Override
  public void inject(BBCNewsApp app) {
    injectBBCNewsApp(app);
  }

  /**
   * Sets the app configuration and the navigation item manager on the listener, both from scoped
   * providers.
   */
  @Override
  public void inject(TopLevelLogoGestureListener listener) {
    injectTopLevelLogoGestureListener(listener);
  }

  /**
   * Five members are set. See the helper below for how many transformer objects this creates.
   */
  @Override
  public void inject(BBCNewsImageView view) {
    injectBBCNewsImageView(view);
  }

  /**
   * Sets the network util, the configuration, the default content and a new menu state provider on
   * the sync manager.
   */
  @Override
  public void inject(SyncManager target) {
    injectSyncManager(target);
  }

  /**
   * Sets the feature configuration and a new PushService on the helper.
   */
  @Override
  public void inject(SurveyHelper target) {
    injectSurveyHelper(target);
  }

  /**
   * Sets only the item fetcher, built by itemResolver() for this presenter.
   */
  @Override
  public void inject(DeepLinkingPresenter target) {
    injectDeepLinkingPresenter(target);
  }

	/**
	 * Direct injection path for the item pager. GenericItemPagerSubcomponentImpl sets the same
	 * three members from the same scoped providers, so both paths give a pager identical objects.
	 */
	@Override
	public void inject(GenericItemPager genericitempager)
	{
		injectPager(genericitempager);
	}

	/**
	 * Sets the endpoint provider and a new image id transformer on the video view.
	 */
	@Override
	public void inject(NewstreamSMPVideoView newstreamsmpvideoview)
	{
		injectVideoView(newstreamsmpvideoview);
	}

	/**
	 * Sets only the application context on the launcher.
	 */
	@Override
	public void inject(IndexLauncher indexlauncher)
	{
		injectIndexLauncher(indexlauncher);
	}

	/**
	 * Sets only the android injector. A new dispatching injector and factory map are built for
	 * this one call.
	 */
	private DaggerMultiDexApplication injectDaggerMultiDexApplication(DaggerMultiDexApplication daggermultidexapplication)
	{
		DaggerApplication_MembersInjector.injectAndroidInjector(daggermultidexapplication, dispatchingAndroidInjector());
		return daggermultidexapplication;
	}

	/**
	 * The android injector is set first. After it come the shared client factory, image manager
	 * and tracking service, and several instances built just for this call: analytics
	 * configuration, push service, push UI, mode switch and sign-in provider.
	 */
	private BBCNewsApp injectBBCNewsApp(BBCNewsApp bbcnewsapp)
	{
		DaggerApplication_MembersInjector.injectAndroidInjector(bbcnewsapp, dispatchingAndroidInjector());
		BBCNewsApp_MembersInjector.injectMOkHttpClientFactory(bbcnewsapp, okHttpClientFactoryProvider.get());
		BBCNewsApp_MembersInjector.injectMImageManager(bbcnewsapp, imageManagerProvider.get());
		BBCNewsApp_MembersInjector.injectMNewstreamAdProvider(bbcnewsapp, AdvertModule_ProvideNewstreamAdProviderFactory.provideNewstreamAdProvider());
		BBCNewsApp_MembersInjector.injectMAnalyticsConfigurationProvider(bbcnewsapp, analyticsConfigurationProvider());
		BBCNewsApp_MembersInjector.injectMPushService(bbcnewsapp, pushService());
		BBCNewsApp_MembersInjector.injectMPushUI(bbcnewsapp, uiConfig());
		// The push analytics adapter is a NoOpPushAdapter created right here. No provider or
		// module is involved.
		BBCNewsApp_MembersInjector.injectMAnalytics(bbcnewsapp, new NoOpPushAdapter());
		BBCNewsApp_MembersInjector.injectTrackingService(bbcnewsapp, trackingServiceProvider.get());
		BBCNewsApp_MembersInjector.injectMModeSwitch(bbcnewsapp, chrysalisModeSwitch());
		BBCNewsApp_MembersInjector.injectMSignInProvider(bbcnewsapp, NoSignInProviderModule_ProvideSignInProviderFactory.provideSignInProvider(noSignInProviderModule));
		BBCNewsApp_MembersInjector.injectMFeatureConfiguration(bbcnewsapp, policyFeatureConfigurationProvider.get());
		return bbcnewsapp;
	}

	/**
	 * Both members come from scoped providers, so the listener shares them with the top-level
	 * activity and fragments.
	 */
	private TopLevelLogoGestureListener injectTopLevelLogoGestureListener(TopLevelLogoGestureListener toplevellogogesturelistener)
	{
		TopLevelLogoGestureListener_MembersInjector.injectMAppConfigurationProvider(toplevellogogesturelistener, policyConfigurationProvider.get());
		TopLevelLogoGestureListener_MembersInjector.injectMNavigationItemManager(toplevellogogesturelistener, navigationItemManagerProvider.get());
		return toplevellogogesturelistener;
	}

	/**
	 * Worked count: assetImageIdTransformer() makes one transformer, and imageResolver() makes two
	 * more, so one view injection builds three asset transformers. The network util, endpoint
	 * provider and image manager are shared instances.
	 */
	private BBCNewsImageView injectBBCNewsImageView(BBCNewsImageView bbcnewsimageview)
	{
		BBCNewsImageView_MembersInjector.injectMNetworkUtil(bbcnewsimageview, commonNetworkUtilProvider.get());
		BBCNewsImageView_MembersInjector.injectMEndpointProvider(bbcnewsimageview, policyEndpointProvider.get());
		BBCNewsImageView_MembersInjector.injectMImageManager(bbcnewsimageview, imageManagerProvider.get());
		BBCNewsImageView_MembersInjector.injectMAssetImageIdTransformer(bbcnewsimageview, assetImageIdTransformer());
		BBCNewsImageView_MembersInjector.injectMImageResolver(bbcnewsimageview, imageResolver());
		return bbcnewsimageview;
	}

	private SyncManager injectSyncManager(SyncManager syncmanager)
	{
		SyncManager_MembersInjector.injectMNetworkUtil(syncmanager, commonNetworkUtilProvider.get());
		SyncManager_MembersInjector.injectMAppConfigurationProvider(syncmanager, policyConfigurationProvider.get());
		SyncManager_MembersInjector.injectMDefaultContentProvider(syncmanager, policyDefaultContentProvider.get());
		// The menu state provider is new for each SyncManager injection. The other three members
		// are scoped.
		SyncManager_MembersInjector.injectMMenuStateProvider(syncmanager, preferencesProvider());
		return syncmanager;
	}

	private SurveyHelper injectSurveyHelper(SurveyHelper surveyhelper)
	{
		SurveyHelper_MembersInjector.injectMFeatureConfigurationProvider(surveyhelper, policyFeatureConfigurationProvider.get());
		// This PushService is separate from the one the app and the activities hold, because
		// pushService() builds a new one on each call.
		SurveyHelper_MembersInjector.injectMPushService(surveyhelper, pushService());
		return surveyhelper;
	}

	private DeepLinkingPresenter injectDeepLinkingPresenter(DeepLinkingPresenter deeplinkingpresenter)
	{
		// itemResolver() builds new item repositories for every presenter injection.
		DeepLinkingPresenter_MembersInjector.injectMItemFetcher(deeplinkingpresenter, itemResolver());
		return deeplinkingpresenter;
	}

	private GenericItemPager injectPager(GenericItemPager genericitempager)
	{
		// Three shared instances: image manager, prompt manager and tracking service.
		GenericItemPager_MembersInjector.injectMImageManager(genericitempager, imageManagerProvider.get());
		GenericItemPager_MembersInjector.injectMPromptManager(genericitempager, promptManagerProvider.get());
		GenericItemPager_MembersInjector.injectTrackingService(genericitempager, trackingServiceProvider.get());
		return genericitempager;
	}

	private NewstreamSMPVideoView injectVideoView(NewstreamSMPVideoView newstreamsmpvideoview)
	{
		// The endpoint provider is shared. The image id transformer is built for this view.
		NewstreamSMPVideoView_MembersInjector.injectMEndpointProvider(newstreamsmpvideoview, policyEndpointProvider.get());
		NewstreamSMPVideoView_MembersInjector.injectMImageIdTransformer(newstreamsmpvideoview, imageIdTransformer());
		return newstreamsmpvideoview;
	}

	private IndexLauncher injectIndexLauncher(IndexLauncher indexlauncher)
	{
		// Receives the component's application Context, not any activity context.
		IndexLauncher_MembersInjector.injectContext(indexlauncher, context);
		return indexlauncher;
	}


	/**
	 * Subcomponent for the grid widget provider. It keeps no state, and the constructor ignores
	 * its argument. Injection draws entirely on the outer component.
	 */
	private final class GridViewWidgetProviderSubcomponentImpl implements 
			BroadcastReceiverBuilder_BindGridViewWidgetProvider.GridViewWidgetProviderSubcomponent
	{

		private GridViewWidgetProvider injectGridViewWidgetProvider(GridViewWidgetProvider gridviewwidgetprovider)
		{
			// The cast narrows the policy default content provider to the interface type the
			// injector method takes. The value is the single scoped instance.
			GridViewWidgetProvider_MembersInjector.injectMDefaultContentProvider(gridviewwidgetprovider, (DefaultContentProvider)DaggerComponentApplicationInjector.this.policyDefaultContentProvider.get());
			// Each widget injection gets a new launcher from screenLauncher().
			GridViewWidgetProvider_MembersInjector.injectMScreenLauncher(gridviewwidgetprovider, DaggerComponentApplicationInjector.this.screenLauncher());
			return gridviewwidgetprovider;
		}

		@Override
		public void inject(GridViewWidgetProvider gridviewwidgetprovider)
		{
			injectGridViewWidgetProvider(gridviewwidgetprovider);
		}

		/**
		 * The constructor does nothing with the widget passed in. All the work happens in inject.
		 */
		private GridViewWidgetProviderSubcomponentImpl(GridViewWidgetProvider gridviewwidgetprovider)
		{
		}

	}


	/**
	 * Creates the grid widget subcomponent. Every subcomponent factory in this class follows the
	 * same pattern.
	 */
	private final class GridViewWidgetProviderSubcomponentFactory implements 
			BroadcastReceiverBuilder_BindGridViewWidgetProvider.GridViewWidgetProviderSubcomponent.Factory
	{

		@Override
		public BroadcastReceiverBuilder_BindGridViewWidgetProvider.GridViewWidgetProviderSubcomponent create(GridViewWidgetProvider gridviewwidgetprovider)
		{
			// Throws NullPointerException for a null receiver before any subcomponent is built.
			// Every factory below performs this same check.
			Preconditions.checkNotNull(gridviewwidgetprovider);
			return new GridViewWidgetProviderSubcomponentImpl(gridviewwidgetprovider);
		}

	}


	/**
	 * Subcomponent for the headline widget provider. It holds no state, and the constructor
	 * ignores its argument.
	 */
	private final class HeadlineViewWidgetProviderSubcomponentImpl implements 
			BroadcastReceiverBuilder_BindHeadlineViewWidgetProvider.HeadlineViewWidgetProviderSubcomponent
	{

		private HeadlineViewWidgetProvider injectHeadlineViewWidgetProvider(HeadlineViewWidgetProvider headlineviewwidgetprovider)
		{
			HeadlineViewWidgetProvider_MembersInjector.injectMAppConfigurationProvider(headlineviewwidgetprovider, (AppConfigurationProvider)DaggerComponentApplicationInjector.this.policyConfigurationProvider.get());
			HeadlineViewWidgetProvider_MembersInjector.injectMDefaultContentProvider(headlineviewwidgetprovider, (DefaultContentProvider)DaggerComponentApplicationInjector.this.policyDefaultContentProvider.get());
			// A new FollowManagerItemManager, holding its own aggregator and cached item fetcher,
			// is made for each widget injection.
			HeadlineViewWidgetProvider_MembersInjector.injectMFollowedItemManager(headlineviewwidgetprovider, DaggerComponentApplicationInjector.this.followManagerItemManager());
			// A second cached item fetcher, separate from the one inside the followed item manager
			// above. The two share only the scoped network repository.
			HeadlineViewWidgetProvider_MembersInjector.injectMItemFetcher(headlineviewwidgetprovider, DaggerComponentApplicationInjector.this.itemFetcherWithCache());
			HeadlineViewWidgetProvider_MembersInjector.injectMFeatureSetProvider(headlineviewwidgetprovider, (FeatureSetProvider)DaggerComponentApplicationInjector.this.policyFeatureSetProvider.get());
			// The launcher is new per injection, like those of the other widget and activity
			// targets.
			HeadlineViewWidgetProvider_MembersInjector.injectMScreenLauncher(headlineviewwidgetprovider, DaggerComponentApplicationInjector.this.screenLauncher());
			return headlineviewwidgetprovider;
		}

		@Override
		public void inject(HeadlineViewWidgetProvider headlineviewwidgetprovider)
		{
			injectHeadlineViewWidgetProvider(headlineviewwidgetprovider);
		}

		private HeadlineViewWidgetProviderSubcomponentImpl(HeadlineViewWidgetProvider headlineviewwidgetprovider)
		{
		}

	}


	private final class HeadlineViewWidgetProviderSubcomponentFactory implements 
			BroadcastReceiverBuilder_BindHeadlineViewWidgetProvider.HeadlineViewWidgetProviderSubcomponent.Factory
	{

		@Override
		public BroadcastReceiverBuilder_BindHeadlineViewWidgetProvider.HeadlineViewWidgetProviderSubcomponent create(HeadlineViewWidgetProvider headlineviewwidgetprovider)
		{
			Preconditions.checkNotNull(headlineviewwidgetprovider);
			return new HeadlineViewWidgetProviderSubcomponentImpl(headlineviewwidgetprovider);
		}

	}


	/**
	 * Subcomponent for the sync service. It holds no state and draws on the outer component.
	 */
	private final class SyncServiceSubcomponentImpl implements 
			ServiceBuilder_BindSyncService.SyncServiceSubcomponent
	{

		private SyncService injectSyncService(SyncService syncservice)
		{
			SyncService_MembersInjector.injectMCommonNetworkUtil(syncservice, (CommonNetworkUtil)DaggerComponentApplicationInjector.this.commonNetworkUtilProvider.get());
			// A new image id transformer per service injection. The image manager below is the
			// shared one.
			SyncService_MembersInjector.injectMImageIdTransformer(syncservice, DaggerComponentApplicationInjector.this.imageIdTransformer());
			SyncService_MembersInjector.injectMImageManager(syncservice, (ImageManager)DaggerComponentApplicationInjector.this.imageManagerProvider.get());
			SyncService_MembersInjector.injectMDefaultContentProvider(syncservice, (DefaultContentProvider)DaggerComponentApplicationInjector.this.policyDefaultContentProvider.get());
			SyncService_MembersInjector.injectMAppConfigurationProvider(syncservice, (AppConfigurationProvider)DaggerComponentApplicationInjector.this.policyConfigurationProvider.get());
			SyncService_MembersInjector.injectMFollowManager(syncservice, (FollowManager)DaggerComponentApplicationInjector.this.dataSourceFollowManagerProvider.get());
			// createItemFetcher() gives this service its own network and asset repositories.
			// Unlike the widgets, it does not use the cached repository.
			SyncService_MembersInjector.injectMItemFetcher(syncservice, DaggerComponentApplicationInjector.this.createItemFetcher());
			SyncService_MembersInjector.injectAblFeatureProvider(syncservice, (ABLFeatureProvider)DaggerComponentApplicationInjector.this.ablFeatureProvider.get());
			// A new ABL interactor built for this service. The ABL feature provider above is the
			// shared SingleCheck instance.
			SyncService_MembersInjector.injectAblInteractor(syncservice, DaggerComponentApplicationInjector.this.ablInteractor());
			return syncservice;
		}

		@Override
		public void inject(SyncService syncservice)
		{
			injectSyncService(syncservice);
		}

		private SyncServiceSubcomponentImpl(SyncService syncservice)
		{
		}

	}


	private final class SyncServiceSubcomponentFactory implements 
			ServiceBuilder_BindSyncService.SyncServiceSubcomponent.Factory
	{

		@Override
		public ServiceBuilder_BindSyncService.SyncServiceSubcomponent create(SyncService syncservice)
		{
			Preconditions.checkNotNull(syncservice);
			return new SyncServiceSubcomponentImpl(syncservice);
		}

	}


	/**
	 * Subcomponent for the sync event service. Its members match the sync service's, minus the
	 * network util, default content and ABL members and plus the endpoint provider.
	 */
	private final class SyncEventServiceSubcomponentImpl implements 
			ServiceBuilder_BindSyncEventService.SyncEventServiceSubcomponent
	{

		private SyncEventService injectSyncEventService(SyncEventService synceventservice)
		{
			SyncEventService_MembersInjector.injectMAppConfigurationProvider(synceventservice, (AppConfigurationProvider)DaggerComponentApplicationInjector.this.policyConfigurationProvider.get());
			SyncEventService_MembersInjector.injectMImageIdTransformer(synceventservice, DaggerComponentApplicationInjector.this.imageIdTransformer());
			SyncEventService_MembersInjector.injectMEndpointProvider(synceventservice, (EndpointProvider)DaggerComponentApplicationInjector.this.policyEndpointProvider.get());
			SyncEventService_MembersInjector.injectMImageManager(synceventservice, (ImageManager)DaggerComponentApplicationInjector.this.imageManagerProvider.get());
			SyncEventService_MembersInjector.injectMFollowManager(synceventservice, (FollowManager)DaggerComponentApplicationInjector.this.dataSourceFollowManagerProvider.get());
			// A new uncached item fetcher, built the same way as the sync service's.
			SyncEventService_MembersInjector.injectMItemFetcher(synceventservice, DaggerComponentApplicationInjector.this.createItemFetcher());
			return synceventservice;
		}

		@Override
		public void inject(SyncEventService synceventservice)
		{
			injectSyncEventService(synceventservice);
		}

		private SyncEventServiceSubcomponentImpl(SyncEventService synceventservice)
		{
		}

	}


	private final class SyncEventServiceSubcomponentFactory implements 
			ServiceBuilder_BindSyncEventService.SyncEventServiceSubcomponent.Factory
	{

		@Override
		public ServiceBuilder_BindSyncEventService.SyncEventServiceSubcomponent create(SyncEventService synceventservice)
		{
			Preconditions.checkNotNull(synceventservice);
			return new SyncEventServiceSubcomponentImpl(synceventservice);
		}

	}


	/**
	 * Subcomponent for the grid widget service. It keeps no state.
	 */
	private final class GridWidgetServiceSubcomponentImpl implements 
			ServiceBuilder_BindGridWidgetService.GridWidgetServiceSubcomponent
	{

		private GridWidgetService injectGridWidgetService(GridWidgetService gridwidgetservice)
		{
			GridWidgetService_MembersInjector.injectMImageIdTransformer(gridwidgetservice, DaggerComponentApplicationInjector.this.imageIdTransformer());
			// The followed item manager and the item fetcher on the next line are two separate new
			// objects. Both sit over the shared cached item network repository.
			GridWidgetService_MembersInjector.injectMFollowedItemManager(gridwidgetservice, DaggerComponentApplicationInjector.this.followManagerItemManager());
			GridWidgetService_MembersInjector.injectMItemFetcher(gridwidgetservice, DaggerComponentApplicationInjector.this.itemFetcherWithCache());
			GridWidgetService_MembersInjector.injectMFeatureSetProvider(gridwidgetservice, (FeatureSetProvider)DaggerComponentApplicationInjector.this.policyFeatureSetProvider.get());
			return gridwidgetservice;
		}

		@Override
		public void inject(GridWidgetService gridwidgetservice)
		{
			injectGridWidgetService(gridwidgetservice);
		}

		private GridWidgetServiceSubcomponentImpl(GridWidgetService gridwidgetservice)
		{
		}

	}


	private final class GridWidgetServiceSubcomponentFactory implements 
			ServiceBuilder_BindGridWidgetService.GridWidgetServiceSubcomponent.Factory
	{

		@Override
		public ServiceBuilder_BindGridWidgetService.GridWidgetServiceSubcomponent create(GridWidgetService gridwidgetservice)
		{
			Preconditions.checkNotNull(gridwidgetservice);
			return new GridWidgetServiceSubcomponentImpl(gridwidgetservice);
		}

	}


	/**
	 * Subcomponent with an empty inject. Its factory still needs an entry in the injector map,
	 * because the dispatching injector has to find one for GenericCollectionPager.
	 */
	private final class GenericCollectionPagerSubcomponentImpl implements 
			FragmentBuilder_BindGenericCollectionPager.GenericCollectionPagerSubcomponent
	{

		/**
		 * The constructor keeps nothing, and no providers are set up.
		 */
		private GenericCollectionPagerSubcomponentImpl(GenericCollectionPager genericcollectionpager)
		{
		}

		// Nothing to inject.
		@Override
		public void inject(GenericCollectionPager genericcollectionpager)
		{
		}

	}


	private final class GenericCollectionPagerSubcomponentFactory implements 
			FragmentBuilder_BindGenericCollectionPager.GenericCollectionPagerSubcomponent.Factory
	{

		@Override
		public FragmentBuilder_BindGenericCollectionPager.GenericCollectionPagerSubcomponent create(GenericCollectionPager genericcollectionpager)
		{
			Preconditions.checkNotNull(genericcollectionpager);
			return new GenericCollectionPagerSubcomponentImpl(genericcollectionpager);
		}

	}


	/**
	 * Same shape as the collection pager subcomponent: an empty inject, kept so the class has a
	 * registered factory.
	 */
	private final class LegacyNotificationSettingsFragmentSubcomponentImpl implements 
			FragmentBuilder_BindLegacyNotificationSettingsFragment.LegacyNotificationSettingsFragmentSubcomponent
	{

		private LegacyNotificationSettingsFragmentSubcomponentImpl(LegacyNotificationSettingsFragment legacynotificationsettingsfragment)
		{
		}

		// Nothing to inject.
		@Override
		public void inject(LegacyNotificationSettingsFragment legacynotificationsettingsfragment)
		{
		}

	}


	private final class LegacyNotificationSettingsFragmentSubcomponentFactory implements 
			FragmentBuilder_BindLegacyNotificationSettingsFragment.LegacyNotificationSettingsFragmentSubcomponent.Factory
	{

		@Override
		public FragmentBuilder_BindLegacyNotificationSettingsFragment.LegacyNotificationSettingsFragmentSubcomponent create(LegacyNotificationSettingsFragment legacynotificationsettingsfragment)
		{
			Preconditions.checkNotNull(legacynotificationsettingsfragment);
			return new LegacyNotificationSettingsFragmentSubcomponentImpl(legacynotificationsettingsfragment);
		}

	}


	/**
	 * Sets the same three scoped members as the outer injectPager. This path runs when the pager
	 * is injected through the dispatching injector.
	 */
	private final class GenericItemPagerSubcomponentImpl implements 
			FragmentBuilder_BindGenericItemPager.GenericItemPagerSubcomponent
	{

		private GenericItemPager injectPager(GenericItemPager genericitempager)
		{
			GenericItemPager_MembersInjector.injectMImageManager(genericitempager, (ImageManager)DaggerComponentApplicationInjector.this.imageManagerProvider.get());
			GenericItemPager_MembersInjector.injectMPromptManager(genericitempager, (PromptManager)DaggerComponentApplicationInjector.this.promptManagerProvider.get());
			GenericItemPager_MembersInjector.injectTrackingService(genericitempager, (TrackingService)DaggerComponentApplicationInjector.this.trackingServiceProvider.get());
			return genericitempager;
		}

		@Override
		public void inject(GenericItemPager genericitempager)
		{
			injectPager(genericitempager);
		}

		private GenericItemPagerSubcomponentImpl(GenericItemPager genericitempager)
		{
		}

	}


	private final class GenericItemPagerSubcomponentFactory implements 
			FragmentBuilder_BindGenericItemPager.GenericItemPagerSubcomponent.Factory
	{

		@Override
		public FragmentBuilder_BindGenericItemPager.GenericItemPagerSubcomponent create(GenericItemPager genericitempager)
		{
			Preconditions.checkNotNull(genericitempager);
			return new GenericItemPagerSubcomponentImpl(genericitempager);
		}

	}

  /**
   * Factory for the edit-topics fragment subcomponent. It checks the argument for null and returns
   * a new stateless Impl.
   */
  private final class EditMyNewsTopicsFragmentSubcomponentFactory
      implements FragmentBuilder_BindEditMyNewsTopicsFragment.EditMyNewsTopicsFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_BindEditMyNewsTopicsFragment.EditMyNewsTopicsFragmentSubcomponent create(EditMyNewsTopicsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new EditMyNewsTopicsFragmentSubcomponentImpl(fragment);
    }
  }

  private final class MyNewsItemsFragmentSubcomponentFactory
      implements FragmentBuilder_BindMyNewsItemsFragment.MyNewsItemsFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_BindMyNewsItemsFragment.MyNewsItemsFragmentSubcomponent create(MyNewsItemsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MyNewsItemsFragmentSubcomponentImpl(fragment);
    }
  }

  private final class PictureGridFragmentSubcomponentFactory
      implements FragmentBuilder_BindPictureGridFragment.PictureGridFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_BindPictureGridFragment.PictureGridFragmentSubcomponent create(PictureGridFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PictureGridFragmentSubcomponentImpl(fragment);
    }
  }

  private final class NavDrawerFragmentSubcomponentFactory
      implements FragmentBuilder_BindNavDrawerFragment.NavDrawerFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_BindNavDrawerFragment.NavDrawerFragmentSubcomponent create(NavDrawerFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new NavDrawerFragmentSubcomponentImpl(fragment);
    }
  }

  private final class MyNewsByTopicFragmentSubcomponentFactory
      implements FragmentBuilder_BindMyNewsByTopicFragment.MyNewsByTopicFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_BindMyNewsByTopicFragment.MyNewsByTopicFragmentSubcomponent create(MyNewsByTopicFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MyNewsByTopicFragmentSubcomponentImpl(fragment);
    }
  }

  private final class EditMyNewsAddTopicsFragmentSubcomponentFactory
      implements FragmentBuilder_BindEditMyNewsAddTopicsFragment.EditMyNewsAddTopicsFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_BindEditMyNewsAddTopicsFragment.EditMyNewsAddTopicsFragmentSubcomponent create(EditMyNewsAddTopicsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new EditMyNewsAddTopicsFragmentSubcomponentImpl(fragment);
    }
  }

  private final class EditMyNewsTabFragmentSubcomponentFactory
      implements FragmentBuilder_BindEditMyNewsTabFragment.EditMyNewsTabFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_BindEditMyNewsTabFragment.EditMyNewsTabFragmentSubcomponent create(EditMyNewsTabFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new EditMyNewsTabFragmentSubcomponentImpl(fragment);
    }
  }

  private final class SubmenuSettingsFragmentSubcomponentFactory
      implements FragmentBuilder_BindSubmenuSettingsFragment.SubmenuSettingsFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_BindSubmenuSettingsFragment.SubmenuSettingsFragmentSubcomponent create(SubmenuSettingsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SubmenuSettingsFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Sets only the shared follow manager. The cast narrows the scoped DataSourceFollowManager to
   * the interface type.
   */
  private final class EditMyNewsTopicsFragmentSubcomponentImpl
      implements FragmentBuilder_BindEditMyNewsTopicsFragment.EditMyNewsTopicsFragmentSubcomponent {
    private EditMyNewsTopicsFragmentSubcomponentImpl(EditMyNewsTopicsFragment fragment) {
    }

    private EditMyNewsTopicsFragment injectEditMyNewsTopicsFragment(
        EditMyNewsTopicsFragment instance) {
      EditMyNewsTopicsFragment_MembersInjector.injectMFollowManager(instance, (FollowManager) dataSourceFollowManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(EditMyNewsTopicsFragment fragment) {
      injectEditMyNewsTopicsFragment(fragment);
    }
  }

  /**
   * Sets the shared follow manager and feature set provider. Both are scoped, so these fragments
   * see the same objects as the rest of the app.
   */
  private final class MyNewsItemsFragmentSubcomponentImpl
      implements FragmentBuilder_BindMyNewsItemsFragment.MyNewsItemsFragmentSubcomponent {
    private MyNewsItemsFragmentSubcomponentImpl(MyNewsItemsFragment fragment) {
    }

    private MyNewsItemsFragment injectMyNewsItemsFragment(MyNewsItemsFragment instance) {
      MyNewsItemsFragment_MembersInjector.injectMFollowManager(instance, (FollowManager) dataSourceFollowManagerProvider.get());
      MyNewsItemsFragment_MembersInjector.injectMPolicyFeatureSetProvider(instance, (FeatureSetProvider) policyFeatureSetProvider.get());
      return instance;
    }

    @Override
    public void inject(MyNewsItemsFragment fragment) {
      injectMyNewsItemsFragment(fragment);
    }
  }

  /**
   * Per-fragment subcomponent with its own menu plugin chain. initialize runs in the constructor,
   * so every field below is set before inject can be called.
   */
  private final class PictureGridFragmentSubcomponentImpl
      implements FragmentBuilder_BindPictureGridFragment.PictureGridFragmentSubcomponent {
    /**
     * SingleCheck inside this subcomponent, so one fragment's menu gets one share plugin. Another
     * fragment gets its own subcomponent and its own plugin.
     */
    private Provider<ShareMenuPlugin> shareMenuPluginProvider;

    private Provider<Map<Class<? extends MenuPlugin>, Provider<MenuPlugin>>> mapOfClassOfAndProviderOfMenuPluginProvider;

    private Provider<ArticleMenuPlugins> articleMenuPluginsProvider;

    private PictureGridFragmentSubcomponentImpl(PictureGridFragment fragment) {

      initialize(fragment);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final PictureGridFragment fragment) {
      // The share plugin reads the outer screenLauncherProvider, which
      // initializeRemainingProviders assigns. Creating this subcomponent before construction
      // finishes would capture null.
      this.shareMenuPluginProvider = SingleCheck.provider(ShareMenuPlugin_Factory.create((Provider) screenLauncherProvider));
      // A one-entry map from the share plugin class to its provider. The builder size of 1 matches
      // the single put.
      this.mapOfClassOfAndProviderOfMenuPluginProvider = MapProviderFactory.<Class<? extends MenuPlugin>, MenuPlugin>builder(1).put(ShareMenuPlugin.class, (Provider) shareMenuPluginProvider).build();
      this.articleMenuPluginsProvider = SingleCheck.provider(ArticleMenuPlugins_Factory.create((Provider) mapOfClassOfAndProviderOfMenuPluginProvider));
    }

    private PictureGridFragment injectPictureGridFragment(PictureGridFragment instance) {
      // A new uncached item fetcher per fragment.
      PictureGridFragment_MembersInjector.injectMItemContentFetcher(instance, createItemFetcher());
      PictureGridFragment_MembersInjector.injectArticleMenuPlugins(instance, articleMenuPluginsProvider.get());
      // The menu plugins hold a launcher from screenLauncherProvider, while this field gets
      // another launcher from screenLauncher(). The fragment therefore ends up with two separate
      // launcher objects.
      PictureGridFragment_MembersInjector.injectMLauncher(instance, (ScreenLauncherContract.Launcher) screenLauncher());
      return instance;
    }

    @Override
    public void inject(PictureGridFragment fragment) {
      injectPictureGridFragment(fragment);
    }
  }

  /**
   * Subcomponent for the nav drawer. It keeps no state.
   */
  private final class NavDrawerFragmentSubcomponentImpl
      implements FragmentBuilder_BindNavDrawerFragment.NavDrawerFragmentSubcomponent {
    private NavDrawerFragmentSubcomponentImpl(NavDrawerFragment fragment) {
    }

    private NavDrawerFragment injectNavDrawerFragment(NavDrawerFragment instance) {
      NavDrawerFragment_MembersInjector.injectMDefaultContentProvider(instance, policyDefaultContentProvider.get());
      NavDrawerFragment_MembersInjector.injectMNavigationItemManager(instance, navigationItemManagerProvider.get());
      // The scoped local news state fetcher, the same instance the add-topics fragment receives.
      NavDrawerFragment_MembersInjector.injectMLocalNewsFetcher(instance, localNewsStateFetcherProvider.get());
      return instance;
    }

    @Override
    public void inject(NavDrawerFragment fragment) {
      injectNavDrawerFragment(fragment);
    }
  }

  /**
   * Per-fragment subcomponent. Its one cached provider is the diffable image loader. Plugins and
   * transformers are built on demand.
   */
  private final class MyNewsByTopicFragmentSubcomponentImpl
      implements FragmentBuilder_BindMyNewsByTopicFragment.MyNewsByTopicFragmentSubcomponent {
    private Provider<ImageLoader<Diffable>> diffableImageLoaderProvider;

    private MyNewsByTopicFragmentSubcomponentImpl(MyNewsByTopicFragment fragment) {

      initialize(fragment);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final MyNewsByTopicFragment fragment) {
      // SingleCheck, so both cell plugins built below share one image loader within this fragment.
      this.diffableImageLoaderProvider = SingleCheck.provider(MyNewsModule_ProvideDiffableImageLoaderFactory.create(contextProvider));
    }

    /**
     * Each call builds a carousel plugin with a new ImageTransformer and the cached image loader.
     */
    private CarouselCellPlugin createCarouselCellPlugin() {
      return new CarouselCellPlugin(context, diffableImageLoaderProvider.get(), createImageTransformer());
    }

    /**
     * A new transformer per call. The carousel and content card plugins therefore each hold a
     * different transformer.
     */
    private ImageTransformer createImageTransformer() {
      return new ImageTransformer(context);
    }

    private ContentCardCellPlugin createContentCardCellPlugin() {
      return new ContentCardCellPlugin(createImageTransformer(), diffableImageLoaderProvider.get());
    }

    private MyNewsByTopicFragment injectMyNewsByTopicFragment(MyNewsByTopicFragment instance) {
      // A cached item fetcher built for this fragment. Through it, the fragment shares the scoped
      // network repository.
      MyNewsByTopicFragment_MembersInjector.injectMItemFetcher(instance, itemFetcherWithCache());
      MyNewsByTopicFragment_MembersInjector.injectMImageManager(instance, imageManagerProvider.get());
      // imageResolver() builds two asset transformers and one id transformer for this fragment.
      MyNewsByTopicFragment_MembersInjector.injectMImageResolver(instance, imageResolver());
      // The three advert members come straight from static module calls. Nothing in this class
      // caches them.
      MyNewsByTopicFragment_MembersInjector.injectMAdvertStatusProvider(instance, AdvertModule_ProvideAdvertStatusProviderFactory.provideAdvertStatusProvider());
      MyNewsByTopicFragment_MembersInjector.injectMAdvertConfigurationProvider(instance, AdvertModule_ProvideAdvertConfigurationFactory.provideAdvertConfiguration());
      MyNewsByTopicFragment_MembersInjector.injectMFragmentAdvertHelper(instance, AdvertModule_ProvideFragmentAdvertHelperFactory.provideFragmentAdvertHelper());
      MyNewsByTopicFragment_MembersInjector.injectMFeatureSetProvider(instance, (FeatureSetProvider) policyFeatureSetProvider.get());
      MyNewsByTopicFragment_MembersInjector.injectMAppConfigurationProvider(instance, (AppConfigurationProvider) policyConfigurationProvider.get());
      MyNewsByTopicFragment_MembersInjector.injectTrackingService(instance, trackingServiceProvider.get());
      MyNewsByTopicFragment_MembersInjector.injectStoryPlugin(instance, createContentCardCellPlugin());
      MyNewsByTopicFragment_MembersInjector.injectCarouselCellPlugin(instance, createCarouselCellPlugin());
      MyNewsByTopicFragment_MembersInjector.injectMFollowManager(instance, (FollowManager) dataSourceFollowManagerProvider.get());
      // The remote config member receives use cases built by remoteConfigUseCases() from fresh
      // repositories, not the scoped remote config interactor.
      MyNewsByTopicFragment_MembersInjector.injectRemoteConfigInteractor(instance, remoteConfigUseCases());
      MyNewsByTopicFragment_MembersInjector.injectScreenLauncher(instance, screenLauncher());
      return instance;
    }

    @Override
    public void inject(MyNewsByTopicFragment fragment) {
      injectMyNewsByTopicFragment(fragment);
    }
  }

  /**
   * Subcomponent for the add-topics fragment. Each of its three group-model sources is built on
   * demand per injection.
   */
  private final class EditMyNewsAddTopicsFragmentSubcomponentImpl
      implements FragmentBuilder_BindEditMyNewsAddTopicsFragment.EditMyNewsAddTopicsFragmentSubcomponent {
    private EditMyNewsAddTopicsFragmentSubcomponentImpl(EditMyNewsAddTopicsFragment fragment) {
    }

    /**
     * Built from the context, the scoped default content provider and the scoped metrics manager.
     */
    private SuggestedFollowGroupModels suggestedFollowGroupModels() {
      return EditMyNewsAddTopicsModule_ProvideSuggestedFollowGroupModelsFactory.provideSuggestedFollowGroupModels(context, (DefaultContentProvider) policyDefaultContentProvider.get(), (MetricsManager) metricsManagerProvider.get());
    }

    /**
     * Built from the context, the configuration and a new cached item fetcher.
     */
    private TrendingFollowGroupModels trendingFollowGroupModels() {
      return EditMyNewsAddTopicsModule_ProvideTrendingFollowGroupModelsFactory.provideTrendingFollowGroupModels(context, (AppConfigurationProvider) policyConfigurationProvider.get(), itemFetcherWithCache());
    }

    /**
     * Uses a new follow topics fetcher, which shares the scoped network repository.
     */
    private TrevorFollowGroupModels trevorFollowGroupModels() {
      return EditMyNewsAddTopicsModule_ProvideTrevorFollowGroupModelsFactory.provideTrevorFollowGroupModels(followTopicsFetcher());
    }

    private EditMyNewsAddTopicsFragment injectEditMyNewsAddTopicsFragment(
        EditMyNewsAddTopicsFragment instance) {
      EditMyNewsAddTopicsFragment_MembersInjector.injectMFollowManager(instance, (FollowManager) dataSourceFollowManagerProvider.get());
      // The scoped local news state fetcher, shared with the nav drawer.
      EditMyNewsAddTopicsFragment_MembersInjector.injectMLocationFetcher(instance, localNewsStateFetcherProvider.get());
      EditMyNewsAddTopicsFragment_MembersInjector.injectMStaticFiles(instance, trevorFollowGroupModels());
      EditMyNewsAddTopicsFragment_MembersInjector.injectMTrending(instance, trendingFollowGroupModels());
      EditMyNewsAddTopicsFragment_MembersInjector.injectMSuggested(instance, suggestedFollowGroupModels());
      return instance;
    }

    @Override
    public void inject(EditMyNewsAddTopicsFragment fragment) {
      injectEditMyNewsAddTopicsFragment(fragment);
    }
  }

  /**
   * Subcomponent for the edit-topics tab. Its search results use case is built per injection.
   */
  private final class EditMyNewsTabFragmentSubcomponentImpl
      implements FragmentBuilder_BindEditMyNewsTabFragment.EditMyNewsTabFragmentSubcomponent {
    private EditMyNewsTabFragmentSubcomponentImpl(EditMyNewsTabFragment fragment) {
    }

    /**
     * Builds a search results use case from a new search topics repository, a new mapper, the
     * module's fetch options and the scoped search endpoint provider.
     */
    private GetSearchResults createGetSearchResults() {
      return new GetSearchResults(searchTopicsRepository(), new SearchResultsMapper(), SearchUsecaseModule_ProvideFetchOptionsFactory.provideFetchOptions(), searchEndpointProvider.get());
    }

    private EditMyNewsTabFragment injectEditMyNewsTabFragment(EditMyNewsTabFragment instance) {
      EditMyNewsTabFragment_MembersInjector.injectGetSearchResults(instance, createGetSearchResults());
      EditMyNewsTabFragment_MembersInjector.injectMFollowManager(instance, (FollowManager) dataSourceFollowManagerProvider.get());
      EditMyNewsTabFragment_MembersInjector.injectTrackingService(instance, trackingServiceProvider.get());
      return instance;
    }

    @Override
    public void inject(EditMyNewsTabFragment fragment) {
      injectEditMyNewsTabFragment(fragment);
    }
  }

  /**
   * Sets the configuration and builds a new analytics configuration provider and a new launcher
   * for this fragment.
   */
  private final class SubmenuSettingsFragmentSubcomponentImpl
      implements FragmentBuilder_BindSubmenuSettingsFragment.SubmenuSettingsFragmentSubcomponent {
    private SubmenuSettingsFragmentSubcomponentImpl(SubmenuSettingsFragment fragment) {
    }

    private SubmenuSettingsFragment injectSubmenuSettingsFragment(SubmenuSettingsFragment instance) {
      SubmenuSettingsFragment_MembersInjector.injectMAppConfigurationProvider(instance, (AppConfigurationProvider) policyConfigurationProvider.get());
      SubmenuSettingsFragment_MembersInjector.injectMAnalyticsConfigurationProvider(instance, analyticsConfigurationProvider());
      SubmenuSettingsFragment_MembersInjector.injectMScreenLauncher(instance, screenLauncher());
      return instance;
    }

    @Override
    public void inject(SubmenuSettingsFragment fragment) {
      injectSubmenuSettingsFragment(fragment);
    }
  }

  private final class NewstreamFragmentSubcomponentFactory
      implements FragmentBuilder_BindNewstreamFragment.NewstreamFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_BindNewstreamFragment.NewstreamFragmentSubcomponent create(
        NewstreamFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new NewstreamFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Subcomponent for the newstream fragment. It keeps no state.
   */
  private final class NewstreamFragmentSubcomponentImpl
      implements FragmentBuilder_BindNewstreamFragment.NewstreamFragmentSubcomponent {
    private NewstreamFragmentSubcomponentImpl(NewstreamFragment fragment) {}

    @Override
    public void inject(NewstreamFragment fragment) {
      injectNewstreamFragment(fragment);
    }

    private NewstreamFragment injectNewstreamFragment(NewstreamFragment instance) {
      // The newstream ad provider, advert configuration and advert status all come from static
      // module calls.
      NewstreamFragment_MembersInjector.injectMNewstreamAdProvider(
          instance, AdvertModule_ProvideNewstreamAdProviderFactory.provideNewstreamAdProvider());
      NewstreamFragment_MembersInjector.injectMAdvertConfigurationProvider(
          instance, AdvertModule_ProvideAdvertConfigurationFactory.provideAdvertConfiguration());
      NewstreamFragment_MembersInjector.injectMFeatureConfigurationProvider(
          instance, policyFeatureConfigurationProvider.get());
      NewstreamFragment_MembersInjector.injectMAdStatus(
          instance, AdvertModule_ProvideAdvertStatusProviderFactory.provideAdvertStatusProvider());
      // videoPackageUseCase() builds three new repositories for each fragment injection. Only the
      // index config use case is shared.
      NewstreamFragment_MembersInjector.injectMVideoPackageInteractor(
          instance, DaggerComponentApplicationInjector.this.videoPackageUseCase());
      return instance;
    }
  }

  private final class MyNewsByTimeFragmentSubcomponentFactory
      implements FragmentBuilder_BindMyNewsByTimeFragment.MyNewsByTimeFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_BindMyNewsByTimeFragment.MyNewsByTimeFragmentSubcomponent create(
        MyNewsByTimeFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MyNewsByTimeFragmentSubcomponentImpl(fragment);
    }
  }

  private final class MyNewsByTimeFragmentSubcomponentImpl
      implements FragmentBuilder_BindMyNewsByTimeFragment.MyNewsByTimeFragmentSubcomponent {
    private Provider<ImageLoader<Diffable>> diffableImageLoaderProvider;

    private Provider<CopyrightCellPlugin> copyrightCellPluginProvider;

    private MyNewsByTimeFragmentSubcomponentImpl(MyNewsByTimeFragment fragment) {
      initialize(fragment);
    }

    private void initialize(MyNewsByTimeFragment fragment) {
      this.diffableImageLoaderProvider =
          SingleCheck.provider(MyNewsModule_ProvideDiffableImageLoaderFactory.create(contextProvider));

      this.copyrightCellPluginProvider =
          SingleCheck.provider(MyNewsModule_ProvideCopyrightFactory.create(contextProvider));
    }

    @Override
    public void inject(MyNewsByTimeFragment fragment) {
      injectMyNewsByTimeFragment(fragment);
    }

    /**
     * A new transformer on each call, so each content card plugin gets its own.
     */
    private ImageTransformer imageTransformer() {
      return new ImageTransformer(DaggerComponentApplicationInjector.this.context);
    }

    private ContentCardCellPlugin contentCardCellPlugin() {
      return new ContentCardCellPlugin(imageTransformer(), diffableImageLoaderProvider.get());
    }

    private MyNewsByTimeFragment injectMyNewsByTimeFragment(MyNewsByTimeFragment instance) {
      MyNewsByTimeFragment_MembersInjector.injectMAdvertStatusProvider(
          instance, AdvertModule_ProvideAdvertStatusProviderFactory.provideAdvertStatusProvider());
      MyNewsByTimeFragment_MembersInjector.injectMAdvertConfigurationProvider(
          instance, AdvertModule_ProvideAdvertConfigurationFactory.provideAdvertConfiguration());
      MyNewsByTimeFragment_MembersInjector.injectMFragmentAdvertHelper(
          instance,
          AdvertModule_ProvideFragmentAdvertHelperFactory.provideFragmentAdvertHelper());
      MyNewsByTimeFragment_MembersInjector.injectMImageManager(instance, imageManagerProvider.get());
      // A new followed item manager for this fragment, with its own aggregator and cached item
      // fetcher.
      MyNewsByTimeFragment_MembersInjector.injectMFollowedItemManager(
          instance, DaggerComponentApplicationInjector.this.followManagerItemManager());
      MyNewsByTimeFragment_MembersInjector.injectMFeatureSetProvider(
          instance, policyFeatureSetProvider.get());
      MyNewsByTimeFragment_MembersInjector.injectMAppConfigurationProvider(
          instance, policyConfigurationProvider.get());
      MyNewsByTimeFragment_MembersInjector.injectMFollowManager(
          instance, dataSourceFollowManagerProvider.get());
      MyNewsByTimeFragment_MembersInjector.injectTrackingService(
          instance, trackingServiceProvider.get());
      // Use cases built from fresh repositories by remoteConfigUseCases(), as in MyNewsByTopic.
      MyNewsByTimeFragment_MembersInjector.injectRemoteConfigInteractor(
          instance, DaggerComponentApplicationInjector.this.remoteConfigUseCases());
      MyNewsByTimeFragment_MembersInjector.injectStoryPlugin(
          instance, contentCardCellPlugin());
      MyNewsByTimeFragment_MembersInjector.injectCopyrightCellPlugin(
          instance, copyrightCellPluginProvider.get());
      MyNewsByTimeFragment_MembersInjector.injectCopyrightPlugin(
          instance, copyrightCellPluginProvider.get());
      MyNewsByTimeFragment_MembersInjector.injectScreenLauncher(
          instance, DaggerComponentApplicationInjector.this.screenLauncher());
      return instance;
    }
  }

  private final class WelcomeFragmentSubcomponentFactory
      implements FragmentBuilder_BindWelcomeFragment.WelcomeFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_BindWelcomeFragment.WelcomeFragmentSubcomponent create(
        WelcomeFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new WelcomeFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Subcomponent for the welcome fragment. It keeps no state.
   */
  private final class WelcomeFragmentSubcomponentImpl
      implements FragmentBuilder_BindWelcomeFragment.WelcomeFragmentSubcomponent {
    private WelcomeFragmentSubcomponentImpl(WelcomeFragment fragment) {}

    @Override
    public void inject(WelcomeFragment fragment) {
      injectWelcomeFragment(fragment);
    }

    private WelcomeFragment injectWelcomeFragment(WelcomeFragment instance) {
      // WelcomeFragment, TeaserFragment and CompleteFragment each receive only an ImageManager,
      // taken from the shared outer imageManagerProvider provider.
      WelcomeFragment_MembersInjector.injectMImageManager(instance, imageManagerProvider.get());
      return instance;
    }
  }

  private final class TeaserFragmentSubcomponentFactory
      implements FragmentBuilder_BindTeaserFragment.TeaserFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_BindTeaserFragment.TeaserFragmentSubcomponent create(
        TeaserFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TeaserFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Subcomponent for the teaser fragment. Only the shared image manager is injected.
   */
  private final class TeaserFragmentSubcomponentImpl
      implements FragmentBuilder_BindTeaserFragment.TeaserFragmentSubcomponent {
    private TeaserFragmentSubcomponentImpl(TeaserFragment fragment) {}

    @Override
    public void inject(TeaserFragment fragment) {
      injectTeaserFragment(fragment);
    }

    private TeaserFragment injectTeaserFragment(TeaserFragment instance) {
      TeaserFragment_MembersInjector.injectMImageManager(instance, imageManagerProvider.get());
      return instance;
    }
  }

  private final class CompleteFragmentSubcomponentFactory
      implements FragmentBuilder_BindCompleteFragment.CompleteFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_BindCompleteFragment.CompleteFragmentSubcomponent create(
        CompleteFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CompleteFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Subcomponent for the complete fragment. Only the shared image manager is injected.
   */
  private final class CompleteFragmentSubcomponentImpl
      implements FragmentBuilder_BindCompleteFragment.CompleteFragmentSubcomponent {
    private CompleteFragmentSubcomponentImpl(CompleteFragment fragment) {}

    @Override
    public void inject(CompleteFragment fragment) {
      injectCompleteFragment(fragment);
    }

    private CompleteFragment injectCompleteFragment(CompleteFragment instance) {
      CompleteFragment_MembersInjector.injectMImageManager(instance, imageManagerProvider.get());
      return instance;
    }
  }

  private final class SignOutDialogFragmentSubcomponentFactory
      implements FragmentBuilder_BindSignOutDialogFragment.SignOutDialogFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_BindSignOutDialogFragment.SignOutDialogFragmentSubcomponent create(
        SignOutDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SignOutDialogFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Subcomponent for the sign-out dialog. Its only member is the sign-in provider asked of the
   * no-sign-in module at injection time.
   */
  private final class SignOutDialogFragmentSubcomponentImpl
      implements FragmentBuilder_BindSignOutDialogFragment.SignOutDialogFragmentSubcomponent {
    private SignOutDialogFragmentSubcomponentImpl(SignOutDialogFragment fragment) {}

    @Override
    public void inject(SignOutDialogFragment fragment) {
      injectSignOutDialogFragment(fragment);
    }

    private SignOutDialogFragment injectSignOutDialogFragment(SignOutDialogFragment instance) {
      SignOutDialogFragment_MembersInjector.injectSignInProvider(
          instance, NoSignInProviderModule_ProvideSignInProviderFactory.provideSignInProvider(noSignInProviderModule));
      return instance;
    }
  }

  private final class MyNewsFragmentSubcomponentFactory
      implements FragmentBuilder_BindMyNewsFragment.MyNewsFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_BindMyNewsFragment.MyNewsFragmentSubcomponent create(
        MyNewsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MyNewsFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Subcomponent for the My News container. It injects the shared follow manager and feature set
   * provider.
   */
  private final class MyNewsFragmentSubcomponentImpl
      implements FragmentBuilder_BindMyNewsFragment.MyNewsFragmentSubcomponent {
    private MyNewsFragmentSubcomponentImpl(MyNewsFragment fragment) {}

    @Override
    public void inject(MyNewsFragment fragment) {
      injectMyNewsFragment(fragment);
    }

    private MyNewsFragment injectMyNewsFragment(MyNewsFragment instance) {
      MyNewsFragment_MembersInjector.injectMFollowManager(
          instance, dataSourceFollowManagerProvider.get());
      MyNewsFragment_MembersInjector.injectMPolicyFeatureSetProvider(
          instance, policyFeatureSetProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for settings. It mixes scoped members (configuration, default content, policy
   * fetcher, feature set, feature configuration, tracking) with objects built per injection (menu
   * state, push service, launcher, sign-in provider, mode switch).
   */
  private final class SettingsFragmentSubcomponentImpl
      implements FragmentBuilder_BindSettingsFragment.SettingsFragmentSubcomponent {
    private SettingsFragmentSubcomponentImpl(SettingsFragment fragment) {}

    @Override
    public void inject(SettingsFragment fragment) {
      injectSettingsFragment(fragment);
    }

    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectMAppConfigurationProvider(
          instance, policyConfigurationProvider.get());
      SettingsFragment_MembersInjector.injectMDefaultContentProvider(
          instance, policyDefaultContentProvider.get());
      // The scoped policy fetcher, the same object every policy-derived provider reads.
      SettingsFragment_MembersInjector.injectMPolicyFetcher(instance, policyFetcherProvider.get());
      SettingsFragment_MembersInjector.injectMMenuStateProvider(
          instance, DaggerComponentApplicationInjector.this.preferencesProvider());
      // A new PushService for this fragment. It is separate from the app's and the activities'
      // instances.
      SettingsFragment_MembersInjector.injectMPushService(
          instance, DaggerComponentApplicationInjector.this.pushService());
      SettingsFragment_MembersInjector.injectMPolicyFeatureSetProvider(
          instance, policyFeatureSetProvider.get());
      SettingsFragment_MembersInjector.injectMScreenLauncher(
          instance, DaggerComponentApplicationInjector.this.screenLauncher());
      SettingsFragment_MembersInjector.injectMFeatureConfigurationProvider(
          instance, policyFeatureConfigurationProvider.get());
      SettingsFragment_MembersInjector.injectMSignInProvider(
          instance, NoSignInProviderModule_ProvideSignInProviderFactory.provideSignInProvider(noSignInProviderModule));
      SettingsFragment_MembersInjector.injectTrackingService(
          instance, trackingServiceProvider.get());
      SettingsFragment_MembersInjector.injectMModeSwitch(
          instance, DaggerComponentApplicationInjector.this.chrysalisModeSwitch());
      return instance;
    }
  }

  private final class NewstreamStoryFragmentSubcomponentFactory
      implements FragmentBuilder_BindNewstreamStoryFragment.NewstreamStoryFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_BindNewstreamStoryFragment.NewstreamStoryFragmentSubcomponent create(
        NewstreamStoryFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new NewstreamStoryFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Subcomponent for the newstream story fragment. It keeps no state.
   */
  private final class NewstreamStoryFragmentSubcomponentImpl
      implements FragmentBuilder_BindNewstreamStoryFragment.NewstreamStoryFragmentSubcomponent {
    private NewstreamStoryFragmentSubcomponentImpl(NewstreamStoryFragment fragment) {}

    @Override
    public void inject(NewstreamStoryFragment fragment) {
      injectNewstreamStoryFragment(fragment);
    }

    private NewstreamStoryFragment injectNewstreamStoryFragment(NewstreamStoryFragment instance) {
      // A new uncached item fetcher per story fragment. The Echo on the next line is the shared
      // instance.
      NewstreamStoryFragment_MembersInjector.injectMItemFetcher(
          instance, DaggerComponentApplicationInjector.this.createItemFetcher());
      NewstreamStoryFragment_MembersInjector.injectMEcho(instance, echoProvider.get());
      return instance;
    }
  }

  private final class VideoAdFragmentSubcomponentFactory
      implements FragmentBuilder_BindVideoAdFragment.VideoAdFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_BindVideoAdFragment.VideoAdFragmentSubcomponent create(
        VideoAdFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new VideoAdFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * The video ad and image ad subcomponents both set only the ad provider that AdFragment
   * declares, taken from the static module method.
   */
  private final class VideoAdFragmentSubcomponentImpl
      implements FragmentBuilder_BindVideoAdFragment.VideoAdFragmentSubcomponent {
    private VideoAdFragmentSubcomponentImpl(VideoAdFragment fragment) {}

    @Override
    public void inject(VideoAdFragment fragment) {
      injectVideoAdFragment(fragment);
    }

    private VideoAdFragment injectVideoAdFragment(VideoAdFragment instance) {
      AdFragment_MembersInjector.injectMNewstreamAdProvider(
          instance, AdvertModule_ProvideNewstreamAdProviderFactory.provideNewstreamAdProvider());
      return instance;
    }
  }

  private final class ImageAdFragmentSubcomponentFactory
      implements FragmentBuilder_BindImageAdFragment.ImageAdFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_BindImageAdFragment.ImageAdFragmentSubcomponent create(
        ImageAdFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ImageAdFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ImageAdFragmentSubcomponentImpl
      implements FragmentBuilder_BindImageAdFragment.ImageAdFragmentSubcomponent {
    private ImageAdFragmentSubcomponentImpl(ImageAdFragment fragment) {}

    @Override
    public void inject(ImageAdFragment fragment) {
      injectImageAdFragment(fragment);
    }

    private ImageAdFragment injectImageAdFragment(ImageAdFragment instance) {
      AdFragment_MembersInjector.injectMNewstreamAdProvider(
          instance, AdvertModule_ProvideNewstreamAdProviderFactory.provideNewstreamAdProvider());
      return instance;
    }
  }

  private final class SettingsFragmentSubcomponentFactory
      implements FragmentBuilder_BindSettingsFragment.SettingsFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_BindSettingsFragment.SettingsFragmentSubcomponent create(SettingsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SettingsFragmentSubcomponentImpl(fragment);
    }
  }

  private final class TopLevelPagerFragmentSubcomponentFactory
      implements FragmentBuilder_BindTopLevelPagerFragment.TopLevelPagerFragmentSubcomponent.Factory {
    @Override
    public FragmentBuilder_BindTopLevelPagerFragment.TopLevelPagerFragmentSubcomponent create(TopLevelPagerFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TopLevelPagerFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Subcomponent for the top-level pager. It builds its sign-in binder and page listener on
   * demand.
   */
  private final class TopLevelPagerFragmentSubcomponentImpl implements FragmentBuilder_BindTopLevelPagerFragment.TopLevelPagerFragmentSubcomponent {
    private TopLevelPagerFragmentSubcomponentImpl(TopLevelPagerFragment fragment) {

    }

    /**
     * A new binder per injection, wrapping the sign-in provider asked of the no-sign-in module.
     */
    private SignInViewBinder signInViewBinder() {
      return new SignInViewBinder(NoSignInProviderModule_ProvideSignInProviderFactory.provideSignInProvider(noSignInProviderModule));
    }

    @Override
    public void inject(TopLevelPagerFragment fragment) {
      injectTopLevelPagerFragment(fragment);
    }

    private TopLevelPagerFragment injectTopLevelPagerFragment(TopLevelPagerFragment fragment) {
      TopLevelPagerFragment_MembersInjector.injectMAppConfigurationProvider(fragment, DaggerComponentApplicationInjector.this.policyConfigurationProvider.get());
      TopLevelPagerFragment_MembersInjector.injectMAnalyticsConfigurationProvider(fragment, DaggerComponentApplicationInjector.this.analyticsConfigurationProvider());
      TopLevelPagerFragment_MembersInjector.injectMNavigationItemManager(fragment, (NavigationItemManager) DaggerComponentApplicationInjector.this.navigationItemManagerProvider.get());
      TopLevelPagerFragment_MembersInjector.injectMEndpointProvider(fragment, DaggerComponentApplicationInjector.this.policyEndpointProvider.get());
      TopLevelPagerFragment_MembersInjector.injectMImageManager(fragment, (ImageManager) DaggerComponentApplicationInjector.this.imageManagerProvider.get());
      TopLevelPagerFragment_MembersInjector.injectMFeatureSetProvider(fragment, DaggerComponentApplicationInjector.this.policyFeatureSetProvider.get());
      TopLevelPagerFragment_MembersInjector.injectMPromptManager(fragment, (PromptManager) DaggerComponentApplicationInjector.this.promptManagerProvider.get());
      TopLevelPagerFragment_MembersInjector.injectMWalkThroughManager(fragment, (WalkThroughManager) DaggerComponentApplicationInjector.this.walkThroughManagerProvider.get());
      // A new opt-in message and callback per pager. The prompt and walkthrough managers inside
      // are the shared ones.
      TopLevelPagerFragment_MembersInjector.injectMOptInMessage(fragment, DaggerComponentApplicationInjector.this.optInMessage());
      TopLevelPagerFragment_MembersInjector.injectMScreenLauncher(fragment, DaggerComponentApplicationInjector.this.screenLauncher());
      TopLevelPagerFragment_MembersInjector.injectMSignInViewBinder(fragment, signInViewBinder());
      TopLevelPagerFragment_MembersInjector.injectMFeatureConfigurationProvider(fragment, DaggerComponentApplicationInjector.this.policyFeatureConfigurationProvider.get());
      TopLevelPagerFragment_MembersInjector.injectTrackingService(fragment, (TrackingService) DaggerComponentApplicationInjector.this.trackingServiceProvider.get());
      // The page listener and its analytics notifier are both new for this pager. The notifier
      // wraps the shared tracking service and follow manager.
      TopLevelPagerFragment_MembersInjector.injectMTopLevelPageChangeListener(fragment, topLevelAnalyticsPageSelectedListener());
      return fragment;
    }

    private TopLevelAnalyticsPageSelectedListener topLevelAnalyticsPageSelectedListener() {
      return new TopLevelAnalyticsPageSelectedListener(analyticsServiceNotifier());
    }

    private AnalyticsServiceNotifier analyticsServiceNotifier() {
      return new AnalyticsServiceNotifier((TrackingService) DaggerComponentApplicationInjector.this.trackingServiceProvider.get(), (FollowManager) DaggerComponentApplicationInjector.this.dataSourceFollowManagerProvider.get());
    }
  }

  private final class SplashActivitySubcomponentFactory
      implements ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent create(SplashActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SplashActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for the splash activity. It sets the mode switch, tracking and sign-in, and none
   * of the BaseActivity members.
   */
  private final class SplashActivitySubcomponentImpl implements ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent {
    private SplashActivitySubcomponentImpl(SplashActivity activity) {

    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    private SplashActivity injectSplashActivity(SplashActivity activity) {
      SplashActivity_MembersInjector.injectModeSwitch(activity, DaggerComponentApplicationInjector.this.chrysalisModeSwitch());
      SplashActivity_MembersInjector.injectTrackingService(activity, (TrackingService) DaggerComponentApplicationInjector.this.trackingServiceProvider.get());
      SplashActivity_MembersInjector.injectSignInProvider(activity, NoSignInProviderModule_ProvideSignInProviderFactory.provideSignInProvider(noSignInProviderModule));
      return activity;
    }
  }

  private final class WebViewActivitySubcomponentFactory
      implements ActivityBuilder_BindWebViewActivity.WebViewActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindWebViewActivity.WebViewActivitySubcomponent create(WebViewActivity activity) {
      Preconditions.checkNotNull(activity);
      return new WebViewActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for the web view activity. It sets only the three BaseActivity members.
   */
  private final class WebViewActivitySubcomponentImpl implements ActivityBuilder_BindWebViewActivity.WebViewActivitySubcomponent {
    private WebViewActivitySubcomponentImpl(WebViewActivity activity) {

    }

    @Override
    public void inject(WebViewActivity activity) {
      injectWebViewActivity(activity);
    }

    private WebViewActivity injectWebViewActivity(WebViewActivity activity) {
      // The notifier is shared. The two interstitial managers on the next lines come from static
      // module calls. The other activity subcomponents that set BaseActivity members use this same
      // three-step sequence.
      BaseActivity_MembersInjector.injectMPolicyChangeNotifier(activity, DaggerComponentApplicationInjector.this.policyChangeNotifierProvider.get());
      BaseActivity_MembersInjector.injectMAdvertManager(activity, AdvertModule_ProvideInterstitialAdvertManagerFactory.provideInterstitialAdvertManager());
      BaseActivity_MembersInjector.injectInterstitialManager(activity, AdvertModule_ProvideInterstitialManagerFactory.provideInterstitialManager());
      return activity;
    }
  }

  private final class SubMenuSettingsActivitySubcomponentFactory
      implements ActivityBuilder_BindSubMenuSettingsActivity.SubMenuSettingsActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindSubMenuSettingsActivity.SubMenuSettingsActivitySubcomponent create(SubMenuSettingsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SubMenuSettingsActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for the submenu settings activity. It sets only the three BaseActivity members.
   */
  private final class SubMenuSettingsActivitySubcomponentImpl implements ActivityBuilder_BindSubMenuSettingsActivity.SubMenuSettingsActivitySubcomponent {
    private SubMenuSettingsActivitySubcomponentImpl(SubMenuSettingsActivity activity) {

    }

    @Override
    public void inject(SubMenuSettingsActivity activity) {
      injectSubMenuSettingsActivity(activity);
    }

    private SubMenuSettingsActivity injectSubMenuSettingsActivity(SubMenuSettingsActivity activity) {
      BaseActivity_MembersInjector.injectMPolicyChangeNotifier(activity, DaggerComponentApplicationInjector.this.policyChangeNotifierProvider.get());
      BaseActivity_MembersInjector.injectMAdvertManager(activity, AdvertModule_ProvideInterstitialAdvertManagerFactory.provideInterstitialAdvertManager());
      BaseActivity_MembersInjector.injectInterstitialManager(activity, AdvertModule_ProvideInterstitialManagerFactory.provideInterstitialManager());
      return activity;
    }
  }

  private final class PictureGalleryGridActivitySubcomponentFactory
      implements ActivityBuilder_BindPictureGalleryGridActivity.PictureGalleryGridActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindPictureGalleryGridActivity.PictureGalleryGridActivitySubcomponent create(PictureGalleryGridActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PictureGalleryGridActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for the picture gallery grid activity. It sets the BaseActivity members plus a
   * new launcher.
   */
  private final class PictureGalleryGridActivitySubcomponentImpl implements ActivityBuilder_BindPictureGalleryGridActivity.PictureGalleryGridActivitySubcomponent {
    private PictureGalleryGridActivitySubcomponentImpl(PictureGalleryGridActivity activity) {

    }

    @Override
    public void inject(PictureGalleryGridActivity activity) {
      injectPictureGalleryGridActivity(activity);
    }

    private PictureGalleryGridActivity injectPictureGalleryGridActivity(PictureGalleryGridActivity activity) {
      BaseActivity_MembersInjector.injectMPolicyChangeNotifier(activity, DaggerComponentApplicationInjector.this.policyChangeNotifierProvider.get());
      BaseActivity_MembersInjector.injectMAdvertManager(activity, AdvertModule_ProvideInterstitialAdvertManagerFactory.provideInterstitialAdvertManager());
      BaseActivity_MembersInjector.injectInterstitialManager(activity, AdvertModule_ProvideInterstitialManagerFactory.provideInterstitialManager());
      PictureGalleryGridActivity_MembersInjector.injectLauncher(activity, DaggerComponentApplicationInjector.this.screenLauncher());
      return activity;
    }
  }

  private final class EditMyNewsActivitySubcomponentFactory
      implements ActivityBuilder_BindEditMyNewsActivity.EditMyNewsActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindEditMyNewsActivity.EditMyNewsActivitySubcomponent create(EditMyNewsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new EditMyNewsActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for the edit My News activity. It sets only the BaseActivity members. Its
   * fragments are injected through their own subcomponents.
   */
  private final class EditMyNewsActivitySubcomponentImpl implements ActivityBuilder_BindEditMyNewsActivity.EditMyNewsActivitySubcomponent {
    private EditMyNewsActivitySubcomponentImpl(EditMyNewsActivity activity) {

    }

    @Override
    public void inject(EditMyNewsActivity activity) {
      injectEditMyNewsActivity(activity);
    }

    private EditMyNewsActivity injectEditMyNewsActivity(EditMyNewsActivity activity) {
      BaseActivity_MembersInjector.injectMPolicyChangeNotifier(activity, DaggerComponentApplicationInjector.this.policyChangeNotifierProvider.get());
      BaseActivity_MembersInjector.injectMAdvertManager(activity, AdvertModule_ProvideInterstitialAdvertManagerFactory.provideInterstitialAdvertManager());
      BaseActivity_MembersInjector.injectInterstitialManager(activity, AdvertModule_ProvideInterstitialManagerFactory.provideInterstitialManager());
      return activity;
    }
  }

  private final class ItemActivitySubcomponentFactory implements ActivityBuilder_BindItemActivity.ItemActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindItemActivity.ItemActivitySubcomponent create(ItemActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ItemActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Subcomponent for the item activity. It sets the BaseActivity members plus a new launcher.
   */
  private final class ItemActivitySubcomponentImpl implements ActivityBuilder_BindItemActivity.ItemActivitySubcomponent {
    private ItemActivitySubcomponentImpl(ItemActivity instance) {

    }

    private ItemActivity injectItemActivity(ItemActivity instance) {
      BaseActivity_MembersInjector.injectMPolicyChangeNotifier(instance, policyChangeNotifierProvider.get());
      BaseActivity_MembersInjector.injectMAdvertManager(instance, AdvertModule_ProvideInterstitialAdvertManagerFactory.provideInterstitialAdvertManager());
      BaseActivity_MembersInjector.injectInterstitialManager(instance, AdvertModule_ProvideInterstitialManagerFactory.provideInterstitialManager());
      ItemActivity_MembersInjector.injectLauncher(instance, screenLauncher());
      return instance;
    }

    @Override
    public void inject(ItemActivity arg0) {
      injectItemActivity(arg0);
    }
  }

  private final class NewstreamActivitySubcomponentFactory implements ActivityBuilder_BindNewstreamActivity.NewstreamActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindNewstreamActivity.NewstreamActivitySubcomponent create(
        NewstreamActivity instance) {
      Preconditions.checkNotNull(instance);
      return new NewstreamActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Subcomponent for the newstream activity. It sets only the shared feature configuration and
   * none of the BaseActivity members.
   */
  private final class NewstreamActivitySubcomponentImpl implements ActivityBuilder_BindNewstreamActivity.NewstreamActivitySubcomponent {
    private NewstreamActivitySubcomponentImpl(NewstreamActivity instance) {

    }

    private NewstreamActivity injectNewstreamActivity(NewstreamActivity instance) {
      NewstreamActivity_MembersInjector.injectMFeatureConfigurationProvider(instance, policyFeatureConfigurationProvider.get());
      return instance;
    }

    @Override
    public void inject(NewstreamActivity arg0) {
      injectNewstreamActivity(arg0);
    }
  }

  private final class SearchActivitySubcomponentFactory implements ActivityBuilder_BindSearchActivity.SearchActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindSearchActivity.SearchActivitySubcomponent create(
        SearchActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SearchActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Per-activity subcomponent. It keeps the activity itself, so searchView() can build the view
   * binding from it. Its other cached providers are the search config use case and the diffable
   * image loader.
   */
  private final class SearchActivitySubcomponentImpl implements ActivityBuilder_BindSearchActivity.SearchActivitySubcomponent {
    private Provider<SearchConfigUseCase> searchConfigUseCase;

    private Provider<ImageLoader<Diffable>> diffableImageLoaderProvider;

    private final SearchActivity searchActivity;

    /**
     * Called three times per injection: by the presenter, the search-state delegate and the
     * empty-state delegate. Each call asks the module again with the stored activity.
     */
    private Object searchView() {
      return SearchModule_ProvideSearchView$app_arabicGooglePlayReleaseFactory.provideSearchView$app_arabicGooglePlayRelease(searchActivity);
    }

    /**
     * The activity is stored before initialize runs, so any search view request made during setup
     * already has its target.
     */
    private SearchActivitySubcomponentImpl(SearchActivity instance) {
      this.searchActivity = instance;
      initialize(instance);
    }

    private void initialize(final SearchActivity instance) {
      // SingleCheck over the outer policy config interactor, so each search activity has one
      // search config use case.
      this.searchConfigUseCase = SingleCheck.provider(SearchModule_ProvideIndexConfigUseCaseFactory.create(DaggerComponentApplicationInjector.this.policyConfigInteractorProvider));
      // SingleCheck, so every content card plugin built in this subcomponent shares one image
      // loader.
      this.diffableImageLoaderProvider = SingleCheck.provider(SearchModule_ProvideDiffableImageLoaderFactory.create(DaggerComponentApplicationInjector.this.contextProvider));
    }

    private SearchActivity injectSearchActivity(SearchActivity instance) {
      BaseActivity_MembersInjector.injectMPolicyChangeNotifier(instance, policyChangeNotifierProvider.get());
      BaseActivity_MembersInjector.injectMAdvertManager(instance, AdvertModule_ProvideInterstitialAdvertManagerFactory.provideInterstitialAdvertManager());
      BaseActivity_MembersInjector.injectInterstitialManager(instance, AdvertModule_ProvideInterstitialManagerFactory.provideInterstitialManager());
      SearchActivity_MembersInjector.injectMImageManager(instance, DaggerComponentApplicationInjector.this.imageManagerProvider.get());
      // The presenter is assembled on the spot from the search view, a search-state delegate and
      // an empty-state delegate, each built for this injection.
      SearchActivity_MembersInjector.injectMSearchPresenter(instance, searchPresenter());
      SearchActivity_MembersInjector.injectScreenLauncher(instance, screenLauncher());
      // This story plugin is a different object from the one inside the search-state delegate,
      // because contentCardCellPlugin() builds a new plugin on each call.
      SearchActivity_MembersInjector.injectStoryCellPlugin(instance, contentCardCellPlugin());
      SearchActivity_MembersInjector.injectScreenRequestMapper(instance , SearchModule_ProvideScreenRequestMapperFactory.provideScreenRequestMapper());
      return instance;
    }

    @Override
    public void inject(SearchActivity arg0) {
      injectSearchActivity(arg0);
    }

    /**
     * Builds the presenter. Its three arguments are each constructed fresh.
     */
    private SearchPresenter searchPresenter() {
      return SearchPresenter_Factory.newInstance(searchView(), searchStatePresenterDelegate(), emptyStatePresenterDelegate());
    }

    /**
     * The delegate combines the view, a results use case, the shared endpoint provider, a new
     * article search use case and a new card plugin.
     */
    private SearchStatePresenterDelegate searchStatePresenterDelegate() {
      return SearchStatePresenterDelegate_Factory.newInstance(searchView(), getSearchResults(), DaggerComponentApplicationInjector.this.policyEndpointProvider.get(), articleSearchUseCase(), contentCardCellPlugin());
    }

    /**
     * Built from the cached search config use case, a new search repository and the module's URL
     * builder.
     */
    private ArticleSearchUseCase articleSearchUseCase() {
      return SearchModule_ProvideSearchInteractorFactory.provideSearchInteractor(searchConfigUseCase.get(), searchRepository(), SearchUrlBuilderModule_BindUrlBuilderFactory.bindUrlBuilder());
    }

    /**
     * Seven inputs: the view, a new cached item fetcher, the shared default content,
     * configuration, follow and metrics managers, and a new GetMoreTopics.
     */
    private EmptyStatePresenterDelegate emptyStatePresenterDelegate() {
      return EmptyStatePresenterDelegate_Factory.newInstance(searchView(), DaggerComponentApplicationInjector.this.itemFetcherWithCache(), DaggerComponentApplicationInjector.this.policyDefaultContentProvider.get(), DaggerComponentApplicationInjector.this.policyConfigurationProvider.get(), DaggerComponentApplicationInjector.this.dataSourceFollowManagerProvider.get(), DaggerComponentApplicationInjector.this.metricsManagerProvider.get(), getMoreTopics());
    }

    private ContentCardCellPlugin contentCardCellPlugin() {
      return new ContentCardCellPlugin(imageTransformer(), diffableImageLoaderProvider.get());
    }

    /**
     * A new search repository over a new network repository and the application context.
     */
    private SearchRepository searchRepository() {
      return SearchModule_ProvideSearchRepositoryFactory.provideSearchRepository(networkRepository(), DaggerComponentApplicationInjector.this.context);
    }

    /**
     * New per call. It reads the outer client factory and the scoped remote config interactor.
     */
    private Repository<String, FetchOptions, RawSearchResponse> networkRepository() {
      return SearchModule_ProvideNetworkRepositoryFactory.provideNetworkRepository(DaggerComponentApplicationInjector.this.okHttpClientFactoryProvider.get(), SearchModule_ProvideExtractorFactory.provideExtractor(), DaggerComponentApplicationInjector.this.remoteConfigInteractorProvider.get());
    }

    private ImageTransformer imageTransformer() {
      return new ImageTransformer(DaggerComponentApplicationInjector.this.context);
    }

    private GetMoreTopics getMoreTopics() {
      return new GetMoreTopics(DaggerComponentApplicationInjector.this.searchTopicsRepository(), new MoreTopicsMapper(), SearchUsecaseModule_ProvideFetchOptionsFactory.provideFetchOptions(), DaggerComponentApplicationInjector.this.searchEndpointProvider.get());
    }

    /**
     * Built the same way as the tab fragment's GetSearchResults, with a new search topics
     * repository and mapper each time.
     */
    private GetSearchResults getSearchResults() {
      return new GetSearchResults(DaggerComponentApplicationInjector.this.searchTopicsRepository(), new SearchResultsMapper(), SearchUsecaseModule_ProvideFetchOptionsFactory.provideFetchOptions(), DaggerComponentApplicationInjector.this.searchEndpointProvider.get());
    }
  }

  private final class BaseActivitySubcomponentFactory implements ActivityBuilder_BindBaseActivity.BaseActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindBaseActivity.BaseActivitySubcomponent create(BaseActivity instance) {
      Preconditions.checkNotNull(instance);
      return new BaseActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Subcomponent for the base activity class. It sets only the three BaseActivity members.
   */
  private final class BaseActivitySubcomponentImpl implements ActivityBuilder_BindBaseActivity.BaseActivitySubcomponent {
    private BaseActivitySubcomponentImpl(BaseActivity instance) {

    }

    private BaseActivity injectBaseActivity(BaseActivity instance) {
      BaseActivity_MembersInjector.injectMPolicyChangeNotifier(instance, policyChangeNotifierProvider.get());
      BaseActivity_MembersInjector.injectMAdvertManager(instance, AdvertModule_ProvideInterstitialAdvertManagerFactory.provideInterstitialAdvertManager());
      BaseActivity_MembersInjector.injectInterstitialManager(instance, AdvertModule_ProvideInterstitialManagerFactory.provideInterstitialManager());
      return instance;
    }

    @Override
    public void inject(BaseActivity arg0) {
      injectBaseActivity(arg0);
    }
  }

  private final class CollectionPagerActivitySubcomponentFactory implements ActivityBuilder_BindCollectionKtActivity.CollectionPagerActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindCollectionKtActivity.CollectionPagerActivitySubcomponent create(
        CollectionPagerActivity instance) {
      Preconditions.checkNotNull(instance);
      return new CollectionPagerActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Per-activity subcomponent whose view model providers are set in initialize. The map and the
   * factory are rebuilt each time they are requested.
   */
  private final class CollectionPagerActivitySubcomponentImpl implements ActivityBuilder_BindCollectionKtActivity.CollectionPagerActivitySubcomponent {
    private Provider<NewsIndexMenuDelegate> newsIndexMenuDelegateProvider;

    private Provider<NewsIndexViewModel> newsIndexViewModelProvider;

    private Provider<CollectionPagerViewModel> collectionPagerViewModelProvider;

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfViewModelProviders() {
      // Two entries for the two view model classes. A view model absent from this map cannot be
      // produced by the injected factory.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
          .put(NewsIndexViewModel.class, (Provider) newsIndexViewModelProvider)
          .put(CollectionPagerViewModel.class, (Provider) collectionPagerViewModelProvider)
          .build();
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfViewModelProviders());
    }

    private CollectionPagerActivity injectCollectionPagerActivity(CollectionPagerActivity instance) {
      BaseActivity_MembersInjector.injectMPolicyChangeNotifier(instance, policyChangeNotifierProvider.get());
      BaseActivity_MembersInjector.injectMAdvertManager(instance, AdvertModule_ProvideInterstitialAdvertManagerFactory.provideInterstitialAdvertManager());
      BaseActivity_MembersInjector.injectInterstitialManager(instance, AdvertModule_ProvideInterstitialManagerFactory.provideInterstitialManager());
      // The factory is built here from a newly assembled map, holding this subcomponent's unscoped
      // view model providers.
      CollectionPagerActivity_MembersInjector.injectFactory(instance, viewModelFactory());
      CollectionPagerActivity_MembersInjector.injectTrackingService(instance, DaggerComponentApplicationInjector.this.trackingServiceProvider.get());
      return instance;
    }

    private CollectionPagerActivitySubcomponentImpl(CollectionPagerActivity instance) {
      initialize(instance);
    }

    private void initialize(final CollectionPagerActivity instance) {
      // The menu delegate is unscoped over the shared default content provider, so each news index
      // view model gets its own delegate.
      this.newsIndexMenuDelegateProvider = NewsIndexMenuDelegate_Factory.create((Provider) DaggerComponentApplicationInjector.this.policyDefaultContentProvider);
      this.newsIndexViewModelProvider = NewsIndexViewModel_Factory.create((Provider) DaggerComponentApplicationInjector.this.dataSourceFollowManagerProvider,
          DaggerComponentApplicationInjector.this.promptManagerProvider, newsIndexMenuDelegateProvider);
      // Only the shared follow manager goes into this view model factory.
      this.collectionPagerViewModelProvider = CollectionPagerViewModel_Factory.create((Provider) DaggerComponentApplicationInjector.this.dataSourceFollowManagerProvider);
    }

    @Override
    public void inject(CollectionPagerActivity arg0) {
      injectCollectionPagerActivity(arg0);
    }
  }

  private final class NewsIndexActivitySubcomponentFactory implements ActivityBuilder_BindNewsIndexActivity.NewsIndexActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindNewsIndexActivity.NewsIndexActivitySubcomponent create(
        NewsIndexActivity instance) {
      Preconditions.checkNotNull(instance);
      return new NewsIndexActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Same view model setup as the collection pager subcomponent. The activity receives only the
   * view model factory, and none of the BaseActivity members.
   */
  private final class NewsIndexActivitySubcomponentImpl implements ActivityBuilder_BindNewsIndexActivity.NewsIndexActivitySubcomponent {
    private Provider<NewsIndexMenuDelegate> newsIndexMenuDelegateProvider;

    private Provider<NewsIndexViewModel> newsIndexViewModelProvider;

    private Provider<CollectionPagerViewModel> collectionPagerViewModelProvider;

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfViewModelProviders() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
          .put(NewsIndexViewModel.class, (Provider) newsIndexViewModelProvider)
          .put(CollectionPagerViewModel.class, (Provider) collectionPagerViewModelProvider)
          .build();
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfViewModelProviders());
    }

    private NewsIndexActivity injectNewsIndexActivity(NewsIndexActivity instance) {
      NewsIndexActivity_MembersInjector.injectFactory(instance, viewModelFactory());
      return instance;
    }

    private NewsIndexActivitySubcomponentImpl(NewsIndexActivity instance) {
      initialize(instance);
    }

    private void initialize(final NewsIndexActivity instance) {
      this.newsIndexMenuDelegateProvider = NewsIndexMenuDelegate_Factory.create((Provider) DaggerComponentApplicationInjector.this.policyDefaultContentProvider);
      // Takes the shared follow manager and prompt manager and this subcomponent's menu delegate
      // provider, which must be assigned on the line above.
      this.newsIndexViewModelProvider = NewsIndexViewModel_Factory.create((Provider) DaggerComponentApplicationInjector.this.dataSourceFollowManagerProvider,
          DaggerComponentApplicationInjector.this.promptManagerProvider, newsIndexMenuDelegateProvider);
      this.collectionPagerViewModelProvider = CollectionPagerViewModel_Factory.create((Provider) DaggerComponentApplicationInjector.this.dataSourceFollowManagerProvider);
    }

    @Override
    public void inject(NewsIndexActivity arg0) {
      injectNewsIndexActivity(arg0);
    }
  }

  private final class DeepLinkingActivitySubcomponentFactory implements ActivityBuilder_BindDeepLinkingActivity.DeepLinkingActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindDeepLinkingActivity.DeepLinkingActivitySubcomponent create(
        DeepLinkingActivity instance) {
      Preconditions.checkNotNull(instance);
      return new DeepLinkingActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Subcomponent for the deep-linking activity. It sets the BaseActivity members plus a new push
   * service, shared policy providers and a new launcher.
   */
  private final class DeepLinkingActivitySubcomponentImpl implements ActivityBuilder_BindDeepLinkingActivity.DeepLinkingActivitySubcomponent {
    private DeepLinkingActivitySubcomponentImpl(DeepLinkingActivity instance) {

    }

    private DeepLinkingActivity injectDeepLinkingActivity(DeepLinkingActivity instance) {
      BaseActivity_MembersInjector.injectMPolicyChangeNotifier(instance, policyChangeNotifierProvider.get());
      BaseActivity_MembersInjector.injectMAdvertManager(instance, AdvertModule_ProvideInterstitialAdvertManagerFactory.provideInterstitialAdvertManager());
      BaseActivity_MembersInjector.injectInterstitialManager(instance, AdvertModule_ProvideInterstitialManagerFactory.provideInterstitialManager());
      // A new PushService, separate from those held by the app and the other screens.
      DeepLinkingActivity_MembersInjector.injectMPushService(instance, pushService());
      DeepLinkingActivity_MembersInjector.injectMDefaultContentProvider(instance, policyDefaultContentProvider.get());
      DeepLinkingActivity_MembersInjector.injectMFeatureSetProvider(instance, policyFeatureSetProvider.get());
      DeepLinkingActivity_MembersInjector.injectMAppConfigurationProvider(instance, policyConfigurationProvider.get());
      DeepLinkingActivity_MembersInjector.injectMScreenLauncher(instance, screenLauncher());
      return instance;
    }

    @Override
    public void inject(DeepLinkingActivity arg0) {
      injectDeepLinkingActivity(arg0);
    }
  }

  private final class WidgetConfigureActivitySubcomponentFactory implements ActivityBuilder_BindWidgetConfigureActivity.WidgetConfigureActivitySubcomponent.Factory {
    @Override
    public ActivityBuilder_BindWidgetConfigureActivity.WidgetConfigureActivitySubcomponent create(
        WidgetConfigureActivity instance) {
      Preconditions.checkNotNull(instance);
      return new WidgetConfigureActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Subcomponent for the widget configure activity. It sets three scoped members and none of the
   * BaseActivity members.
   */
  private final class WidgetConfigureActivitySubcomponentImpl implements ActivityBuilder_BindWidgetConfigureActivity.WidgetConfigureActivitySubcomponent {
    private WidgetConfigureActivitySubcomponentImpl(WidgetConfigureActivity instance) {

    }

    private WidgetConfigureActivity injectWidgetConfigureActivity(WidgetConfigureActivity instance) {
      WidgetConfigureActivity_MembersInjector.injectMDefaultContentProvider(instance, policyDefaultContentProvider.get());
      WidgetConfigureActivity_MembersInjector.injectMEndpointProvider(instance, policyEndpointProvider.get());
      WidgetConfigureActivity_MembersInjector.injectMNavigationItemManager(instance, navigationItemManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(WidgetConfigureActivity arg0) {
      injectWidgetConfigureActivity(arg0);
    }
  }


    /**
     * Subcomponent for the top-level activity. It keeps no state and injects a mix of scoped
     * members and objects built per injection.
     */
    private final class TopLevelActivitySubcomponentImpl implements ActivityBuilder_BindTopLevelActivity.TopLevelActivitySubcomponent {
        private TopLevelActivitySubcomponentImpl(TopLevelActivity activity) {
        }

        private TopLevelActivity injectTopLevelActivity(TopLevelActivity instance) {
            BaseActivity_MembersInjector.injectMPolicyChangeNotifier(
                    instance, DaggerComponentApplicationInjector.this.policyChangeNotifierProvider.get());
            BaseActivity_MembersInjector.injectMAdvertManager(
                    instance,
                    AdvertModule_ProvideInterstitialAdvertManagerFactory.provideInterstitialAdvertManager());
            BaseActivity_MembersInjector.injectInterstitialManager(
                    instance,
                    AdvertModule_ProvideInterstitialManagerFactory.provideInterstitialManager());
            TopLevelActivity_MembersInjector.injectMAppConfigurationProvider(
                    instance, DaggerComponentApplicationInjector.this.policyConfigurationProvider.get());
            // A new analytics configuration provider for this activity, over the shared
            // preferences initialiser.
            TopLevelActivity_MembersInjector.injectMAnalyticsConfigurationProvider(
                    instance, DaggerComponentApplicationInjector.this.analyticsConfigurationProvider());
            TopLevelActivity_MembersInjector.injectMFeatureConfiguration(
                    instance, DaggerComponentApplicationInjector.this.policyFeatureConfigurationProvider.get());
            TopLevelActivity_MembersInjector.injectMDefaultContentProvider(
                    instance, DaggerComponentApplicationInjector.this.policyDefaultContentProvider.get());
            TopLevelActivity_MembersInjector.injectMNavigationItemManager(
                    instance, DaggerComponentApplicationInjector.this.navigationItemManagerProvider.get());
            // The sign-in provider is asked of the outer module at injection time.
            TopLevelActivity_MembersInjector.injectSignInProvider(
                    instance,
                    NoSignInProviderModule_ProvideSignInProviderFactory.provideSignInProvider(DaggerComponentApplicationInjector.this.noSignInProviderModule));
            // A new PushService for this activity, as with the other push consumers.
            TopLevelActivity_MembersInjector.injectMPushService(instance, DaggerComponentApplicationInjector.this.pushService());
            TopLevelActivity_MembersInjector.injectMFeatureSetProvider(
                    instance, DaggerComponentApplicationInjector.this.policyFeatureSetProvider.get());
            TopLevelActivity_MembersInjector.injectTrackingService(
                    instance, DaggerComponentApplicationInjector.this.trackingServiceProvider.get());
            TopLevelActivity_MembersInjector.injectMFollowManager(
                    instance, DaggerComponentApplicationInjector.this.dataSourceFollowManagerProvider.get());
            TopLevelActivity_MembersInjector.injectMPromptManager(
                    instance, DaggerComponentApplicationInjector.this.promptManagerProvider.get());
            return instance;
        }

        @Override
        public void inject(TopLevelActivity activity) {
            injectTopLevelActivity(activity);
        }
    }

    private final class TopLevelActivitySubcomponentFactory implements ActivityBuilder_BindTopLevelActivity.TopLevelActivitySubcomponent.Factory {
        @Override
        public ActivityBuilder_BindTopLevelActivity.TopLevelActivitySubcomponent create(TopLevelActivity activity) {
            Preconditions.checkNotNull(activity);
            // The qualified name refers to the inner Impl class declared above. The behaviour is
            // the same as an unqualified new.
            return new DaggerComponentApplicationInjector.TopLevelActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Per-fragment subcomponent for the index screen. initialize wires view models and cell
     * plugins into provider chains. The injected factory and plugin set are then rebuilt from
     * those providers on demand.
     */
    private final class IndexFragmentSubcomponentImpl implements IndexUIBindModule_BindIndexFragment.IndexFragmentSubcomponent {
        /**
         * The bridged form of the outer ablFetchContentUseCaseProvider, wrapped in initialize().
         */
        private Provider<FetchContentUseCase> fetchContentUseCase;
        private Provider<ContentViewModel> contentViewModel;
        private Provider<SMPViewModel> smpViewModel;
        private Provider<ImageTransformer> imageTransformer;
        private Provider<ImageLoader<Diffable>> diffableImageLoader;
        private Provider<ContentCardCellPlugin> contentCardCellPlugin;
        private Provider<CopyrightCellPlugin> copyrightCellPlugin;
        private Provider<CarouselCellPlugin> carouselCellPlugin;
        private Provider<VideoPackageCellPlugin> videoPackageCellPlugin;
        private Provider<SMPMediaSelectorConfigurationProvider> smpMediaSelectorConfigurationProvider;
        private Provider<SMPPlayRequestCreator> smpPlayRequestCreator;
        private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviderMap;
        private Provider<uk.co.quarator.rubik.di.ViewModelFactory> viewModelFactory;
        private Provider<SMPMediaPlayer> smpMediaPlayer;
        private Provider<MediaCellPlugin> mediaCellPlugin;

        private IndexFragmentSubcomponentImpl(IndexFragment fragment) {
            initialize(fragment);
        }

        /**
         * Assignment order follows the dependencies. The bridge comes before the content view
         * model, the transformer and loader before the plugins, the selector config before the
         * play request creator, and the view model map before the media player that needs its
         * factory.
         */
        private void initialize(final IndexFragment fragment) {
            this.fetchContentUseCase =
                    BridgeInteractorModule_ProvideArticleBridgeInteraactorModuleFactory.create(
                            DaggerComponentApplicationInjector.this.ablFetchContentUseCaseProvider);
            // Unscoped, so the factory built from this provider creates a new ContentViewModel on
            // each request.
            this.contentViewModel = ContentViewModel_Factory.create(this.fetchContentUseCase);
            // Takes the outer context, the single SMP player, the media notification provider and
            // the auto-play options.
            this.smpViewModel =
                    SMPViewModel_Factory.create(
                            DaggerComponentApplicationInjector.this.contextProvider,
                            DaggerComponentApplicationInjector.this.smpProvider,
                            DaggerComponentApplicationInjector.this.mediaNotificationProvider,
                            DaggerComponentApplicationInjector.this.mediaPlayerOptionProvider);
            // Unscoped transformer provider. Each plugin that takes it gets its own transformer
            // instance.
            this.imageTransformer = ImageTransformer_Factory.create(DaggerComponentApplicationInjector.this.contextProvider);
            this.diffableImageLoader = IndexUIModule_ProvideDiffableImageLoaderFactory.create(DaggerComponentApplicationInjector.this.contextProvider);
            this.contentCardCellPlugin =
                    ContentCardCellPlugin_Factory.create(this.imageTransformer, this.diffableImageLoader);
            this.copyrightCellPlugin = CopyrightCellPlugin_Factory.create(DaggerComponentApplicationInjector.this.contextProvider);
            this.carouselCellPlugin =
                    CarouselCellPlugin_Factory.create(
                            DaggerComponentApplicationInjector.this.contextProvider,
                            this.diffableImageLoader,
                            this.imageTransformer);
            this.videoPackageCellPlugin =
                    VideoPackageCellPlugin_Factory.create(
                            IndexUIModule_ProvideImageSwitcherLoaderFactory.create(),
                            this.imageTransformer);
            // SingleCheck within this subcomponent, so the play request creator reads one selector
            // configuration per fragment.
            this.smpMediaSelectorConfigurationProvider =
                    SingleCheck.provider(
                            SMPMediaSelectorConfigurationProvider_Factory.create(
                                    MediaPlayerModule_ProvidesInsecureMediaSelectorFactory.create(),
                                    MediaPlayerModule_ProvidesSecureMediaSelectorFactory.create(),
                                    BaseModule_ProvideSmpAgentConfigFactory.create()));
            this.smpPlayRequestCreator =
                    SMPPlayRequestCreator_Factory.create(
                            BaseModule_ProvideSmpAgentConfigFactory.create(),
                            DaggerComponentApplicationInjector.this.avStatisticsProviderFactoryProvider,
                            DaggerComponentApplicationInjector.this.mediaPlayerOptionProvider,
                            DaggerComponentApplicationInjector.this.contextProvider,
                            this.smpMediaSelectorConfigurationProvider);
            // Provider-based view model map, read only by the media player's factory chain. The
            // injected fragment factory uses viewModelMap(), which holds the same two providers.
            // Both factories therefore build view models the same way.
            this.viewModelProviderMap =
                    MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(2)
                            .put(ContentViewModel.class, (Provider) this.contentViewModel)
                            .put(SMPViewModel.class, (Provider) this.smpViewModel)
                            .build();
            this.viewModelFactory = ViewModelFactory_Factory.create(this.viewModelProviderMap);
            // The media player needs a view model factory. This is why the view model map must be
            // built before this line.
            this.smpMediaPlayer =
                    SMPMediaPlayer_Factory.create(this.smpPlayRequestCreator, this.viewModelFactory);
            this.mediaCellPlugin = MediaCellPlugin_Factory.create(this.imageTransformer, this.smpMediaPlayer);
        }

        /**
         * Builds a new plugin set on each call from a newly assembled class-to-plugin map.
         */
        private ContentCellPlugins cellPlugins() {
            return IndexUIModule_ProvideIndexCellPluginsFactory.provideIndexCellPlugins(cellPluginMap());
        }

        private Map<Class<? extends Content>, Provider<CellPlugin>> cellPluginMap() {
            return MapBuilder.<Class<? extends Content>, Provider<CellPlugin>>newMapBuilder(12)
                    .put(SectionHeader.class, (Provider) IndexSectionHeaderPlugin_Factory.create())
                    .put(SmallVerticalPromoCard.class, (Provider) this.contentCardCellPlugin)
                    .put(SmallHorizontalPromoCard.class, (Provider) this.contentCardCellPlugin)
                    .put(LargePromoCard.class, (Provider) this.contentCardCellPlugin)
                    .put(VideoPackagePromoCard.class, (Provider) this.contentCardCellPlugin)
                    .put(ImageLedPromoCard.class, (Provider) this.contentCardCellPlugin)
                    .put(TextOnlyPromoCard.class, (Provider) this.contentCardCellPlugin)
                    .put(GalleryPromoCard.class, (Provider) this.contentCardCellPlugin)
                    .put(Copyright.class, (Provider) this.copyrightCellPlugin)
                    .put(NoPaddingCarousel.class, (Provider) this.carouselCellPlugin)
                    .put(VideoPackage.class, (Provider) this.videoPackageCellPlugin)
                    .put(Media.class, (Provider) this.mediaCellPlugin)
                    .build();
        }

        /**
         * A plain map with the same two view model providers as viewModelProviderMap, rebuilt on
         * each call for the fragment's own factory.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
                    .put(ContentViewModel.class, (Provider) this.contentViewModel)
                    .put(SMPViewModel.class, (Provider) this.smpViewModel)
                    .build();
        }

        private uk.co.quarator.rubik.di.ViewModelFactory viewModelFactory() {
            return new uk.co.quarator.rubik.di.ViewModelFactory(viewModelMap());
        }

        private IndexFragment injectIndexFragment(IndexFragment instance) {
            // A new launcher for this fragment from screenLauncher().
            ContentFragment_MembersInjector.injectLauncher(instance, DaggerComponentApplicationInjector.this.screenLauncher());
            ContentFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
            ContentFragment_MembersInjector.injectScreenRequestMapper(
                    instance, IndexUIModule_ProvideScreenMapperFactory.provideScreenMapper());
            ContentFragment_MembersInjector.injectStatsReporter(
                    instance, ArticleUiModule_ProvideStatsInterfaceFactory.provideStatsInterface());
            // The plugin set is built here. The media plugin inside it draws on the provider chain
            // from initialize.
            ContentFragment_MembersInjector.injectPlugins(instance, cellPlugins());
            return instance;
        }

        @Override
        public void inject(IndexFragment fragment) {
            injectIndexFragment(fragment);
        }
    }

    private final class IndexFragmentSubcomponentFactory implements IndexUIBindModule_BindIndexFragment.IndexFragmentSubcomponent.Factory {
        @Override
        public IndexUIBindModule_BindIndexFragment.IndexFragmentSubcomponent create(IndexFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // As with the top-level factory, the qualified name points at the inner Impl class
            // above.
            return new DaggerComponentApplicationInjector.IndexFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Per-activity subcomponent for the video wall. It keeps three view model providers, the
     * artwork and SMP factories and a cached selector configuration.
     */
    private final class VideoWallActivitySubcomponentImpl implements VideoWallBindModule_BindVideoWallActivity.VideoWallActivitySubcomponent {
        private Provider<StateManagingViewModel> stateManagingViewModel;
        private Provider<VideoWallViewModel> videoWallViewModel;
        private Provider<VideoWallSMPViewModel> videoWallSMPViewModel;
        private Provider<GlideArtworkFetcher> glideArtworkFetcherProvider;
        private Provider<SMPFactory> smpFactoryProvider;
        private Provider<SMPMediaSelectorConfigurationProvider> smpMediaSelectorConfigurationProvider;

        private VideoWallActivitySubcomponentImpl(VideoWallActivity activity) {
            initialize(activity);
        }

        /**
         * glideArtworkFetcherProvider must be set before smpFactoryProvider captures it, and smpFactoryProvider before
         * videoWallSMPViewModel. stateManagingViewModel depends only on the shared
         * mediaPlayerOptionProvider.
         */
        private void initialize(final VideoWallActivity activity) {
            // The state view model reads only the shared auto-play option provider.
            this.stateManagingViewModel = StateManagingViewModel_Factory.create(DaggerComponentApplicationInjector.this.mediaPlayerOptionProvider);
            // The video wall view model is built from the outer unscoped use case, so each view
            // model gets a new use case and a new model mapper.
            this.videoWallViewModel =
                    VideoWallViewModel_Factory.create(
                            DaggerComponentApplicationInjector.this.videoWallUseCaseProvider,
                            VideoWallModelMapper_Factory.create());
            this.glideArtworkFetcherProvider = GlideArtworkFetcher_Factory.create(DaggerComponentApplicationInjector.this.contextProvider);
            this.smpFactoryProvider =
                    SMPFactory_Factory.create(
                            DaggerComponentApplicationInjector.this.contextProvider,
                            BaseModule_ProvideUserInteractionStatisticsProviderFactory.create(),
                            (Provider) NewsUiConfigOptions_Factory.create(),
                            (Provider) glideArtworkFetcherProvider,
                            BaseModule_ProvideSmpAgentConfigFactory.create());
            this.videoWallSMPViewModel = VideoWallSMPViewModel_Factory.create(smpFactoryProvider);
            // SingleCheck, so every play request creator this activity builds shares one selector
            // configuration.
            this.smpMediaSelectorConfigurationProvider =
                    SingleCheck.provider(
                            SMPMediaSelectorConfigurationProvider_Factory.create(
                                    MediaPlayerModule_ProvidesInsecureMediaSelectorFactory.create(),
                                    MediaPlayerModule_ProvidesSecureMediaSelectorFactory.create(),
                                    BaseModule_ProvideSmpAgentConfigFactory.create()));
        }

        /**
         * A new transformer on each call. It is used only by smpPlayRequestCreator().
         */
        private ImageTransformer imageTransformer() {
            return new ImageTransformer(DaggerComponentApplicationInjector.this.context);
        }

        /**
         * Three entries for three view model classes. The size argument must match them.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3)
                    .put(VideoWallViewModel.class, (Provider) this.videoWallViewModel)
                    .put(VideoWallSMPViewModel.class, (Provider) this.videoWallSMPViewModel)
                    .put(StateManagingViewModel.class, (Provider) this.stateManagingViewModel)
                    .build();
        }

        /**
         * Returns the video wall's own play request creator type, not the mediaplayer one used by
         * the index and article subcomponents. It takes a new transformer, the cached selector
         * configuration and a new AV statistics factory.
         */
        private uk.co.quarator.rubik.videowall.smp.media.SMPPlayRequestCreator smpPlayRequestCreator() {
            return SMPModule_ProvideSMPPlayRequestCreatorFactory.provideSMPPlayRequestCreator(
                    imageTransformer(),
                    this.smpMediaSelectorConfigurationProvider.get(),
                    DaggerComponentApplicationInjector.this.avStatisticsProviderFactory());
        }

        private uk.co.quarator.rubik.di.ViewModelFactory viewModelFactory() {
            return new uk.co.quarator.rubik.di.ViewModelFactory(viewModelMap());
        }

    private VideoWallActivity injectVideoWallActivity(VideoWallActivity activity) {
      // The play request creator is built per injection.
      VideoWallActivity_MembersInjector.injectPlayRequestCreator(activity, smpPlayRequestCreator());
      VideoWallActivity_MembersInjector.injectViewModelFactory(activity, viewModelFactory());
      // A new launcher for the activity.
      VideoWallActivity_MembersInjector.injectScreenLauncher(activity,
          DaggerComponentApplicationInjector.this.screenLauncher());
      return activity;
    }

    @Override
    public void inject(VideoWallActivity activity) {
      injectVideoWallActivity(activity);
    }
    }

  /**
   * Factory for the video wall subcomponent. The subcomponent's initialize runs inside the
   * constructor, so it is fully wired by the time create returns.
   */
  private final class VideoWallActivitySubcomponentFactory
      implements VideoWallBindModule_BindVideoWallActivity.VideoWallActivitySubcomponent.Factory {
    @Override
    public VideoWallBindModule_BindVideoWallActivity.VideoWallActivitySubcomponent create(VideoWallActivity activity) {
      Preconditions.checkNotNull(activity);
      return new VideoWallActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for the multi-item article activity. It sets only the shared tracking service.
   */
  private final class MultiItemArticleActivitySubcomponentImpl
      implements ArticleUIBindModule_BindMultiItemArticleActivity.MultiItemArticleActivitySubcomponent {
    private MultiItemArticleActivity injectMultiItemArticleActivity(MultiItemArticleActivity activity) {
      MultiItemArticleActivity_MembersInjector.injectTrackingService(activity,
          DaggerComponentApplicationInjector.this.trackingServiceProvider.get());
      return activity;
    }

    @Override
    public void inject(MultiItemArticleActivity activity) {
      injectMultiItemArticleActivity(activity);
    }

    private MultiItemArticleActivitySubcomponentImpl(MultiItemArticleActivity activity) {
    }
  }

  private final class MultiItemArticleActivitySubcomponentFactory
      implements ArticleUIBindModule_BindMultiItemArticleActivity.MultiItemArticleActivitySubcomponent.Factory {
    @Override
    public ArticleUIBindModule_BindMultiItemArticleActivity.MultiItemArticleActivitySubcomponent create(MultiItemArticleActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MultiItemArticleActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Subcomponent for the single-item article activity. It sets only the shared tracking service.
   */
  private final class SingleItemArticleActivitySubcomponentImpl
      implements ArticleUIBindModule_BindSingleItemArticleActivity.SingleItemArticleActivitySubcomponent {
    private SingleItemArticleActivity injectSingleItemArticleActivity(SingleItemArticleActivity activity) {
      SingleItemArticleActivity_MembersInjector.injectTrackingService(activity,
          DaggerComponentApplicationInjector.this.trackingServiceProvider.get());
      return activity;
    }

    @Override
    public void inject(SingleItemArticleActivity activity) {
      injectSingleItemArticleActivity(activity);
    }

    private SingleItemArticleActivitySubcomponentImpl(SingleItemArticleActivity activity) {
    }
  }

  private final class SingleItemArticleActivitySubcomponentFactory
      implements ArticleUIBindModule_BindSingleItemArticleActivity.SingleItemArticleActivitySubcomponent.Factory {
    @Override
    public ArticleUIBindModule_BindSingleItemArticleActivity.SingleItemArticleActivitySubcomponent create(SingleItemArticleActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SingleItemArticleActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Per-fragment subcomponent for the full-screen gallery. Its provider graph matches the article
   * fragment's, without the menu plugins. The injected image loader is built separately through
   * diffableImageLoader().
   */
  private final class FullScreenGalleryFragmentSubcomponentImpl
      implements ArticleUIBindModule_BindFullScreenGalleryFragment.FullScreenGalleryFragmentSubcomponent {
    private Provider<FetchContentUseCase> fetchContentUseCaseProvider;

    private Provider<ContentViewModel> contentViewModelProvider;

    private Provider<SMPViewModel> smpViewModelProvider;

    private Provider<ImageLoader<Diffable>> diffableImageLoaderProvider;

    private Provider<HeadlineCellPlugin> headlineCellPluginProvider;

    private Provider<ImageTransformer> imageTransformerProvider;

    private Provider<ContentCardCellPlugin> contentCardCellPluginProvider;

    private Provider<CopyrightCellPlugin> copyrightCellPluginProvider;

    private Provider<ImageCellPlugin> imageCellPluginProvider;

    private Provider<HeadingCellPlugin> headingCellPluginProvider;

    private Provider<DimensionResolver> dimensionResolverProvider;

    private Provider<QuoteCellPlugin> quoteCellPluginProvider;

    private Provider<SocialEmbedCellPlugin> socialEmbedCellPluginProvider;

    private Provider<PostHeadingCellPlugin> postHeadingCellPluginProvider;

    private Provider<SMPMediaSelectorConfigurationProvider> smpMediaSelectorConfigurationProvider;

    private Provider<SMPPlayRequestCreator> smpPlayRequestCreatorProvider;

    private Provider<GalleryViewModel> galleryViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;

    private Provider<uk.co.quarator.rubik.di.ViewModelFactory> viewModelFactoryProvider;

    private Provider<SMPMediaPlayer> smpMediaPlayerProvider;

    private Provider<MediaCellPlugin> mediaCellPluginProvider;

    private Provider<Map<Class<? extends Content>, Provider<CellPlugin>>> cellPluginMapProvider;

    private Provider<ContentCellPlugins> contentCellPluginsProvider;

    private Provider<ContentItemDataMapper> contentItemDataMapperProvider;

    /**
     * A new loader per call from the application context. It is separate from
     * diffableImageLoaderProvider, which the cell plugins use.
     */
    private ImageLoader<Diffable> diffableImageLoader() {
      return ArticleUIModule_ProvideDiffableImageLoaderFactory.provideDiffableImageLoader(DaggerComponentApplicationInjector.this.context);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviderMap() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3)
          .put(ContentViewModel.class, (Provider) contentViewModelProvider)
          .put(SMPViewModel.class, (Provider) smpViewModelProvider)
          .put(GalleryViewModel.class, (Provider) galleryViewModelProvider).build();
    }

    private uk.co.quarator.rubik.di.ViewModelFactory viewModelFactory() {
      return new uk.co.quarator.rubik.di.ViewModelFactory(viewModelProviderMap());
    }

    private FullScreenGalleryFragmentSubcomponentImpl(FullScreenGalleryFragment fragment) {
      initialize(fragment);
    }

    /**
     * Runs once from the constructor. Each get call on providers here happens only later, at view
     * model or plugin creation, which is after setDelegate has filled the gallery provider.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(FullScreenGalleryFragment fragment) {
      // The outer component's articleFetchContentUseCaseProvider is wrapped here for the content
      // and gallery view models.
      fetchContentUseCaseProvider = BridgeInteractorModule_ProvideArticleBridgeInteractorModuleFactory.create(DaggerComponentApplicationInjector.this.articleFetchContentUseCaseProvider);
      // The content view model and the gallery view model share the bridged fetch-content
      // provider.
      contentViewModelProvider = ContentViewModel_Factory.create(fetchContentUseCaseProvider);
      smpViewModelProvider = SMPViewModel_Factory.create(DaggerComponentApplicationInjector.this.contextProvider,
          DaggerComponentApplicationInjector.this.smpProvider, DaggerComponentApplicationInjector.this.mediaNotificationProvider,
          DaggerComponentApplicationInjector.this.mediaPlayerOptionProvider);
      diffableImageLoaderProvider = ArticleUIModule_ProvideDiffableImageLoaderFactory.create(DaggerComponentApplicationInjector.this.contextProvider);
      headlineCellPluginProvider = HeadlineCellPlugin_Factory.create(diffableImageLoaderProvider);
      imageTransformerProvider = ImageTransformer_Factory.create(DaggerComponentApplicationInjector.this.contextProvider);
      contentCardCellPluginProvider = ContentCardCellPlugin_Factory.create(imageTransformerProvider, diffableImageLoaderProvider);
      copyrightCellPluginProvider = CopyrightCellPlugin_Factory.create(DaggerComponentApplicationInjector.this.contextProvider);
      imageCellPluginProvider = ImageCellPlugin_Factory.create(diffableImageLoaderProvider, imageTransformerProvider);
      headingCellPluginProvider = HeadingCellPlugin_Factory.create(DaggerComponentApplicationInjector.this.contextProvider);
      dimensionResolverProvider = PluginBaseModule_ProvideDimenResolverFactory.create(DaggerComponentApplicationInjector.this.contextProvider);
      quoteCellPluginProvider = QuoteCellPlugin_Factory.create(dimensionResolverProvider);
      socialEmbedCellPluginProvider = SocialEmbedCellPlugin_Factory.create(DaggerComponentApplicationInjector.this.contextProvider,
          ArticleUIModule_ProviderSocialEmbedHeightCacheFactory.create());
      postHeadingCellPluginProvider = PostHeadingCellPlugin_Factory.create(diffableImageLoaderProvider, imageTransformerProvider);
      // SingleCheck within this subcomponent, as in the article and index subcomponents.
      smpMediaSelectorConfigurationProvider = SingleCheck.provider(SMPMediaSelectorConfigurationProvider_Factory.create(MediaPlayerModule_ProvidesInsecureMediaSelectorFactory.create(),
          MediaPlayerModule_ProvidesSecureMediaSelectorFactory.create(),
          BaseModule_ProvideSmpAgentConfigFactory.create()));
      smpPlayRequestCreatorProvider = SMPPlayRequestCreator_Factory.create(BaseModule_ProvideSmpAgentConfigFactory.create(),
          DaggerComponentApplicationInjector.this.avStatisticsProviderFactoryProvider, DaggerComponentApplicationInjector.this.mediaPlayerOptionProvider,
          DaggerComponentApplicationInjector.this.contextProvider, smpMediaSelectorConfigurationProvider);
      // The gallery view model depends on the view model factory built from this map, so its delegate is set last
      galleryViewModelProvider = new DelegateFactory<>();
      // This map holds galleryViewModelProvider while it is still an empty DelegateFactory. That
      // is possible because the map stores providers and never calls get at build time.
      viewModelMapProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(3)
          .put(ContentViewModel.class, (Provider) contentViewModelProvider)
          .put(SMPViewModel.class, (Provider) smpViewModelProvider)
          .put(GalleryViewModel.class, (Provider) galleryViewModelProvider).build();
      viewModelFactoryProvider = ViewModelFactory_Factory.create(viewModelMapProvider);
      // The media player captures the view model factory. The loop back to the gallery view model
      // passes through here: gallery view model, mapper, plugins, media plugin, media player,
      // factory, map, gallery provider.
      smpMediaPlayerProvider = SMPMediaPlayer_Factory.create(smpPlayRequestCreatorProvider, viewModelFactoryProvider);
      mediaCellPluginProvider = MediaCellPlugin_Factory.create(imageTransformerProvider, smpMediaPlayerProvider);
      // Nineteen content types, mapped the same way as in the article fragment subcomponent.
      cellPluginMapProvider = MapProviderFactory.<Class<? extends Content>, CellPlugin>builder(19)
          .put(Headline.class, (Provider) headlineCellPluginProvider)
          .put(SmallVerticalPromoCard.class, (Provider) contentCardCellPluginProvider)
          .put(SmallHorizontalPromoCard.class, (Provider) contentCardCellPluginProvider)
          .put(LargePromoCard.class, (Provider) contentCardCellPluginProvider)
          .put(VideoPackagePromoCard.class, (Provider) contentCardCellPluginProvider)
          .put(ImageLedPromoCard.class, (Provider) contentCardCellPluginProvider)
          .put(TextOnlyPromoCard.class, (Provider) contentCardCellPluginProvider)
          .put(GalleryPromoCard.class, (Provider) contentCardCellPluginProvider)
          .put(Copyright.class, (Provider) copyrightCellPluginProvider)
          .put(Image.class, (Provider) imageCellPluginProvider)
          .put(RelatedTopic.class, (Provider) RelatedTopicCellPlugin_Factory.create())
          .put(SectionTitle.class, (Provider) headingCellPluginProvider)
          .put(Quote.class, (Provider) quoteCellPluginProvider)
          .put(Markup.class, (Provider) MarkupCellPlugin_Factory.create())
          .put(Divider.class, (Provider) DividerCellPlugin_Factory.create())
          .put(SocialEmbed.class, (Provider) socialEmbedCellPluginProvider)
          .put(PostHeading.class, (Provider) postHeadingCellPluginProvider)
          .put(Media.class, (Provider) mediaCellPluginProvider)
          .put(MarkupList.class, (Provider) ContentListCellPlugin_Factory.create()).build();
      contentCellPluginsProvider = ArticleUIModule_ProvideArticleCellPluginsFactory.create(cellPluginMapProvider);
      contentItemDataMapperProvider = ContentItemDataMapper_Factory.create(contentCellPluginsProvider);
      // Completes the loop, and it must stay the last step. A get on galleryViewModelProvider
      // before this line throws IllegalStateException, and a second setDelegate call on the same
      // provider is rejected.
      DelegateFactory.setDelegate(galleryViewModelProvider, GalleryViewModel_Factory.create(fetchContentUseCaseProvider, contentItemDataMapperProvider));
    }

    private FullScreenGalleryFragment injectFullScreenGalleryFragment(FullScreenGalleryFragment fragment) {
      // The factory wraps a new plain map that holds the same three view model providers.
      FullScreenGalleryFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactory());
      FullScreenGalleryFragment_MembersInjector.injectImageLoader(fragment, diffableImageLoader());
      return fragment;
    }

    @Override
    public void inject(FullScreenGalleryFragment fragment) {
      injectFullScreenGalleryFragment(fragment);
    }
  }

  private final class FullScreenGalleryFragmentSubcomponentFactory
      implements ArticleUIBindModule_BindFullScreenGalleryFragment.FullScreenGalleryFragmentSubcomponent.Factory {
    @Override
    public ArticleUIBindModule_BindFullScreenGalleryFragment.FullScreenGalleryFragmentSubcomponent create(FullScreenGalleryFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FullScreenGalleryFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * The only way to build the outer component. Both arguments are null-checked, and five new
   * module objects are created for each component.
   */
  private static final class Factory implements ComponentApplicationInjector.Factory {
    @Override
    public ComponentApplicationInjector create(Context context, Configuration appConfiguration) {
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(appConfiguration);
      // The Configuration is passed through to the constructor, where initialise and
      // initializeRemainingProviders receive it as a parameter.
      return new DaggerComponentApplicationInjector(new RoomModule(), new RemoteConfigModule(), new ScreenLauncherModule(), new LayoutInteractorModule(), new NoSignInProviderModule(), context, appConfiguration);
    }
  }

  /**
   * Factory for the article fragment subcomponent. Its create runs the whole initialize chain
   * before returning.
   */
  private final class ArticleFragmentSubcomponentFactory implements ArticleUIBindModule_BindArticleFragment.ArticleFragmentSubcomponent.Factory {
    @Override
    public ArticleUIBindModule_BindArticleFragment.ArticleFragmentSubcomponent create(
        ArticleFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ArticleFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Per-fragment subcomponent for articles. It has the same content and media graph as the gallery
   * fragment, plus share menu plugins injected through articleMenuPluginsProvider.
   */
  private final class ArticleFragmentSubcomponentImpl implements ArticleUIBindModule_BindArticleFragment.ArticleFragmentSubcomponent {
    private Provider<FetchContentUseCase> fetchContentUseCaseProvider;

    private Provider<ContentViewModel> contentViewModelProvider;

    private Provider<SMPViewModel> smpViewModelProvider;

    private Provider<ImageLoader<Diffable>> diffableImageLoaderProvider;

    private Provider<HeadlineCellPlugin> headlineCellPluginProvider;

    private Provider<ImageTransformer> imageTransformerProvider;

    private Provider<ContentCardCellPlugin> contentCardCellPluginProvider;

    private Provider<CopyrightCellPlugin> copyrightCellPluginProvider;

    private Provider<ImageCellPlugin> imageCellPluginProvider;

    private Provider<HeadingCellPlugin> headingCellPluginProvider;

    private Provider<DimensionResolver> dimensionResolverProvider;

    private Provider<QuoteCellPlugin> quoteCellPluginProvider;

    private Provider<SocialEmbedCellPlugin> socialEmbedCellPluginProvider;

    private Provider<PostHeadingCellPlugin> postHeadingCellPluginProvider;

    private Provider<SMPMediaSelectorConfigurationProvider> smpMediaSelectorConfigurationProvider;

    private Provider<SMPPlayRequestCreator> smpPlayRequestCreatorProvider;

    private Provider<GalleryViewModel> galleryViewModelProvider;

    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProviderMap;

    private Provider<uk.co.quarator.rubik.di.ViewModelFactory> viewModelFactoryProvider;

    private Provider<SMPMediaPlayer> smpMediaPlayerProvider;

    private Provider<MediaCellPlugin> mediaCellPluginProvider;

    private Provider<Map<Class<? extends Content>, Provider<CellPlugin>>> cellPluginsMapProvider;

    private Provider<ContentCellPlugins> contentCellPluginsProvider;

    private Provider<ContentItemDataMapper> contentItemDataMapperProvider;

    private Provider<ShareMenuPlugin> shareMenuPluginProvider;

    private Provider<Map<Class<? extends MenuPlugin>, Provider<MenuPlugin>>> menuPluginsMapProvider;

    private Provider<ArticleMenuPlugins> articleMenuPluginsProvider;

    private ArticleFragmentSubcomponentImpl(ArticleFragment fragment) {
      initialize(fragment);

    }

    private void initialize(final ArticleFragment fragment) {
      // The bridged article fetch-content use case, shared by the content view model and the
      // gallery view model.
      this.fetchContentUseCaseProvider = BridgeInteractorModule_ProvideArticleBridgeInteractorModuleFactory.create(DaggerComponentApplicationInjector.this.articleFetchContentUseCaseProvider);

      this.contentViewModelProvider = ContentViewModel_Factory.create((Provider) fetchContentUseCaseProvider);

      this.smpViewModelProvider = SMPViewModel_Factory.create((Provider) DaggerComponentApplicationInjector.this.contextProvider, (Provider) DaggerComponentApplicationInjector.this.smpProvider, (Provider) DaggerComponentApplicationInjector.this.mediaNotificationProvider, (Provider) DaggerComponentApplicationInjector.this.mediaPlayerOptionProvider);

      this.diffableImageLoaderProvider = ArticleUIModule_ProvideDiffableImageLoaderFactory.create((Provider) DaggerComponentApplicationInjector.this.contextProvider);

      this.headlineCellPluginProvider = HeadlineCellPlugin_Factory.create((Provider) diffableImageLoaderProvider);

      this.imageTransformerProvider = ImageTransformer_Factory.create((Provider) DaggerComponentApplicationInjector.this.contextProvider);

      this.contentCardCellPluginProvider = ContentCardCellPlugin_Factory.create((Provider) imageTransformerProvider, (Provider) diffableImageLoaderProvider);

      this.copyrightCellPluginProvider = CopyrightCellPlugin_Factory.create((Provider) DaggerComponentApplicationInjector.this.contextProvider);

      this.imageCellPluginProvider = ImageCellPlugin_Factory.create((Provider) diffableImageLoaderProvider, (Provider) imageTransformerProvider);

      this.headingCellPluginProvider = HeadingCellPlugin_Factory.create((Provider) DaggerComponentApplicationInjector.this.contextProvider);

      this.dimensionResolverProvider = PluginBaseModule_ProvideDimenResolverFactory.create((Provider) DaggerComponentApplicationInjector.this.contextProvider);

      this.quoteCellPluginProvider = QuoteCellPlugin_Factory.create((Provider) dimensionResolverProvider);

      this.socialEmbedCellPluginProvider = SocialEmbedCellPlugin_Factory.create((Provider) DaggerComponentApplicationInjector.this.contextProvider, (Provider) ArticleUIModule_ProviderSocialEmbedHeightCacheFactory.create());

      this.postHeadingCellPluginProvider = PostHeadingCellPlugin_Factory.create((Provider) diffableImageLoaderProvider, (Provider) imageTransformerProvider);

      // SingleCheck, so one selector configuration per article fragment reaches every play request
      // creator built here.
      this.smpMediaSelectorConfigurationProvider = SingleCheck.provider((Provider) SMPMediaSelectorConfigurationProvider_Factory.create((Provider) MediaPlayerModule_ProvidesInsecureMediaSelectorFactory.create(), (Provider) MediaPlayerModule_ProvidesSecureMediaSelectorFactory.create(), (Provider) BaseModule_ProvideSmpAgentConfigFactory.create()));

      this.smpPlayRequestCreatorProvider = SMPPlayRequestCreator_Factory.create((Provider) BaseModule_ProvideSmpAgentConfigFactory.create(), (Provider) DaggerComponentApplicationInjector.this.avStatisticsProviderFactoryProvider, (Provider) DaggerComponentApplicationInjector.this.mediaPlayerOptionProvider, (Provider) DaggerComponentApplicationInjector.this.contextProvider, (Provider) smpMediaSelectorConfigurationProvider);

      // The gallery view model depends on the cell plugins, which in turn need the view model
      // factory; the delegate breaks that cycle and is filled in below.
      this.galleryViewModelProvider = new DelegateFactory<GalleryViewModel>();

      this.viewModelProviderMap = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(3).put(ContentViewModel.class, (Provider) contentViewModelProvider).put(SMPViewModel.class, (Provider) smpViewModelProvider).put(GalleryViewModel.class, (Provider) galleryViewModelProvider).build();

      this.viewModelFactoryProvider = ViewModelFactory_Factory.create((Provider) viewModelProviderMap);

      this.smpMediaPlayerProvider = SMPMediaPlayer_Factory.create((Provider) smpPlayRequestCreatorProvider, (Provider) viewModelFactoryProvider);

      this.mediaCellPluginProvider = MediaCellPlugin_Factory.create((Provider) imageTransformerProvider, (Provider) smpMediaPlayerProvider);

      // Nineteen content types map to cell plugins. All seven promo card types share
      // contentCardCellPluginProvider. The sized builder expects exactly as many entries as are put. A new
      // content type added here must also be added to getMapOfClassOfAndProviderOfCellPlugin, or
      // the two plugin sets drift apart.
      this.cellPluginsMapProvider = MapProviderFactory.<Class<? extends Content>, CellPlugin>builder(19).put(Headline.class, (Provider) headlineCellPluginProvider).put(SmallVerticalPromoCard.class, (Provider) contentCardCellPluginProvider).put(SmallHorizontalPromoCard.class, (Provider) contentCardCellPluginProvider).put(LargePromoCard.class, (Provider) contentCardCellPluginProvider).put(VideoPackagePromoCard.class, (Provider) contentCardCellPluginProvider).put(ImageLedPromoCard.class, (Provider) contentCardCellPluginProvider).put(TextOnlyPromoCard.class, (Provider) contentCardCellPluginProvider).put(GalleryPromoCard.class, (Provider) contentCardCellPluginProvider).put(Copyright.class, (Provider) copyrightCellPluginProvider).put(Image.class, (Provider) imageCellPluginProvider).put(RelatedTopic.class, (Provider) RelatedTopicCellPlugin_Factory.create()).put(SectionTitle.class, (Provider) headingCellPluginProvider).put(Quote.class, (Provider) quoteCellPluginProvider).put(Markup.class, (Provider) MarkupCellPlugin_Factory.create()).put(Divider.class, (Provider) DividerCellPlugin_Factory.create()).put(SocialEmbed.class, (Provider) socialEmbedCellPluginProvider).put(PostHeading.class, (Provider) postHeadingCellPluginProvider).put(Media.class, (Provider) mediaCellPluginProvider).put(MarkupList.class, (Provider) ContentListCellPlugin_Factory.create()).build();

      this.contentCellPluginsProvider = ArticleUIModule_ProvideArticleCellPluginsFactory.create((Provider) cellPluginsMapProvider);

      this.contentItemDataMapperProvider = ContentItemDataMapper_Factory.create((Provider) contentCellPluginsProvider);

      DelegateFactory.setDelegate(galleryViewModelProvider, (Provider) GalleryViewModel_Factory.create((Provider) fetchContentUseCaseProvider, (Provider) contentItemDataMapperProvider));

      // The share plugin reads the outer screenLauncherProvider. SingleCheck keeps one plugin per
      // fragment.
      this.shareMenuPluginProvider = SingleCheck.provider((Provider) ShareMenuPlugin_Factory.create((Provider) DaggerComponentApplicationInjector.this.screenLauncherProvider));

      this.menuPluginsMapProvider = MapProviderFactory.<Class<? extends MenuPlugin>, MenuPlugin>builder(1).put(ShareMenuPlugin.class, (Provider) shareMenuPluginProvider).build();

      // SingleCheck, so the fragment's menu plugins object is built once per subcomponent from the
      // one-entry map above.
      this.articleMenuPluginsProvider = SingleCheck.provider((Provider) ArticleMenuPlugins_Factory.create((Provider) menuPluginsMapProvider));
    }

    /**
     * Rebuilt on each call. It holds the same three view model providers as viewModelProviderMap,
     * including the delegate-backed gallery provider.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3).put(ContentViewModel.class, (Provider) contentViewModelProvider).put(SMPViewModel.class, (Provider) smpViewModelProvider).put(GalleryViewModel.class, (Provider) galleryViewModelProvider).build();
    }

    private ContentCellPlugins createCellPlugins() {
      // Builds a new plugin set from the plain nineteen-entry map on each call. Only
      // injectArticleFragment calls it.
      return ArticleUIModule_ProvideArticleCellPluginsFactory.provideArticleCellPlugins(getMapOfClassOfAndProviderOfCellPlugin());
    }

    private uk.co.quarator.rubik.di.ViewModelFactory getViewModelFactory() {
      return new uk.co.quarator.rubik.di.ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private Map<Class<? extends Content>, Provider<CellPlugin>> getMapOfClassOfAndProviderOfCellPlugin(
        ) {
      return MapBuilder.<Class<? extends Content>, Provider<CellPlugin>>newMapBuilder(19).put(Headline.class, (Provider) headlineCellPluginProvider).put(SmallVerticalPromoCard.class, (Provider) contentCardCellPluginProvider).put(SmallHorizontalPromoCard.class, (Provider) contentCardCellPluginProvider).put(LargePromoCard.class, (Provider) contentCardCellPluginProvider).put(VideoPackagePromoCard.class, (Provider) contentCardCellPluginProvider).put(ImageLedPromoCard.class, (Provider) contentCardCellPluginProvider).put(TextOnlyPromoCard.class, (Provider) contentCardCellPluginProvider).put(GalleryPromoCard.class, (Provider) contentCardCellPluginProvider).put(Copyright.class, (Provider) copyrightCellPluginProvider).put(Image.class, (Provider) imageCellPluginProvider).put(RelatedTopic.class, (Provider) RelatedTopicCellPlugin_Factory.create()).put(SectionTitle.class, (Provider) headingCellPluginProvider).put(Quote.class, (Provider) quoteCellPluginProvider).put(Markup.class, (Provider) MarkupCellPlugin_Factory.create()).put(Divider.class, (Provider) DividerCellPlugin_Factory.create()).put(SocialEmbed.class, (Provider) socialEmbedCellPluginProvider).put(PostHeading.class, (Provider) postHeadingCellPluginProvider).put(Media.class, (Provider) mediaCellPluginProvider).put(MarkupList.class, (Provider) ContentListCellPlugin_Factory.create()).build();
    }

    @Override
    public void inject(ArticleFragment fragment) {
      injectArticleFragment(fragment);
    }

    private ArticleFragment injectArticleFragment(ArticleFragment instance) {
      ContentFragment_MembersInjector.injectLauncher(instance, DaggerComponentApplicationInjector.this.screenLauncher());
      // A new factory over a new map. It shares the underlying view model providers with the media
      // player's factory chain.
      ContentFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      ContentFragment_MembersInjector.injectScreenRequestMapper(instance, ArticleUIModule_ProvideScreenMapperFactory.provideScreenMapper());
      ContentFragment_MembersInjector.injectStatsReporter(instance, ArticleUiModule_ProvideStatsInterfaceFactory.provideStatsInterface());
      // The plugin set for this fragment. The gallery view model's mapper uses a separate plugin
      // set built from cellPluginsMapProvider.
      ContentFragment_MembersInjector.injectPlugins(instance, createCellPlugins());
      // The cached menu plugins. Repeated calls within this subcomponent return the same object.
      ArticleFragment_MembersInjector.injectArticleMenuPlugins(instance, articleMenuPluginsProvider.get());
      return instance;
    }
  }
}
