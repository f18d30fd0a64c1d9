/*
 * Supplies AVStatisticsProviderFactory to the Dagger graph by passing the Echo from its provider
 * to ArticleUiModule.INSTANCE.provideAVStatisticsProviderFactory, rejecting a null result.
 */
package bbc.mobile.news.v3.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.echo.interfaces.Echo;
import uk.co.quarator.rubik.mediaplayer.AVStatisticsProviderFactory;

public final class ArticleUiModule_ProvideAVStatisticsProviderFactoryFactory implements Factory<AVStatisticsProviderFactory> {
    private final Provider<Echo> echoProvider;

    public ArticleUiModule_ProvideAVStatisticsProviderFactoryFactory(Provider<Echo> provider) {
        this.echoProvider = provider;
    }

    public static ArticleUiModule_ProvideAVStatisticsProviderFactoryFactory create(Provider<Echo> provider) {
        return new ArticleUiModule_ProvideAVStatisticsProviderFactoryFactory(provider);
    }

    /**
     * Static form for callers that already hold an Echo; a null return from the module throws
     * NullPointerException with this message.
     */
    public static AVStatisticsProviderFactory provideAVStatisticsProviderFactory(Echo echo) {
        return Preconditions.checkNotNull(ArticleUiModule.INSTANCE.provideAVStatisticsProviderFactory(echo), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AVStatisticsProviderFactory get() {
        // Echo is resolved on each call, so each get() builds through the module again.
        return provideAVStatisticsProviderFactory(this.echoProvider.get());
    }
}
