/*
 * Background sync settings: enabled flag, interval and unmetered-network requirement.
 */
package uk.co.quarator.chrysalis.sync.usecase.model

data class SyncConfig(
  val backgroundSyncEnabled: Boolean,
  val interval: Long,
  val unmeteredConnectionRequired: Boolean
)
