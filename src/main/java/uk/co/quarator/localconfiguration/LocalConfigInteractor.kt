/*
 * Exposes the single LocalConfiguration's stream of LocalConfig through the LocalConfigUseCases
 * interface.
 */
package uk.co.quarator.localconfiguration

import io.reactivex.Observable

import uk.co.quarator.localconfiguration.model.LocalConfig
import uk.co.quarator.localconfiguration.usecase.LocalConfigUseCases

/**
 * LocalConfigInteractor implementation of LocalConfigUseCases.
 */
class LocalConfigInteractor(private val localConfiguration: LocalConfiguration) : LocalConfigUseCases {

    override fun fetchLocalConfig(): Observable<LocalConfig> {
        // A BehaviorSubject gives each new subscriber the latest config at once, then every later
        // notified change.
        return localConfiguration.localConfigObservable
    }
}
