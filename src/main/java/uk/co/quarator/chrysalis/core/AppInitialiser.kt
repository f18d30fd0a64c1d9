/*
 * initialise starts the remote config fetch on the io scheduler, logging any error from it. It
 * then schedules or cancels the periodic sync according to the stored sync settings. The sync is
 * queued under a single unique name, so enabling updates that work and disabling cancels it.
 */
package uk.co.quarator.chrysalis.core

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber
import uk.co.quarator.chrysalis.sync.SyncWorker
import uk.co.quarator.chrysalis.sync.usecase.SyncConfigUseCase

/**
 * Starts what the chrysalis screens need: the remote config fetch and the background sync that the
 * user's sync setting asks for.
 */
class AppInitialiser @Inject constructor(
    private val context: Context,
    private val remoteConfig: FirebaseRemoteConfig,
    private val syncConfigUseCase: SyncConfigUseCase
) {
    fun initialise() {
        Completable.fromAction { remoteConfig.fetchAndActivate() }
            .subscribeOn(Schedulers.io())
            .subscribe({}, { Timber.w(it, "Remote config fetch failed, defaults stay") })
        scheduleSync()
    }

    private fun scheduleSync() {
        val config = syncConfigUseCase.getSyncConfig()
        val workManager = WorkManager.getInstance(context)
        if (config.backgroundSyncEnabled) {
            val networkType = if (config.unmeteredConnectionRequired) NetworkType.UNMETERED else NetworkType.CONNECTED
            // interval counts hours: with 6 and unmetered required, the sync runs about every 6
            // hours on an unmetered network. WorkManager raises a period below its 15-minute
            // minimum, so 0 runs every 15 minutes.
            val request = PeriodicWorkRequestBuilder<SyncWorker>(config.interval, TimeUnit.HOURS)
                .setConstraints(Constraints.Builder().setRequiredNetworkType(networkType).build())
                .build()
            // UPDATE changes a queued work's request in place, keeping its schedule instead of
            // restarting it.
            workManager.enqueueUniquePeriodicWork(SyncWorker.NAME, ExistingPeriodicWorkPolicy.UPDATE, request)
        } else {
            workManager.cancelUniqueWork(SyncWorker.NAME)
        }
    }
}
