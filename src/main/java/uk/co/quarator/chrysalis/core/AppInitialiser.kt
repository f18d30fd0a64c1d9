package uk.co.quarator.chrysalis.core

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * Starts what the chrysalis screens need: the remote config fetch.
 */
class AppInitialiser @Inject constructor(
    private val remoteConfig: FirebaseRemoteConfig
) {
    fun initialise() {
        Completable.fromAction { remoteConfig.fetchAndActivate() }
            .subscribeOn(Schedulers.io())
            .subscribe({}, { Timber.w(it, "Remote config fetch failed, defaults stay") })
    }
}
