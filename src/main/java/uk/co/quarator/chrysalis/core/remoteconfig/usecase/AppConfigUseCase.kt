/*
 * Turns two Boolean remote-config keys into an AppConfig for callers.
 */
package uk.co.quarator.chrysalis.core.remoteconfig.usecase

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import javax.inject.Inject
import uk.co.quarator.chrysalis.core.remoteconfig.model.AppConfig

/**
 * Reads the activated remote config on every access.
 */
class AppConfigUseCase @Inject constructor(private val remoteConfig: FirebaseRemoteConfig) {
    /**
     * Builds a new AppConfig each time. A key with no value reads as FirebaseRemoteConfig's
     * default Boolean, false.
     */
    val appConfig: AppConfig
        get() = AppConfig(
            readStateEnabled = remoteConfig.getBoolean("read_state_enabled"),
            bottomNavEnabled = remoteConfig.getBoolean("bottom_nav_enabled")
        )
}
