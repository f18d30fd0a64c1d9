package bbc.mobile.news.v3.di;

import android.content.Context;
import bbc.mobile.news.v3.ads.common.AdvertModule_ProvideNewstreamAdProviderFactory;
import bbc.mobile.news.v3.app.BBCNewsApp;
import bbc.mobile.news.v3.app.BBCNewsApp_MembersInjector;
import bbc.mobile.news.v3.appwidget.GridViewWidgetProvider;
import bbc.mobile.news.v3.appwidget.GridViewWidgetProvider_MembersInjector;
import bbc.mobile.news.v3.appwidget.GridWidgetService;
import bbc.mobile.news.v3.appwidget.GridWidgetService_MembersInjector;
import bbc.mobile.news.v3.appwidget.HeadlineViewWidgetProvider;
import bbc.mobile.news.v3.appwidget.HeadlineViewWidgetProvider_MembersInjector;
import bbc.mobile.news.v3.common.managers.FollowManager;
import bbc.mobile.news.v3.common.managers.followmanager.DataSourceFollowManager;
import bbc.mobile.news.v3.common.net.ImageManager;
import bbc.mobile.news.v3.common.net.OkHttpClientFactory;
import bbc.mobile.news.v3.common.prompt.PromptManager;
import bbc.mobile.news.v3.common.provider.AppConfigurationProvider;
import bbc.mobile.news.v3.common.provider.DefaultContentProvider;
import bbc.mobile.news.v3.common.provider.EndpointProvider;
import bbc.mobile.news.v3.common.provider.FeatureSetProvider;
import bbc.mobile.news.v3.common.provider.policy.PolicyConfigurationProvider;
import bbc.mobile.news.v3.common.provider.policy.PolicyDefaultContentProvider;
import bbc.mobile.news.v3.common.provider.policy.PolicyEndpointProvider;
import bbc.mobile.news.v3.common.provider.policy.PolicyFeatureConfigurationProvider;
import bbc.mobile.news.v3.common.provider.policy.PolicyFeatureSetProvider;
import bbc.mobile.news.v3.fragments.GenericCollectionPager;
import bbc.mobile.news.v3.fragments.GenericItemPager;
import bbc.mobile.news.v3.fragments.GenericItemPager_MembersInjector;
import bbc.mobile.news.v3.fragments.toplevel.TopLevelLogoGestureListener;
import bbc.mobile.news.v3.fragments.toplevel.TopLevelLogoGestureListener_MembersInjector;
import bbc.mobile.news.v3.managers.SyncManager;
import bbc.mobile.news.v3.managers.SyncManager_MembersInjector;
import bbc.mobile.news.v3.managers.navigationitem.NavigationItemManager;
import bbc.mobile.news.v3.provider.SyncEventService;
import bbc.mobile.news.v3.provider.SyncEventService_MembersInjector;
import bbc.mobile.news.v3.provider.SyncService;
import bbc.mobile.news.v3.provider.SyncService_MembersInjector;
import bbc.mobile.news.v3.push.analytics.NoOpPushAdapter;
import bbc.mobile.news.v3.ui.deeplinking.DeepLinkingPresenter;
import bbc.mobile.news.v3.ui.deeplinking.DeepLinkingPresenter_MembersInjector;
import bbc.mobile.news.v3.ui.index.IndexLauncher;
import bbc.mobile.news.v3.ui.index.IndexLauncher_MembersInjector;
import bbc.mobile.news.v3.ui.newstream.items.story.states.video.NewstreamSMPVideoView;
import bbc.mobile.news.v3.ui.newstream.items.story.states.video.NewstreamSMPVideoView_MembersInjector;
import bbc.mobile.news.v3.ui.survey.SurveyHelper;
import bbc.mobile.news.v3.ui.survey.SurveyHelper_MembersInjector;
import bbc.mobile.news.v3.ui.view.BBCNewsImageView;
import bbc.mobile.news.v3.ui.view.BBCNewsImageView_MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.analytics.TrackingService;
import uk.co.quarator.news.pushui.LegacyNotificationSettingsFragment;
import uk.co.quarator.rubik.ablinteractor.ABLFeatureProvider;
import uk.co.quarator.rubik.articleui.di.ArticleUIBindModule_BindFullScreenGalleryFragment;
import uk.co.quarator.rubik.articleui.di.ArticleUIBindModule_BindMultiItemArticleActivity;
import uk.co.quarator.rubik.common.CommonNetworkUtil;
import uk.co.quarator.rubik.indexui.di.IndexUIBindModule_BindIndexFragment;
import uk.co.quarator.rubik.videowall.di.VideoWallBindModule_BindVideoWallActivity;

