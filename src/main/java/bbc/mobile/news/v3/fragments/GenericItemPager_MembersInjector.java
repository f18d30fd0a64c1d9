/*
 * Dagger members injector that fills GenericItemPager's three @Inject fields from their providers.
 * injectMembers takes one instance from each provider on every call and hands it to the matching
 * static setter. The setters write the package-private fields directly, which is why this class
 * sits in the same package and why those fields cannot be private.
 */
package bbc.mobile.news.v3.fragments;

import bbc.mobile.news.v3.common.net.ImageManager;
import bbc.mobile.news.v3.common.prompt.PromptManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.quarator.analytics.TrackingService;

public final class GenericItemPager_MembersInjector implements MembersInjector<GenericItemPager> {
    private final Provider<ImageManager> imageManagerProvider;
    private final Provider<PromptManager> promptManagerProvider;
    private final Provider<TrackingService> trackingServiceProvider;

    public GenericItemPager_MembersInjector(Provider<ImageManager> imageManagerProvider,
            Provider<PromptManager> promptManagerProvider, Provider<TrackingService> trackingServiceProvider) {
        this.imageManagerProvider = imageManagerProvider;
        this.promptManagerProvider = promptManagerProvider;
        this.trackingServiceProvider = trackingServiceProvider;
    }

    public static MembersInjector<GenericItemPager> create(Provider<ImageManager> imageManagerProvider,
            Provider<PromptManager> promptManagerProvider, Provider<TrackingService> trackingServiceProvider) {
        return new GenericItemPager_MembersInjector(imageManagerProvider, promptManagerProvider, trackingServiceProvider);
    }

    @Override
    public void injectMembers(GenericItemPager instance) {
        injectMImageManager(instance, imageManagerProvider.get());
        injectMPromptManager(instance, promptManagerProvider.get());
        injectTrackingService(instance, trackingServiceProvider.get());
    }

    /**
     * Each static setter injects a single field on its own, without building an injector instance.
     */
    public static void injectMImageManager(GenericItemPager instance, ImageManager imageManager) {
        instance.imageManager = imageManager;
    }

    public static void injectMPromptManager(GenericItemPager instance, PromptManager promptManager) {
        instance.promptManager = promptManager;
    }

    public static void injectTrackingService(GenericItemPager instance, TrackingService trackingService) {
        instance.trackingService = trackingService;
    }
}
