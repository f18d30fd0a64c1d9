/*
 * Checks that a second fetch still receives the value when it joins a pending request for the same
 * key at the moment that value is being handed to the first subscriber. An RxJava subscribe hook
 * forces this ordering. It stops the "second" thread as it subscribes to the shared
 * ObservableRefCount, and releases it only once the first subscriber's callback has started. The
 * main thread emits only after the second thread is held in the hook. The hooks are reset after
 * each test so they cannot affect later tests.
 */
package uk.co.quarator.colca

import io.reactivex.Observable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.subjects.ReplaySubject
import java.util.concurrent.CountDownLatch
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class SingleRequestRepositoryTest {
    @After
    fun resetHooks() = RxJavaPlugins.reset()

    @Test
    fun aFetchThatJoinsTheRequestWhileItsValueGoesOutGetsTheValue() {
        val response = ReplaySubject.create<String>()
        val repository = RepositoryBuilder(object : Broker<String, NoOptions, String> {
            override fun fetch(key: String, options: NoOptions): Observable<String> = response
            override fun getCacheOptions(options: NoOptions) = object : Repository.Cache.Options {
                override val freshLifetimeMs = 0L
                override val staleLifetimeMs = 0L
            }
            override fun listen() = response
        }).build()
        val valueGoingOut = CountDownLatch(1)
        // After counting down, the first subscriber sleeps 200 ms, so the value is still being
        // handed out while the second subscription goes through.
        repository.fetch("policy", NoOptions()).subscribe { valueGoingOut.countDown(); Thread.sleep(200) }
        // The second fetch has found the pending request and joins it only once its value is being handed out.
        val joining = CountDownLatch(1)
        RxJavaPlugins.setOnObservableSubscribe { observable, observer ->
            if (Thread.currentThread().name == "second" && observable.javaClass.simpleName == "ObservableRefCount") { joining.countDown(); valueGoingOut.await() }
            observer
        }
        var second = emptyList<String>()
        val secondFetch = thread(name = "second") { second = repository.fetch("policy", NoOptions()).toList().blockingGet() }
        // The main thread emits only after the second thread is inside the hook, so the second
        // fetch cannot have joined earlier.
        joining.await()
        response.onNext("served")
        response.onComplete()
        // Joining the thread makes its write to second visible before the assertion.
        secondFetch.join()
        assertEquals(listOf("served"), second)
    }
}
