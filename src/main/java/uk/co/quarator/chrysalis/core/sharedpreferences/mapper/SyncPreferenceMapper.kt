/*
 * Turns the stored background sync setting string into a SyncConfig by comparing it with localised
 * settings strings. The comparison uses the resources of the current locale.
 */
package uk.co.quarator.chrysalis.core.sharedpreferences.mapper

import android.content.Context
import javax.inject.Inject
import uk.co.quarator.chrysalis.core.R
import uk.co.quarator.chrysalis.sync.usecase.model.SyncConfig

class SyncPreferenceMapper @Inject constructor(private val context: Context) {

    companion object

    fun map(backgroundSyncSetting: String): SyncConfig {
        val  neverSync = context.getString(R.string.settings_sync_never)
        val  onlyOnWifi = context.getString(R.string.settings_sync_wifi_mobile)

        // The never string gives sync off. The wifi-mobile string gives sync on over any network.
        // Anything else, including unmatched text, gives sync on with an unmetered network
        // required.
        val (syncEnabled, unmeteredNetworkRequired) = when (backgroundSyncSetting) {
            neverSync -> false to true
            onlyOnWifi -> true to false
            else -> true to true
        }
        return SyncConfig(syncEnabled, 1L, unmeteredNetworkRequired)
    }
}
