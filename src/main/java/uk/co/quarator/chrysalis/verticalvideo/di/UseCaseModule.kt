/*
 * Dagger module that builds the vertical video data layer. A network repository and a
 * bundled-asset repository share one deserializer and are combined into an
 * AblVerticalVideoRepository, which the interactor provider then receives. It also supplies a
 * logging user-interaction statistics provider.
 */
package uk.co.quarator.chrysalis.verticalvideo.di

import android.content.Context
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import uk.co.quarator.rubik.videowall.smp.media.LoggingUserInteractionStatisticsProvider
import uk.co.quarator.chrysalis.verticalvideo.data.AblVerticalVideoRepository
import uk.co.quarator.chrysalis.verticalvideo.domain.VerticalVideoInteractor
import uk.co.quarator.chrysalis.verticalvideo.domain.VerticalVideoRepository
import uk.co.quarator.colca.RepositoryBuilder
import uk.co.quarator.colca.cache.CacheFirstResponse
import uk.co.quarator.colca.cache.CacheWithTTL
import uk.co.quarator.colca.check.android.LogIfOnMainThreadCheck
import uk.co.quarator.colca.source.asset.AssetSource
import uk.co.quarator.colca.source.okhttp.OkHttpNetworkSource
import uk.co.quarator.rubik.ablinteractor.serialization.AblDeserializers

@Module
object UseCaseModule {

    @Provides
    fun provideTimberUserInteractionStatisticsProvider() = LoggingUserInteractionStatisticsProvider()

    @Provides
    fun provideVerticalVideoRepository(context: Context): VerticalVideoRepository {
        val deserialiser = AblDeserializers.createDeserializer()
        // The OkHttpClient is built here with default settings rather than injected, so it shares
        // nothing with other clients in the app.
        val networkSource = OkHttpNetworkSource(OkHttpClient.Builder().build(), LogIfOnMainThreadCheck())
        // The cache is given a clock lambda rather than a fixed timestamp, so it reads the current
        // wall-clock time whenever it calls it.
        val networkRepository = RepositoryBuilder(networkSource, deserialiser).cache(CacheWithTTL({
            System.currentTimeMillis()
        })).build()

        // Repository backed by bundled assets
        val assetSource =
          AssetSource(context, LogIfOnMainThreadCheck())
        val assetRepository = RepositoryBuilder(assetSource, deserialiser)
          .cache(CacheFirstResponse())
          .build()

        // The network repository is the first argument and the asset repository the second.
        // Swapping them would swap the source behind each parameter.
        return AblVerticalVideoRepository(networkRepository, assetRepository)
    }

    @Provides
    fun providesVerticalVideoInteractor(verticalVideoRepository: VerticalVideoRepository):
            VerticalVideoInteractor {
        // The repository is whatever the graph provides, which in this module is the
        // AblVerticalVideoRepository built above.
        return VerticalVideoInteractor(verticalVideoRepository)
    }
}
