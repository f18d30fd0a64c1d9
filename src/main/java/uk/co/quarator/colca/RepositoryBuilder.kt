package uk.co.quarator.colca

import uk.co.quarator.colca.Repository.Cache
import uk.co.quarator.colca.Repository.Deserialiser
import uk.co.quarator.colca.Repository.OptionModifier
import uk.co.quarator.colca.Repository.Options
import uk.co.quarator.colca.Repository.Source
import uk.co.quarator.colca.cache.NoCache
import uk.co.quarator.colca.modifier.NoOpModifier

/**
 * A quick builder for creating a set of Repositories
 * You can configure
 *      A Cache
 *      An option modifier
 *
 * @param K the class that generates the key
 * @param T the type of object repository contains
 */
class RepositoryBuilder<K, O : Options, T> {
    private val broker: Broker<K, O, T>
    /**
     * Defaults to NoOpModifier and NoCache, so build() works even if neither setter is called.
     */
    private var optionModifier: OptionModifier<O> = NoOpModifier()
    private var cache: Cache<K, T> = NoCache()

    /**
     * Creates a repository builder with a given source and deserialiser
     */
    constructor(source: Source<K, O>, deserialiser: Deserialiser<T>) {
        // The source and deserialiser are wrapped in a SourceBroker, which loads on every
        // subscription.
        broker = SourceBroker(source, deserialiser)
    }

    /**
     * Creates a repository builder with a custom broker implementation
     */
    constructor(broker: Broker<K, O, T>) {
        this.broker = broker
    }

    /**
     * Builds the final single request repository
     */
    fun build(): Repository<K, O, T> {
        // Each build gives a new repository with its own in-flight map. Later setter calls do not
        // change repositories that were already built.
        return SingleRequestRepository(cache, broker, optionModifier)
    }

    /**
     * Use this cache policy for memory accesses to [T]
     *
     * @param cache the policy to storing accesses
     */
    fun cache(cache: Cache<K, T>): RepositoryBuilder<K, O, T> {
        this.cache = cache

        return this
    }

    /**
     * Returns this builder so calls can be chained.
     */
    fun optionModifier(modifier: OptionModifier<O>): RepositoryBuilder<K, O, T> {
        this.optionModifier = modifier
        return this
    }
}
