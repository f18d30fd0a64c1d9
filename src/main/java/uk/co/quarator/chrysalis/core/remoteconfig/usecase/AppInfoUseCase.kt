/*
 * Hides where the app's AppInfo settings come from behind one call.
 */
package uk.co.quarator.chrysalis.core.remoteconfig.usecase

import uk.co.quarator.chrysalis.core.remoteconfig.model.AppInfo

interface AppInfoUseCase {

    fun getRemoteConfig(): AppInfo
}
