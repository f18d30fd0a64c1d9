package uk.co.quarator.colca

import io.reactivex.Observable

/**
 * Public helper object for dealing Java interop
 * (Generics are hard with a java type)
 */
object RepositoryHelper {

    /**
     * JvmStatic lets Java call this directly. A new NoOptions is created for every fetch.
     */
    @JvmStatic
    @Suppress("UNUSED") // Public API
    fun <K, T> fetchNoOptions(repository: Repository<K, NoOptions, T>, key: K): Observable<T> = repository.fetch(key, NoOptions())
}