/**
 * Holds the app-wide bindings that every injector below reads. Each inject method and each nested
 * subcomponent sets members on an instance that already exists and returns nothing new. Nested
 * classes reach the bindings through DaggerComponentApplicationInjector.this, so they cannot
 * outlive or be shared across components.
 */
public final class DaggerComponentApplicationInjector implements ComponentApplicationInjector
{

	/**
	 * The Provider fields are not final, so they are assigned after the object is built. Every one
	 * must be set before any inject method runs, or the first get() on a null field throws
	 * NullPointerException.
	 */
	private Provider<TrackingService> trackingService;
	private Provider<PolicyDefaultContentProvider> policyDefaultContentProvider;
	private Provider<FragmentBuilder_BindWelcomeFragment.WelcomeFragmentSubcomponent.Factory> welcomeFragmentSubcomponentFactoryProvider;
	private Provider<FragmentBuilder_BindMyNewsByTimeFragment.MyNewsByTimeFragmentSubcomponent.Factory> myNewsByTimeFragmentSubcomponentFactoryProvider;
	private Provider<PolicyFeatureSetProvider> policyFeatureSetProvider;
	private Provider<NavigationItemManager> navigationItemManager;
	private Provider<ABLFeatureProvider> ablFeatureProvider;
	private Provider<PromptManager> promptManager;
	private Provider<FragmentBuilder_BindMyNewsByTopicFragment.MyNewsByTopicFragmentSubcomponent.Factory> myNewsByTopicFragmentSubcomponentFactoryProvider;
	private Provider<CommonNetworkUtil> networkUtil;
	private Provider<ArticleUIBindModule_BindFullScreenGalleryFragment.FullScreenGalleryFragmentSubcomponent.Factory> fullScreenGalleryFragmentSubcomponentFactoryProvider;
	private Provider<OkHttpClientFactory> okHttpClientFactory;
	private Provider<ArticleUIBindModule_BindMultiItemArticleActivity.MultiItemArticleActivitySubcomponent.Factory> multiItemArticleActivitySubcomponentFactoryProvider;
	private Provider<VideoWallBindModule_BindVideoWallActivity.VideoWallActivitySubcomponent.Factory> videoWallActivitySubcomponentFactoryProvider;
	private Provider<IndexUIBindModule_BindIndexFragment.IndexFragmentSubcomponent.Factory> indexFragmentSubcomponentFactoryProvider;
	private Provider<PolicyFeatureConfigurationProvider> policyFeatureConfigurationProvider;
	private Provider<ActivityBuilder_BindTopLevelActivity.TopLevelActivitySubcomponent.Factory> topLevelActivitySubcomponentFactoryProvider;
	private Provider<ActivityBuilder_BindDeepLinkingActivity.DeepLinkingActivitySubcomponent.Factory> deepLinkingActivitySubcomponentFactoryProvider;
	private Provider<PolicyConfigurationProvider> policyConfigurationProvider;
	private Provider<PolicyEndpointProvider> policyEndpointProvider;
	private Provider<ActivityBuilder_BindNewstreamActivity.NewstreamActivitySubcomponent.Factory> newstreamActivitySubcomponentFactoryProvider;
	private Provider<DataSourceFollowManager> dataSourceFollowManagerProvider;
	private Provider<ActivityBuilder_BindSearchActivity.SearchActivitySubcomponent.Factory> searchActivitySubcomponentFactoryProvider;
	private Provider<ActivityBuilder_BindEditMyNewsActivity.EditMyNewsActivitySubcomponent.Factory> editMyNewsActivitySubcomponentFactoryProvider;
	private Provider<ImageManager> imageManager;
	/**
	 * Fixed at construction and handed unchanged to every IndexLauncher this component injects.
	 */
	private final Context context;
	/**
	 * Used for every sign-in provider this component hands out.
	 */
	private final NoSignInProviderModule noSignInProviderModule;
	private final RemoteConfigModule remoteConfigModule;

