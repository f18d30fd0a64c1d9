/*
 * Each selector binding is an Observable that emits one default-constructed base URL and
 * completes. providesSMP builds the player from the context, the agent config's user agent and the
 * statistics provider. It then registers every plugin factory in the set before build().
 */
package uk.co.quarator.rubik.mediaplayer.di

import android.content.Context
import dagger.Module
import dagger.Provides
import io.reactivex.Observable
import javax.inject.Singleton
import uk.co.quarator.rubik.mediaplayer.SMPPluginModule
import uk.co.quarator.rubik.mediaplayer.SmpAgentConfig
import uk.co.quarator.smpan.MediaSelectorBaseUrl
import uk.co.quarator.smpan.SMP
import uk.co.quarator.smpan.SMPBuilder
import uk.co.quarator.smpan.SecureMediaSelectorBaseUrl
import uk.co.quarator.smpan.stats.ui.UserInteractionStatisticsProvider
import uk.co.quarator.smpan.ui.playoutwindow.PlayoutWindow

/**
 * The app's one player, with the plugins of SMPPluginModule, and the media selectors it uses (the
 * player's own defaults).
 */
@Module(includes = [SMPPluginModule::class])
object MediaPlayerModule {
    @Provides
    @JvmStatic
    fun providesInsecureMediaSelector(): Observable<MediaSelectorBaseUrl> = Observable.just(MediaSelectorBaseUrl())

    @Provides
    @JvmStatic
    fun providesSecureMediaSelector(): Observable<SecureMediaSelectorBaseUrl> = Observable.just(SecureMediaSelectorBaseUrl())

    @Provides
    @Singleton
    @JvmStatic
    fun providesSMP(
        context: Context,
        smpAgentConfig: SmpAgentConfig,
        statisticsProvider: UserInteractionStatisticsProvider,
        pluginFactories: Set<@JvmSuppressWildcards PlayoutWindow.PluginFactory>
    ): SMP {
        val builder = SMPBuilder.create(context, smpAgentConfig.toUserAgent(), statisticsProvider)
        // Plugins must be registered before build(). The set's iteration order decides the
        // registration order, and an empty set builds a player with no plugins.
        pluginFactories.forEach { builder.with(it) }
        return builder.build()
    }
}
