/*
 * Generates a dagger-android subcomponent for the article fragment, the gallery fragment and both
 * article activities. Each one gets ArticleUIModule and BridgeInteractorModule, so each injected
 * screen builds its own graph from those modules. MediaPlayerModule is included at this parent
 * level.
 */
package uk.co.quarator.rubik.articleui.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.Multibinds
import uk.co.quarator.rubik.articleui.ArticleFragment
import uk.co.quarator.rubik.articleui.FullScreenGalleryFragment
import uk.co.quarator.rubik.articleui.MultiItemArticleActivity
import uk.co.quarator.rubik.articleui.SingleItemArticleActivity
import uk.co.quarator.rubik.mediaplayer.di.MediaPlayerModule
import uk.co.quarator.rubik.plugin.MenuPlugin

@Module(includes = [MediaPlayerModule::class])
internal abstract class ArticleUIBindModule {

    /**
     * Declares the MenuPlugin map so that injecting it succeeds, as an empty map, when no module
     * adds entries.
     */
    @Multibinds
    abstract fun bindMenuPluginMap(): Map<Class<out MenuPlugin>, MenuPlugin>

    /**
     * Each injector is its own subcomponent, so unscoped bindings create separate instances per
     * screen.
     */
    @ContributesAndroidInjector(modules = [ArticleUIModule::class, BridgeInteractorModule::class])
    abstract fun bindArticleFragment(): ArticleFragment

    @ContributesAndroidInjector(modules = [ArticleUIModule::class, BridgeInteractorModule::class])
    abstract fun bindFullScreenGalleryFragment(): FullScreenGalleryFragment

    @ContributesAndroidInjector(modules = [ArticleUIModule::class, BridgeInteractorModule::class])
    abstract fun bindMultiItemArticleActivity(): MultiItemArticleActivity

    @ContributesAndroidInjector(modules = [ArticleUIModule::class, BridgeInteractorModule::class])
    abstract fun bindSingleItemArticleActivity(): SingleItemArticleActivity
}
