package uk.co.quarator.chrysalis.core.remoteconfig.usecase

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import javax.inject.Inject
import uk.co.quarator.rubik.rubiktime.CurrentTime

/**
 * Content older than the remote config's refresh interval (ms) is fetched again.
 */
class RefreshUseCase @Inject constructor(
    private val remoteConfig: FirebaseRemoteConfig,
    private val currentTime: CurrentTime
) {
    fun checkRefresh(timeLastFetched: Long, onRefresh: () -> Unit) {
        if (currentTime.time() - timeLastFetched >= remoteConfig.getLong("refresh_interval_ms")) {
            onRefresh()
        }
    }
}
