/*
 * Binds DiscoveryUseCase by delegating to DiscoveryModule, so any change there applies here too.
 */
package uk.co.quarator.chrysalis.discovery.di.modules

import dagger.Module
import dagger.Provides
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.AppConfigUseCase
import uk.co.quarator.chrysalis.readstate.domain.CleanupOldReadContentUseCase
import uk.co.quarator.chrysalis.readstate.domain.GetCurrentUserReadContentUseCase
import uk.co.quarator.rubik.content.usecase.FetchContentUseCase

/**
 * The top stories feed reads as the discovery feed does, read states included.
 */
@Module
object TopStoriesModule {
    /**
     * This and DiscoveryModule bind the same type without a qualifier, so a component can include
     * only one of them or Dagger reports a duplicate binding.
     */
    @Provides
    fun provideDiscoveryUseCase(
        fetchContentUseCase: FetchContentUseCase,
        appConfigUseCase: AppConfigUseCase,
        getCurrentUserReadContentUseCase: GetCurrentUserReadContentUseCase,
        cleanupOldReadContentUseCase: CleanupOldReadContentUseCase
    ) = DiscoveryModule.provideDiscoveryUseCase(fetchContentUseCase, appConfigUseCase, getCurrentUserReadContentUseCase, cleanupOldReadContentUseCase)
}
