package uk.co.quarator.chrysalis.core.network

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Where coroutine work runs (io) and where its results are delivered (main), as RxJavaScheduler
 * gives them to the Rx screens.
 */
class DispatcherProvider @Inject constructor() {
    fun io(): CoroutineDispatcher = Dispatchers.IO
    fun main(): CoroutineDispatcher = Dispatchers.Main
}
