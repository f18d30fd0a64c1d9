/*
 * Builds the discovery use case from the content, config and read state use cases, and binds the
 * discovery screen request mapper.
 */
package uk.co.quarator.chrysalis.discovery.di.modules

import dagger.Module
import dagger.Provides
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.AppConfigUseCase
import uk.co.quarator.chrysalis.discovery.domain.DiscoveryUseCase
import uk.co.quarator.chrysalis.discovery.mapper.DiscoveryScreenRequestMapper
import uk.co.quarator.chrysalis.readstate.domain.CleanupOldReadContentUseCase
import uk.co.quarator.chrysalis.readstate.domain.GetCurrentUserReadContentUseCase
import uk.co.quarator.rubik.baseui.mapper.ScreenRequestMapper
import uk.co.quarator.rubik.content.usecase.FetchContentUseCase

@Module
object DiscoveryModule {
    /**
     * Unscoped, so each call builds a new DiscoveryUseCase; the constructor takes its arguments in
     * a different order from these parameters, with appConfigUseCase last.
     */
    @Provides
    fun provideDiscoveryUseCase(
        fetchContentUseCase: FetchContentUseCase,
        appConfigUseCase: AppConfigUseCase,
        getCurrentUserReadContentUseCase: GetCurrentUserReadContentUseCase,
        cleanupOldReadContentUseCase: CleanupOldReadContentUseCase
    ) = DiscoveryUseCase(fetchContentUseCase, getCurrentUserReadContentUseCase, cleanupOldReadContentUseCase, appConfigUseCase)

    /**
     * Gives a new DiscoveryScreenRequestMapper each time, bound as ScreenRequestMapper.
     */
    @Provides
    fun provideScreenMapper(): ScreenRequestMapper = DiscoveryScreenRequestMapper()
}
