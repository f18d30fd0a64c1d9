/*
 * Supplies article UI bindings. It includes the article UI, menu plugin and article interactor
 * modules. It provides AV statistics through Echo, the autoplay option from preferences, and a
 * content stats sink that ignores every event.
 */
package bbc.mobile.news.v3.di

import bbc.mobile.news.v3.common.provider.PreferencesProvider
import dagger.Module
import dagger.Provides
import uk.co.quarator.echo.interfaces.Echo
import uk.co.quarator.rubik.articleui.di.ArticleMenuPluginModule
import uk.co.quarator.rubik.articleui.di.ArticleUIBindModule
import uk.co.quarator.rubik.baseui.util.ContentStats
import uk.co.quarator.rubik.mediaplayer.AVStatisticsProviderFactory
import uk.co.quarator.rubik.mediaplayer.EchoAVStatisticsProviderFactory
import uk.co.quarator.rubik.mediaplayer.MediaPlayerOption

@Module(includes = [ArticleUIBindModule::class, ArticleMenuPluginModule::class, TrevorArticleInteractorModule::class])
object ArticleUiModule {
    @Provides
    @JvmStatic
    fun provideAVStatisticsProviderFactory(echo: Echo): AVStatisticsProviderFactory =
        EchoAVStatisticsProviderFactory(echo)

    @Provides
    @JvmStatic
    fun provideAutoPlayOptions(
        preferencesProvider: PreferencesProvider
    ): MediaPlayerOption =
        MediaPlayerOption(preferencesProvider.isAutoPlayEnabled())

    @Provides
    @JvmStatic
    fun provideStatsInterface() = object : ContentStats {
        override fun contentScrolled(xPos: Int, overallHeight: Int) {
            //NoOp
        }

        override fun contentDidRefresh() {
            //NoOp
        }

        override fun contentWillRefresh() {
            //NoOp
        }

        override fun contentDidLoad(assetId: String) {
            //NoOp
        }
    }
}