	/**
	 * This path and GenericItemPagerSubcomponentImpl both inject GenericItemPager. Change the two
	 * together, or the pager gets different members depending on which route injected it.
	 */
	@Override
	public void inject(GenericItemPager genericitempager)
	{
		injectPager(genericitempager);
	}

	@Override
	public void inject(NewstreamSMPVideoView newstreamsmpvideoview)
	{
		injectVideoView(newstreamsmpvideoview);
	}

	@Override
	public void inject(IndexLauncher indexlauncher)
	{
		injectIndexLauncher(indexlauncher);
	}

	/**
	 * Sets only the DaggerApplication part. This is the same first step injectBBCNewsApp takes
	 * before adding its own members.
	 */
	private DaggerMultiDexApplication injectDaggerMultiDexApplication(DaggerMultiDexApplication daggermultidexapplication)
	{
		DaggerApplication_MembersInjector.injectAndroidInjector(daggermultidexapplication, dispatchingAndroidInjector());
		return daggermultidexapplication;
	}

	/**
	 * The inherited DaggerApplication member is set before the app's own members, matching
	 * injectDaggerMultiDexApplication. Values from Provider fields come from get() on each call to
	 * this method. Those from helper methods come from a fresh call to the helper.
	 */
	private BBCNewsApp injectBBCNewsApp(BBCNewsApp bbcnewsapp)
	{
		DaggerApplication_MembersInjector.injectAndroidInjector(bbcnewsapp, dispatchingAndroidInjector());
		BBCNewsApp_MembersInjector.injectMOkHttpClientFactory(bbcnewsapp, okHttpClientFactory.get());
		BBCNewsApp_MembersInjector.injectMImageManager(bbcnewsapp, imageManager.get());
		// Comes from a static factory call rather than a component field, so it does not depend on
		// any state this component holds.
		BBCNewsApp_MembersInjector.injectMNewstreamAdProvider(bbcnewsapp, AdvertModule_ProvideNewstreamAdProviderFactory.provideNewstreamAdProvider());
		BBCNewsApp_MembersInjector.injectMAnalyticsConfigurationProvider(bbcnewsapp, analyticsConfigurationProvider());
		BBCNewsApp_MembersInjector.injectMPushService(bbcnewsapp, pushService());
		BBCNewsApp_MembersInjector.injectMPushUI(bbcnewsapp, uiConfig());
		// Push analytics go to a no-op adapter. A new instance is made each time the app is
		// injected.
		BBCNewsApp_MembersInjector.injectMAnalytics(bbcnewsapp, new NoOpPushAdapter());
		BBCNewsApp_MembersInjector.injectTrackingService(bbcnewsapp, trackingService.get());
		BBCNewsApp_MembersInjector.injectMModeSwitch(bbcnewsapp, chrysalisModeSwitch());
		// The sign-in provider is built from the component's noSignInProviderModule, not from a
		// Provider field.
		BBCNewsApp_MembersInjector.injectMSignInProvider(bbcnewsapp, NoSignInProviderModule_ProvideSignInProviderFactory.provideSignInProvider(noSignInProviderModule));
		// The same policy feature configuration binding is also given to SurveyHelper.
		BBCNewsApp_MembersInjector.injectMFeatureConfiguration(bbcnewsapp, policyFeatureConfigurationProvider.get());
		return bbcnewsapp;
	}

	private TopLevelLogoGestureListener injectTopLevelLogoGestureListener(TopLevelLogoGestureListener toplevellogogesturelistener)
	{
		// The policy configuration binding is what fills the app configuration member here and in
		// the widget and sync injectors.
		TopLevelLogoGestureListener_MembersInjector.injectMAppConfigurationProvider(toplevellogogesturelistener, policyConfigurationProvider.get());
		TopLevelLogoGestureListener_MembersInjector.injectMNavigationItemManager(toplevellogogesturelistener, navigationItemManager.get());
		return toplevellogogesturelistener;
	}

