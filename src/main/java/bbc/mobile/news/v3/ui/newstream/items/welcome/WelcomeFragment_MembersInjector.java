/*
 * Injects WelcomeFragment's members for Dagger. injectMembers takes one ImageManager from the
 * provider on each call and writes it straight into the fragment's package-visible imageManager
 * field. create and the constructor only wrap the provider, so nothing is fetched until
 * injectMembers runs.
 */
package bbc.mobile.news.v3.ui.newstream.items.welcome;

import bbc.mobile.news.v3.common.net.ImageManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeFragment_MembersInjector implements MembersInjector<WelcomeFragment> {
    private final Provider<ImageManager> imageManagerProvider;

    public WelcomeFragment_MembersInjector(Provider<ImageManager> imageManagerProvider) {
        this.imageManagerProvider = imageManagerProvider;
    }

    public static MembersInjector<WelcomeFragment> create(Provider<ImageManager> imageManagerProvider) {
        return new WelcomeFragment_MembersInjector(imageManagerProvider);
    }

    @Override
    public void injectMembers(WelcomeFragment instance) {
        injectMImageManager(instance, imageManagerProvider.get());
    }

    public static void injectMImageManager(WelcomeFragment instance, ImageManager imageManager) {
        instance.imageManager = imageManager;
    }
}
