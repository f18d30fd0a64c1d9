/*
 * RxJava schedulers for the app: io() gives Schedulers.io() and ui() gives the Android main
 * thread.
 */
package uk.co.quarator.chrysalis.core.network

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class SchedulerProvider @Inject constructor() : RxJavaScheduler {
    override fun io() = Schedulers.io()
    override fun ui() = AndroidSchedulers.mainThread()
}