	/**
	 * The image view takes two separate id helpers, assetImageIdTransformer() and imageResolver().
	 * The video view, widgets and sync services use imageIdTransformer() instead.
	 */
	private BBCNewsImageView injectBBCNewsImageView(BBCNewsImageView bbcnewsimageview)
	{
		BBCNewsImageView_MembersInjector.injectMNetworkUtil(bbcnewsimageview, networkUtil.get());
		BBCNewsImageView_MembersInjector.injectMEndpointProvider(bbcnewsimageview, policyEndpointProvider.get());
		BBCNewsImageView_MembersInjector.injectMImageManager(bbcnewsimageview, imageManager.get());
		BBCNewsImageView_MembersInjector.injectMAssetImageIdTransformer(bbcnewsimageview, assetImageIdTransformer());
		BBCNewsImageView_MembersInjector.injectMImageResolver(bbcnewsimageview, imageResolver());
		return bbcnewsimageview;
	}

	private SyncManager injectSyncManager(SyncManager syncmanager)
	{
		SyncManager_MembersInjector.injectMNetworkUtil(syncmanager, networkUtil.get());
		SyncManager_MembersInjector.injectMAppConfigurationProvider(syncmanager, policyConfigurationProvider.get());
		SyncManager_MembersInjector.injectMDefaultContentProvider(syncmanager, policyDefaultContentProvider.get());
		// The menu state member is filled from preferencesProvider(), not from a dedicated menu
		// binding.
		SyncManager_MembersInjector.injectMMenuStateProvider(syncmanager, preferencesProvider());
		return syncmanager;
	}

	private SurveyHelper injectSurveyHelper(SurveyHelper surveyhelper)
	{
		SurveyHelper_MembersInjector.injectMFeatureConfigurationProvider(surveyhelper, policyFeatureConfigurationProvider.get());
		SurveyHelper_MembersInjector.injectMPushService(surveyhelper, pushService());
		return surveyhelper;
	}

	private DeepLinkingPresenter injectDeepLinkingPresenter(DeepLinkingPresenter deeplinkingpresenter)
	{
		// The deep-link presenter's fetcher comes from itemResolver(). Widgets use
		// itemFetcherWithCache() and the sync services use createItemFetcher(), so these three
		// sources are kept apart.
		DeepLinkingPresenter_MembersInjector.injectMItemFetcher(deeplinkingpresenter, itemResolver());
		return deeplinkingpresenter;
	}

	/**
	 * Must set the same three members as GenericItemPagerSubcomponentImpl.injectPager.
	 */
	private GenericItemPager injectPager(GenericItemPager genericitempager)
	{
		GenericItemPager_MembersInjector.injectMImageManager(genericitempager, imageManager.get());
		GenericItemPager_MembersInjector.injectMPromptManager(genericitempager, promptManager.get());
		GenericItemPager_MembersInjector.injectTrackingService(genericitempager, trackingService.get());
		return genericitempager;
	}

	private NewstreamSMPVideoView injectVideoView(NewstreamSMPVideoView newstreamsmpvideoview)
	{
		NewstreamSMPVideoView_MembersInjector.injectMEndpointProvider(newstreamsmpvideoview, policyEndpointProvider.get());
		NewstreamSMPVideoView_MembersInjector.injectMImageIdTransformer(newstreamsmpvideoview, imageIdTransformer());
		return newstreamsmpvideoview;
	}

	/**
	 * Only the component's Context is injected. The same instance goes to every IndexLauncher.
	 */
	private IndexLauncher injectIndexLauncher(IndexLauncher indexlauncher)
	{
		IndexLauncher_MembersInjector.injectContext(indexlauncher, context);
		return indexlauncher;
	}


	/**
	 * Subcomponent for the grid widget receiver. The constructor ignores its argument, so each
	 * instance holds no state and reads every binding from the enclosing component at inject time.
	 */
	private final class GridViewWidgetProviderSubcomponentImpl implements 
			BroadcastReceiverBuilder_BindGridViewWidgetProvider.GridViewWidgetProviderSubcomponent
	{

		/**
		 * The widget receiver gets only default content and a screen launcher. Unlike the headline
		 * widget, it gets no fetcher or follow manager.
		 */
		private GridViewWidgetProvider injectGridViewWidgetProvider(GridViewWidgetProvider gridviewwidgetprovider)
		{
			GridViewWidgetProvider_MembersInjector.injectMDefaultContentProvider(gridviewwidgetprovider, (DefaultContentProvider)DaggerComponentApplicationInjector.this.policyDefaultContentProvider.get());
			GridViewWidgetProvider_MembersInjector.injectMScreenLauncher(gridviewwidgetprovider, DaggerComponentApplicationInjector.this.screenLauncher());
			return gridviewwidgetprovider;
		}

		@Override
		public void inject(GridViewWidgetProvider gridviewwidgetprovider)
		{
			injectGridViewWidgetProvider(gridviewwidgetprovider);
		}

		private GridViewWidgetProviderSubcomponentImpl(GridViewWidgetProvider gridviewwidgetprovider)
		{
		}

	}


