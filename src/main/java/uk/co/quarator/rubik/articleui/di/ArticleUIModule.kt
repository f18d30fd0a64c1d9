/*
 * Supplies the article screens' graph with several things. The plugin map is wrapped in
 * ContentCellPlugins. An image loader is built on the injected Context, alongside the article
 * screen request mapper and one shared SocialEmbedHeightCache. View model bindings, per-content
 * plugin bindings and PluginBaseModule are pulled in through includes.
 */
package uk.co.quarator.rubik.articleui.di

import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.ImageLoader
import uk.co.quarator.cubit.glide.DiffableImageLoader
import uk.co.quarator.rubik.articleui.mapper.ArticleScreenRequestMapper
import uk.co.quarator.rubik.baseui.mapper.ScreenRequestMapper
import uk.co.quarator.rubik.baseui.plugin.ContentCellPlugins
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.cell.socialembed.cache.SocialEmbedHeightCache
import uk.co.quarator.rubik.plugin.di.PluginBaseModule

/**
 * Our dagger module for all the things that our Article injects.
 */
@Module(includes = [ArticleUIViewModelModule::class, ArticlePluginModule::class, PluginBaseModule::class])
internal object ArticleUIModule {
    /**
     * Held by the object, so every subcomponent using this module gets this same instance for the
     * life of the process. Measured heights therefore carry over between screens.
     */
    private val socialEmbedHeightCache = SocialEmbedHeightCache()

    @Provides
    fun provideArticleCellPlugins(defaultPlugins: Map<Class<out Content>, @JvmSuppressWildcards Provider<@JvmSuppressWildcards CellPlugin?>>): ContentCellPlugins =
        ContentCellPlugins(defaultPlugins)

    @Provides
    fun provideDiffableImageLoader(context: Context): ImageLoader<Diffable> =
        DiffableImageLoader(context, 100)

    @Provides
    fun provideScreenMapper(): ScreenRequestMapper = ArticleScreenRequestMapper()

    @Provides
    fun providerSocialEmbedHeightCache() = socialEmbedHeightCache
}
