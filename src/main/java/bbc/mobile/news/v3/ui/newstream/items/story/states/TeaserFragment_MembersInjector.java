/*
 * Supplies the image manager to a teaser fragment: injectMembers asks the provider for an instance
 * on every call and writes it straight into the fragment's package-private field.
 */
package bbc.mobile.news.v3.ui.newstream.items.story.states;

import bbc.mobile.news.v3.common.net.ImageManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeaserFragment_MembersInjector implements MembersInjector<TeaserFragment> {
    private final Provider<ImageManager> imageManagerProvider;

    public TeaserFragment_MembersInjector(Provider<ImageManager> p) {
        this.imageManagerProvider = p;
    }

    /**
     * Wraps the given provider without calling it; nothing is fetched until injectMembers runs.
     */
    public static MembersInjector<TeaserFragment> create(Provider<ImageManager> imageManager) {
        return new TeaserFragment_MembersInjector(imageManager);
    }

    @Override
    public void injectMembers(TeaserFragment instance) {
        injectMImageManager(instance, this.imageManagerProvider.get());
    }

    public static void injectMImageManager(TeaserFragment instance, ImageManager imageManager) {
        instance.imageManager = imageManager;
    }
}
