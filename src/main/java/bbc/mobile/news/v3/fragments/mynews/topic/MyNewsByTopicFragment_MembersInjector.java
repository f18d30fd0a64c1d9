/*
 * Implements Dagger's MembersInjector for MyNewsByTopicFragment by holding one javax.inject
 * Provider for each of the fragment's fourteen injected fields. injectMembers asks each provider
 * for a value and stores it in the fragment. Construction only keeps the providers, and no value
 * is obtained until injectMembers runs, so whether a call yields a fresh or a shared object
 * depends on how each binding is scoped. The static inject methods each assign one field directly,
 * which works because the fragment's @Inject fields are package-private and this class is in the
 * same package. create is a static factory equivalent to the constructor, taking the providers in
 * the same order.
 */
package bbc.mobile.news.v3.fragments.mynews.topic;

import bbc.mobile.news.v3.common.ads.FragmentAdvertHelperInterface;
import bbc.mobile.news.v3.common.fetchers.ItemFetcher;
import bbc.mobile.news.v3.common.images.ImageResolver;
import bbc.mobile.news.v3.common.managers.FollowManager;
import bbc.mobile.news.v3.common.net.ImageManager;
import bbc.mobile.news.v3.common.provider.AdvertConfigurationProvider;
import bbc.mobile.news.v3.common.provider.AdvertStatusProvider;
import bbc.mobile.news.v3.common.provider.AppConfigurationProvider;
import bbc.mobile.news.v3.common.provider.FeatureSetProvider;
import bbc.mobile.news.v3.model.content.ItemContent;

import com.quarator.news.remoteconfiguration.usecase.RemoteConfigUseCases;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.quarator.analytics.TrackingService;
import uk.co.quarator.rubik.plugin.cell.card.carousel.CarouselCellPlugin;
import uk.co.quarator.rubik.plugin.cell.contentcard.ContentCardCellPlugin;
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract;

