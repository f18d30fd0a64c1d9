/*
 * Fills a PictureGridFragment's three injected fields, the item fetcher, the article menu plugins
 * and the screen launcher, from Providers captured at construction. create is a static factory
 * that just calls the constructor. injectMembers takes one value from each provider per call and
 * passes it to a static method that assigns a single field, which requires those fields to be
 * visible from this package.
 */
package bbc.mobile.news.v3.fragments;

import bbc.mobile.news.v3.common.fetchers.ItemFetcher;
import bbc.mobile.news.v3.model.content.ItemContent;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.quarator.rubik.baseui.plugin.menu.ArticleMenuPlugins;
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract;

public final class PictureGridFragment_MembersInjector implements MembersInjector<PictureGridFragment> {
    private final Provider<ItemFetcher<ItemContent>> mItemContentFetcherProvider;
    private final Provider<ArticleMenuPlugins> articleMenuPluginsProvider;
    private final Provider<ScreenLauncherContract.Launcher> launcherProvider;

    public PictureGridFragment_MembersInjector(final Provider<ItemFetcher<ItemContent>> mItemContentFetcherProvider, final Provider<ArticleMenuPlugins> articleMenuPluginsProvider, final Provider<ScreenLauncherContract.Launcher> launcherProvider) {
        this.mItemContentFetcherProvider = mItemContentFetcherProvider;
        this.articleMenuPluginsProvider = articleMenuPluginsProvider;
        this.launcherProvider = launcherProvider;
    }

    public static MembersInjector<PictureGridFragment> create(final Provider<ItemFetcher<ItemContent>> mItemContentFetcherProvider, final Provider<ArticleMenuPlugins> articleMenuPluginsProvider, final Provider<ScreenLauncherContract.Launcher> launcherProvider) {
        return new PictureGridFragment_MembersInjector(mItemContentFetcherProvider, articleMenuPluginsProvider, launcherProvider);
    }

    public static void injectArticleMenuPlugins(final PictureGridFragment pictureGridFragment, final ArticleMenuPlugins articleMenuPlugins) {
        pictureGridFragment.menuPlugins = articleMenuPlugins;
    }

    public static void injectMItemContentFetcher(final PictureGridFragment pictureGridFragment, final ItemFetcher<ItemContent> mItemContentFetcher) {
        pictureGridFragment.itemFetcher = mItemContentFetcher;
    }

    public static void injectMLauncher(final PictureGridFragment pictureGridFragment, final ScreenLauncherContract.Launcher mLauncher) {
        pictureGridFragment.launcher = mLauncher;
    }

    @Override
    public void injectMembers(final PictureGridFragment pictureGridFragment) {
        // Each call takes one value from each provider, in the order fetcher, menu plugins,
        // launcher, and overwrites whatever the fields held.
        injectMItemContentFetcher(pictureGridFragment, this.mItemContentFetcherProvider.get());
        injectArticleMenuPlugins(pictureGridFragment, this.articleMenuPluginsProvider.get());
        injectMLauncher(pictureGridFragment, this.launcherProvider.get());
    }
}
