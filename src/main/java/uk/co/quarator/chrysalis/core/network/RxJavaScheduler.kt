package uk.co.quarator.chrysalis.core.network

import io.reactivex.Scheduler

/**
 * Where work runs (io) and where its results are delivered (ui).
 */
interface RxJavaScheduler {
    fun io(): Scheduler
    fun ui(): Scheduler
}
