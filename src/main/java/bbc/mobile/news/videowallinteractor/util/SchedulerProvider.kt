/*
 * Supplies RxJava's I/O scheduler and the Android main-thread scheduler through an injectable
 * class instead of direct static calls.
 */
package bbc.mobile.news.videowallinteractor.util

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class SchedulerProvider @Inject constructor() {
    fun io(): Scheduler = Schedulers.io()
    fun main() = AndroidSchedulers.mainThread()
}
