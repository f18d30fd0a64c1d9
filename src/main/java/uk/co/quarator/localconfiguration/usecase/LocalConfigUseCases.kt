package uk.co.quarator.localconfiguration.usecase

import io.reactivex.Observable

import uk.co.quarator.localconfiguration.model.LocalConfig

/**
 * Use cases of the library.
 */
interface LocalConfigUseCases {
    /**
     * Retrieve an observable local configuration.
     */
    fun fetchLocalConfig(): Observable<LocalConfig>
}