public final class MyNewsByTopicFragment_MembersInjector
        implements MembersInjector<MyNewsByTopicFragment> {
    private final Provider<ItemFetcher<ItemContent>> itemFetcherSource;

    private final Provider<ImageManager> imageManagerSource;

    private final Provider<ImageResolver> imageResolverSource;

    /**
     * The fragment reads this value in onCreateView to decide whether ad delegates and the
     * ad-position transformer are installed.
     */
    private final Provider<AdvertStatusProvider> advertStatusSource;

    private final Provider<AdvertConfigurationProvider> advertConfigurationSource;

    /**
     * The value is used across the fragment's lifecycle: view setup, resume, pause, destroy and
     * visibility changes.
     */
    private final Provider<FragmentAdvertHelperInterface> advertHelperSource;

    private final Provider<FeatureSetProvider> featureSetSource;

    private final Provider<AppConfigurationProvider> appConfigurationSource;

    private final Provider<TrackingService> trackingServiceSource;

    private final Provider<ContentCardCellPlugin> contentCardPluginSource;

    private final Provider<CarouselCellPlugin> carouselPluginSource;

    private final Provider<FollowManager> followManagerSource;

    private final Provider<RemoteConfigUseCases> remoteConfigSource;

    private final Provider<ScreenLauncherContract.Launcher> launcherSource;

    public MyNewsByTopicFragment_MembersInjector(Provider<ItemFetcher<ItemContent>> itemFetcherSource,
                                                 Provider<ImageManager> imageManagerSource,
                                                 Provider<ImageResolver> imageResolverSource,
                                                 Provider<AdvertStatusProvider> advertStatusSource,
                                                 Provider<AdvertConfigurationProvider> advertConfigurationSource,
                                                 Provider<FragmentAdvertHelperInterface> advertHelperSource,
                                                 Provider<FeatureSetProvider> featureSetSource,
                                                 Provider<AppConfigurationProvider> appConfigurationSource,
                                                 Provider<TrackingService> trackingServiceSource,
                                                 Provider<ContentCardCellPlugin> contentCardPluginSource,
                                                 Provider<CarouselCellPlugin> carouselPluginSource,
                                                 Provider<FollowManager> followManagerSource,
                                                 Provider<RemoteConfigUseCases> remoteConfigSource,
                                                 Provider<ScreenLauncherContract.Launcher> launcherSource) {
        // These are assignments only; the providers are kept for the life of the injector and
        // consulted each time injectMembers runs.
        this.itemFetcherSource = itemFetcherSource;
        this.imageManagerSource = imageManagerSource;
        this.imageResolverSource = imageResolverSource;
        this.advertStatusSource = advertStatusSource;
        this.advertConfigurationSource = advertConfigurationSource;
        this.advertHelperSource = advertHelperSource;
        this.featureSetSource = featureSetSource;
        this.appConfigurationSource = appConfigurationSource;
        this.trackingServiceSource = trackingServiceSource;
        this.contentCardPluginSource = contentCardPluginSource;
        this.carouselPluginSource = carouselPluginSource;
        this.followManagerSource = followManagerSource;
        this.remoteConfigSource = remoteConfigSource;
        this.launcherSource = launcherSource;
    }

    /**
     * Static factory with the same parameter order as the constructor; it returns the injector
     * typed as the MembersInjector interface.
     */
    public static MembersInjector<MyNewsByTopicFragment> create(Provider<ItemFetcher<ItemContent>> itemFetcherSource,
                                                                Provider<ImageManager> imageManagerSource,
                                                                Provider<ImageResolver> imageResolverSource,
                                                                Provider<AdvertStatusProvider> advertStatusSource,
                                                                Provider<AdvertConfigurationProvider> advertConfigurationSource,
                                                                Provider<FragmentAdvertHelperInterface> advertHelperSource,
                                                                Provider<FeatureSetProvider> featureSetSource,
                                                                Provider<AppConfigurationProvider> appConfigurationSource,
                                                                Provider<TrackingService> trackingServiceSource,
                                                                Provider<ContentCardCellPlugin> contentCardPluginSource,
                                                                Provider<CarouselCellPlugin> carouselPluginSource,
                                                                Provider<FollowManager> followManagerSource,
                                                                Provider<RemoteConfigUseCases> remoteConfigSource,
                                                                Provider<ScreenLauncherContract.Launcher> launcherSource) {
        return new MyNewsByTopicFragment_MembersInjector(
                itemFetcherSource,
                imageManagerSource,
                imageResolverSource,
                advertStatusSource,
                advertConfigurationSource,
                advertHelperSource,
                featureSetSource,
                appConfigurationSource,
                trackingServiceSource,
                contentCardPluginSource,
                carouselPluginSource,
                followManagerSource,
                remoteConfigSource,
                launcherSource);
    }

    @Override
    public void injectMembers(MyNewsByTopicFragment instance) {
        // Calls get on every provider once per injection, in this order, and assigns each result;
        // a provider that throws stops the sequence, so the fields after it stay unset.
        injectMItemFetcher(instance, itemFetcherSource.get());
        injectMImageManager(instance, imageManagerSource.get());
        injectMImageResolver(instance, imageResolverSource.get());
        injectMAdvertStatusProvider(instance, advertStatusSource.get());
        injectMAdvertConfigurationProvider(instance, advertConfigurationSource.get());
        injectMFragmentAdvertHelper(instance, advertHelperSource.get());
        injectMFeatureSetProvider(instance, featureSetSource.get());
        injectMAppConfigurationProvider(instance, appConfigurationSource.get());
        injectTrackingService(instance, trackingServiceSource.get());
        // injectStoryPlugin sets the contentCardCellPlugin field, and injectRemoteConfigInteractor
        // sets the remoteConfigUseCases field.
        injectStoryPlugin(instance, contentCardPluginSource.get());
        injectCarouselCellPlugin(instance, carouselPluginSource.get());
        injectMFollowManager(instance, followManagerSource.get());
        injectRemoteConfigInteractor(instance, remoteConfigSource.get());
        injectScreenLauncher(instance, launcherSource.get());
    }

    /**
     * Each static inject method writes one field and does nothing else, so a single dependency can
     * be set without building a provider.
     */
    public static void injectMItemFetcher(MyNewsByTopicFragment instance,
                                          ItemFetcher<ItemContent> mItemFetcher) {
        instance.itemFetcher = mItemFetcher;
    }

    public static void injectMImageManager(MyNewsByTopicFragment instance, ImageManager mImageManager) {
        instance.imageManager = mImageManager;
    }

    public static void injectMImageResolver(MyNewsByTopicFragment instance,
                                            ImageResolver mImageResolver) {
        instance.imageResolver = mImageResolver;
    }

    public static void injectMAdvertStatusProvider(MyNewsByTopicFragment instance,
                                                   AdvertStatusProvider mAdvertStatusProvider) {
        instance.advertStatusProvider = mAdvertStatusProvider;
    }

    public static void injectMAdvertConfigurationProvider(MyNewsByTopicFragment instance,
                                                          AdvertConfigurationProvider mAdvertConfigurationProvider) {
        instance.advertConfigurationProvider = mAdvertConfigurationProvider;
    }

    public static void injectMFragmentAdvertHelper(MyNewsByTopicFragment instance,
                                                   FragmentAdvertHelperInterface mFragmentAdvertHelper) {
        // This is the field that the fragment's setUserVisibleHint checks for null, because that
        // callback can run before this assignment.
        instance.advertHelper = mFragmentAdvertHelper;
    }

    public static void injectMFeatureSetProvider(MyNewsByTopicFragment instance,
                                                 FeatureSetProvider mFeatureSetProvider) {
        instance.featureSetProvider = mFeatureSetProvider;
    }

    public static void injectMAppConfigurationProvider(MyNewsByTopicFragment instance,
                                                       AppConfigurationProvider mAppConfigurationProvider) {
        instance.appConfigurationProvider = mAppConfigurationProvider;
    }

    public static void injectTrackingService(MyNewsByTopicFragment instance,
                                             TrackingService trackingService) {
        // Must be set before the fragment's onAttach passes trackingService to its stats delegate,
        // which the injection order in onAttach ensures.
        instance.trackingService = trackingService;
    }

    public static void injectStoryPlugin(MyNewsByTopicFragment instance,
                                         ContentCardCellPlugin contentCardCellPlugin) {
        // Sets the contentCardCellPlugin field, which the fragment passes to the adapter to create
        // content card delegates.
        instance.contentCardCellPlugin = contentCardCellPlugin;
    }

    public static void injectCarouselCellPlugin(MyNewsByTopicFragment instance,
                                                CarouselCellPlugin mCarouselCellPlugin) {
        // The carousel plugin goes to the adapter for its carousel delegate and to the
        // MyNewsByTopic component.
        instance.carouselCellPlugin = mCarouselCellPlugin;
    }

    public static void injectMFollowManager(MyNewsByTopicFragment instance,
                                            FollowManager mFollowManager) {
        // followManager supplies both the followed list for every load and the follow-change
        // listener started in onResume.
        instance.followManager = mFollowManager;
    }

    public static void injectRemoteConfigInteractor(MyNewsByTopicFragment instance,
                                                       RemoteConfigUseCases interactor) {
        // Sets remoteConfigUseCases, which every list load in the fragment uses to fetch the
        // policy configuration.
        instance.remoteConfigUseCases = interactor;
    }


    public static void injectScreenLauncher(MyNewsByTopicFragment instance,
                                            ScreenLauncherContract.Launcher screenLauncher) {
        // Sets launcher, which the fragment uses to open the requests mapped from item clicks.
        instance.launcher = screenLauncher;
    }

}