	/**
	 * Builds one stateless subcomponent per call. A null receiver fails at once with
	 * NullPointerException, before any subcomponent exists.
	 */
	private final class GridViewWidgetProviderSubcomponentFactory implements 
			BroadcastReceiverBuilder_BindGridViewWidgetProvider.GridViewWidgetProviderSubcomponent.Factory
	{

		@Override
		public BroadcastReceiverBuilder_BindGridViewWidgetProvider.GridViewWidgetProviderSubcomponent create(GridViewWidgetProvider gridviewwidgetprovider)
		{
			Preconditions.checkNotNull(gridviewwidgetprovider);
			return new GridViewWidgetProviderSubcomponentImpl(gridviewwidgetprovider);
		}

	}


	/**
	 * Subcomponent for the headline widget receiver. Like the grid one, it keeps nothing from its
	 * constructor argument.
	 */
	private final class HeadlineViewWidgetProviderSubcomponentImpl implements 
			BroadcastReceiverBuilder_BindHeadlineViewWidgetProvider.HeadlineViewWidgetProviderSubcomponent
	{

		private HeadlineViewWidgetProvider injectHeadlineViewWidgetProvider(HeadlineViewWidgetProvider headlineviewwidgetprovider)
		{
			HeadlineViewWidgetProvider_MembersInjector.injectMAppConfigurationProvider(headlineviewwidgetprovider, (AppConfigurationProvider)DaggerComponentApplicationInjector.this.policyConfigurationProvider.get());
			HeadlineViewWidgetProvider_MembersInjector.injectMDefaultContentProvider(headlineviewwidgetprovider, (DefaultContentProvider)DaggerComponentApplicationInjector.this.policyDefaultContentProvider.get());
			HeadlineViewWidgetProvider_MembersInjector.injectMFollowedItemManager(headlineviewwidgetprovider, DaggerComponentApplicationInjector.this.followManagerItemManager());
			// Widgets share itemFetcherWithCache() with GridWidgetService. The sync services get
			// createItemFetcher() instead.
			HeadlineViewWidgetProvider_MembersInjector.injectMItemFetcher(headlineviewwidgetprovider, DaggerComponentApplicationInjector.this.itemFetcherWithCache());
			HeadlineViewWidgetProvider_MembersInjector.injectMFeatureSetProvider(headlineviewwidgetprovider, (FeatureSetProvider)DaggerComponentApplicationInjector.this.policyFeatureSetProvider.get());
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


	/**
	 * A null receiver throws NullPointerException here rather than later inside inject.
	 */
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
	 * Subcomponent for SyncService. Its members come from the enclosing component's bindings each
	 * time inject runs.
	 */
	private final class SyncServiceSubcomponentImpl implements 
			ServiceBuilder_BindSyncService.SyncServiceSubcomponent
	{

		private SyncService injectSyncService(SyncService syncservice)
		{
			SyncService_MembersInjector.injectMCommonNetworkUtil(syncservice, (CommonNetworkUtil)DaggerComponentApplicationInjector.this.networkUtil.get());
			SyncService_MembersInjector.injectMImageIdTransformer(syncservice, DaggerComponentApplicationInjector.this.imageIdTransformer());
			SyncService_MembersInjector.injectMImageManager(syncservice, (ImageManager)DaggerComponentApplicationInjector.this.imageManager.get());
			SyncService_MembersInjector.injectMDefaultContentProvider(syncservice, (DefaultContentProvider)DaggerComponentApplicationInjector.this.policyDefaultContentProvider.get());
			SyncService_MembersInjector.injectMAppConfigurationProvider(syncservice, (AppConfigurationProvider)DaggerComponentApplicationInjector.this.policyConfigurationProvider.get());
			// The follow manager is the data-source implementation, the same binding
			// SyncEventService receives.
			SyncService_MembersInjector.injectMFollowManager(syncservice, (FollowManager)DaggerComponentApplicationInjector.this.dataSourceFollowManagerProvider.get());
			// A fetcher from createItemFetcher() is obtained for every injected service.
			SyncService_MembersInjector.injectMItemFetcher(syncservice, DaggerComponentApplicationInjector.this.createItemFetcher());
			// The ABL feature provider and the ABL interactor are set together. The feature
			// provider comes from a Provider field, while the interactor is built by
			// ablInteractor() on each injection.
			SyncService_MembersInjector.injectAblFeatureProvider(syncservice, (ABLFeatureProvider)DaggerComponentApplicationInjector.this.ablFeatureProvider.get());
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


	/**
	 * A null SyncService throws NullPointerException here. The returned subcomponent stores
	 * nothing.
	 */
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
	 * Subcomponent for SyncEventService. It shares the follow manager and fetcher source with
	 * SyncService but adds the endpoint provider.
	 */
	private final class SyncEventServiceSubcomponentImpl implements 
			ServiceBuilder_BindSyncEventService.SyncEventServiceSubcomponent
	{

		private SyncEventService injectSyncEventService(SyncEventService synceventservice)
		{
			SyncEventService_MembersInjector.injectMAppConfigurationProvider(synceventservice, (AppConfigurationProvider)DaggerComponentApplicationInjector.this.policyConfigurationProvider.get());
			SyncEventService_MembersInjector.injectMImageIdTransformer(synceventservice, DaggerComponentApplicationInjector.this.imageIdTransformer());
			SyncEventService_MembersInjector.injectMEndpointProvider(synceventservice, (EndpointProvider)DaggerComponentApplicationInjector.this.policyEndpointProvider.get());
			SyncEventService_MembersInjector.injectMImageManager(synceventservice, (ImageManager)DaggerComponentApplicationInjector.this.imageManager.get());
			SyncEventService_MembersInjector.injectMFollowManager(synceventservice, (FollowManager)DaggerComponentApplicationInjector.this.dataSourceFollowManagerProvider.get());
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


	/**
	 * A null service is rejected with NullPointerException before a subcomponent is built.
	 */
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
	 * Subcomponent for the grid widget's service. It takes the same fetcher and follow sources as
	 * the headline widget receiver.
	 */
	private final class GridWidgetServiceSubcomponentImpl implements 
			ServiceBuilder_BindGridWidgetService.GridWidgetServiceSubcomponent
	{

		private GridWidgetService injectGridWidgetService(GridWidgetService gridwidgetservice)
		{
			GridWidgetService_MembersInjector.injectMImageIdTransformer(gridwidgetservice, DaggerComponentApplicationInjector.this.imageIdTransformer());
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


	/**
	 * A null service is rejected with NullPointerException before a subcomponent is built.
	 */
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
	 * Exists so GenericCollectionPager has a subcomponent. Its inject sets no members.
	 */
	private final class GenericCollectionPagerSubcomponentImpl implements 
			FragmentBuilder_BindGenericCollectionPager.GenericCollectionPagerSubcomponent
	{

		private GenericCollectionPagerSubcomponentImpl(GenericCollectionPager genericcollectionpager)
		{
		}

		// Nothing to inject.
		@Override
		public void inject(GenericCollectionPager genericcollectionpager)
		{
		}

	}


	/**
	 * The null check is the only work done with the pager argument.
	 */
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
	 * Exists so LegacyNotificationSettingsFragment has a subcomponent. Its inject sets no members.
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


	/**
	 * The null check is the only work done with the fragment argument.
	 */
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
	 * Duplicates the component-level GenericItemPager injection. Keep both member lists identical.
	 */
	private final class GenericItemPagerSubcomponentImpl implements 
			FragmentBuilder_BindGenericItemPager.GenericItemPagerSubcomponent
	{

		private GenericItemPager injectPager(GenericItemPager genericitempager)
		{
			GenericItemPager_MembersInjector.injectMImageManager(genericitempager, (ImageManager)DaggerComponentApplicationInjector.this.imageManager.get());
			GenericItemPager_MembersInjector.injectMPromptManager(genericitempager, (PromptManager)DaggerComponentApplicationInjector.this.promptManager.get());
			GenericItemPager_MembersInjector.injectTrackingService(genericitempager, (TrackingService)DaggerComponentApplicationInjector.this.trackingService.get());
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


	/**
	 * A null pager throws NullPointerException here. Otherwise a fresh stateless subcomponent is
	 * returned.
	 */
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

}
