/*
 * Declares the single call that supplies the current sync settings.
 */
package uk.co.quarator.chrysalis.sync.usecase

import uk.co.quarator.chrysalis.sync.usecase.model.SyncConfig

interface SyncConfigUseCase {

  fun getSyncConfig(): SyncConfig
}
