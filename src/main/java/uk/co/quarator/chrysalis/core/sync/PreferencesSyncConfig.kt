/*
 * Serves sync settings to the sync use-case layer by reading them from the shared-preferences
 * repository on every call, with no caching or mapping.
 */
package uk.co.quarator.chrysalis.core.sync

import javax.inject.Inject

import uk.co.quarator.chrysalis.core.sharedpreferences.SharedPreferencesRepository
import uk.co.quarator.chrysalis.sync.usecase.SyncConfigUseCase
import uk.co.quarator.chrysalis.sync.usecase.model.SyncConfig

class PreferencesSyncConfig @Inject constructor(
    private val sharedPreferencesRepository: SharedPreferencesRepository
) : SyncConfigUseCase {
    override fun getSyncConfig(): SyncConfig {
        return sharedPreferencesRepository.getSyncPreferences()
    }
}
