/*
 * Maps player-library interfaces to app implementations. Wherever the library asks for an artwork
 * fetcher or UI config options, the Glide-based fetcher and the news UI options are injected.
 */
package uk.co.quarator.rubik.videowall.di

import dagger.Binds
import dagger.Module
import uk.co.quarator.rubik.videowall.smp.upstream.NewsUiConfigOptions
import uk.co.quarator.rubik.videowall.smp.workaround.GlideArtworkFetcher
import uk.co.quarator.smpan.ui.config.UiConfigOptions
import uk.co.quarator.smpan.ui.placeholder.ArtworkFetcher

@Module(includes = [SMPModule::class, VideoWallViewModelModule::class])
abstract class VideoWallModule {
    @Binds
    abstract fun bindArtworkFetcher(glideArtworkFetcher: GlideArtworkFetcher): ArtworkFetcher

    @Binds
    abstract fun bindConfigOptions(newsUiConfigOptions: NewsUiConfigOptions): UiConfigOptions
}
