package uk.co.quarator.chrysalis.sync

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import uk.co.quarator.chrysalis.core.sharedpreferences.mapper.DiscoveryApiPreference
import uk.co.quarator.chrysalis.core.sharedpreferences.mapper.toUrl
import uk.co.quarator.chrysalis.sync.usecase.model.FetchResult
import uk.co.quarator.rubik.content.usecase.FetchContentUseCase
import uk.co.quarator.rubik.content.usecase.Request

/**
 * Background sync: fetches the discovery feed so that it is fresh in the cache when the app opens;
 * a failed fetch is retried later.
 */
class SyncWorker(
    context: Context,
    params: WorkerParameters,
    private val fetchContentUseCase: FetchContentUseCase
) : Worker(context, params) {

    override fun doWork(): Result = when (fetch()) {
        is FetchResult.Success -> Result.success()
        is FetchResult.Failure -> Result.retry()
    }

    private fun fetch(): FetchResult = try {
        FetchResult.Success(fetchContentUseCase.fetchContentItems(Request(DiscoveryApiPreference.Live.toUrl())).blockingFirst())
    } catch (e: RuntimeException) {
        FetchResult.Failure(e)
    }

    companion object {
        const val NAME = "chrysalis-sync"
    }
}
