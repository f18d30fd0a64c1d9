/*
 * Supplies the play-request creator to the object graph by passing the Dagger-provided image
 * transformer, media-selector configuration provider and statistics factory into its constructor.
 */
package uk.co.quarator.rubik.videowall.di

import dagger.Module
import dagger.Provides
import uk.co.quarator.rubik.mediaplayer.AVStatisticsProviderFactory
import uk.co.quarator.rubik.mediaplayer.SMPMediaSelectorConfigurationProvider
import uk.co.quarator.rubik.plugin.util.ImageTransformer
import uk.co.quarator.rubik.videowall.smp.media.SMPPlayRequestCreator

@Module
internal object SMPModule {
    @Provides
    fun provideSMPPlayRequestCreator(
        imageTransformer: ImageTransformer,
        configProvider: SMPMediaSelectorConfigurationProvider,
        statsProvider: AVStatisticsProviderFactory
    ): SMPPlayRequestCreator {
        // Named arguments tie each provider parameter to its constructor slot, even where the
        // names differ (configProvider to configurationProvider, for example).
        return SMPPlayRequestCreator(
            imageTransformer = imageTransformer,
            configurationProvider = configProvider,
            statsProvider = statsProvider
        )
    }
}
