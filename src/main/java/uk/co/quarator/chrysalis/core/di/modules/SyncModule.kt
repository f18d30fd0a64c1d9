/*
 * Binds PreferencesSyncConfig as SyncConfigUseCase, so injecting SyncConfigUseCase supplies a
 * PreferencesSyncConfig.
 */
package uk.co.quarator.chrysalis.core.di.modules

import dagger.Binds
import dagger.Module
import uk.co.quarator.chrysalis.core.sync.PreferencesSyncConfig
import uk.co.quarator.chrysalis.sync.usecase.SyncConfigUseCase

@Module
internal abstract class SyncModule {

    @Binds
    abstract fun provideSyncConfigUseCase(preferencesSyncConfig: PreferencesSyncConfig): SyncConfigUseCase
}
