package uk.co.quarator.colca

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import uk.co.quarator.colca.Repository.Cache
import uk.co.quarator.colca.Repository.Deserialiser
import uk.co.quarator.colca.Repository.Options
import uk.co.quarator.colca.Repository.Source

/**
 * A broker that reads from a [Repository.Source] and deserialises with a [Repository.Deserialiser].
 * This broker will attempt to execute an action every time an observable is subscribed to and
 * generate messages of type [T] when new ones are produced.
 */
class SourceBroker<K, O : Options, T>(
        private val source: Source<K, O>,
        private val extractor: Deserialiser<T>
): Broker<K, O, T> {
    // A broadcaster for new T instances as they are created
    private val listener: PublishSubject<T> = PublishSubject.create()

    override fun fetch(key: K, options: O): Observable<T> {
        // fromCallable defers load until subscription, so every subscription reads the source
        // again, and exceptions go to onError. Each loaded value is also pushed to listen().
        return Observable
                .fromCallable { load(key, options) }
                .doOnNext { listener.onNext(it!!) } // Broadcast newly created T objects
    }

    override fun getCacheOptions(options: O): Cache.Options = source.getCacheOptions(options)

    /**
     * This is a PublishSubject, so a listener gets only values loaded after it subscribes.
     */
    override fun listen(): Observable<T> = listener

    /**
     * Loads the key from the source and attempts to create
     * a new [T] instance.
     *
     * This function will throw an error and not catch it if an error occurs. This will
     * be passed on to generated observers
     */
    @Throws(Exception::class)
    private fun load(key: K, options: O): T = source.body(key, options).use {
        // Exceptions from body or extract are not caught here.
        extractor.extract(it)
    }
}
