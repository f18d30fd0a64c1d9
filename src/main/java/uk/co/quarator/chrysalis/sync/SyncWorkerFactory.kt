/*
 * Builds SyncWorker by matching the requested class name against SyncWorker's fully qualified
 * name.
 */
package uk.co.quarator.chrysalis.sync

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import javax.inject.Inject
import javax.inject.Provider
import uk.co.quarator.rubik.content.usecase.FetchContentUseCase

/**
 * Creates the sync worker with its dependencies; other workers are left to the default factory.
 */
class SyncWorkerFactory @Inject constructor(
    private val fetchContentUseCase: Provider<FetchContentUseCase>
) : WorkerFactory() {
    override fun createWorker(context: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? =
        if (workerClassName == SyncWorker::class.java.name) {
            // The Provider is asked when each worker is created rather than once when the factory
            // is injected.
            SyncWorker(context, workerParameters, fetchContentUseCase.get())
        } else {
            // A null result tells WorkManager to build the worker with its default factory
            // instead.
            null
        }
}
