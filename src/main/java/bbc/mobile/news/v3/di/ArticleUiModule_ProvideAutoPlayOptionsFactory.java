/*
 * Supplies the autoplay MediaPlayerOption to the Dagger graph, built by
 * ArticleUiModule.INSTANCE.provideAutoPlayOptions from the PreferencesProvider.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.v3.common.provider.PreferencesProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.rubik.mediaplayer.MediaPlayerOption;

public final class ArticleUiModule_ProvideAutoPlayOptionsFactory implements Factory<MediaPlayerOption> {
    private final Provider<PreferencesProvider> preferencesProvider;

    public ArticleUiModule_ProvideAutoPlayOptionsFactory(Provider<PreferencesProvider> provider) {
        this.preferencesProvider = provider;
    }

    public static ArticleUiModule_ProvideAutoPlayOptionsFactory create(Provider<PreferencesProvider> provider) {
        return new ArticleUiModule_ProvideAutoPlayOptionsFactory(provider);
    }

    /**
     * Static form usable with a PreferencesProvider in hand; checkNotNull turns a null module
     * result into a NullPointerException carrying this message.
     */
    public static MediaPlayerOption provideAutoPlayOptions(PreferencesProvider preferencesProvider) {
        return Preconditions.checkNotNull(ArticleUiModule.INSTANCE.provideAutoPlayOptions(preferencesProvider), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MediaPlayerOption get() {
        // PreferencesProvider is fetched and the module method runs once per get(); nothing is
        // cached here.
        return provideAutoPlayOptions(this.preferencesProvider.get());
    }
}
