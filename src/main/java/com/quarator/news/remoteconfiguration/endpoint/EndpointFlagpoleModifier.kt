/*
 * Adapts the fetch options for one endpoint to a stream of flagpole states. switchMap drops the
 * previous inner stream on each new state, so only the latest state decides what is emitted.
 * Undefined and no-interaction states fail with an error naming the endpoint id. A marked-down
 * state forces serving from cache, and any other state passes the options through unchanged.
 */
package com.quarator.news.remoteconfiguration.endpoint

import io.reactivex.Observable
import uk.co.quarator.colca.Repository
import uk.co.quarator.colca.source.okhttp.FetchOptions

class EndpointFlagpoleModifier(private val flagpoleObservable: Observable<Flagpole>, private val endpointId: String) : Repository.OptionModifier<FetchOptions> {
    override fun modify(options: FetchOptions): Observable<FetchOptions> {
        return flagpoleObservable.switchMap { state: Flagpole ->
            // The observable built here decides what is emitted for the current state.
            when (state) {
                // The inner error terminates the whole returned stream, so this subscriber sees no
                // later flagpole states.
                Flagpole.STATE_UNDEFINED, Flagpole.STATE_CANNOT_INTERACT -> Observable.error<FetchOptions>(RuntimeException(String.format("Endpoint %s is not available", endpointId)))
                // Copies the incoming options and only switches on forced cache serving.
                Flagpole.STATE_MARKED_DOWN -> Observable.just(
                        FetchOptions.Builder.from(options)
                                .enableForceServeFromCache()
                                .createFetchOptions()
                )
                else -> Observable.just(options)
            }
        }
    }

    /**
     * Other code compares these message texts to identify a state, so editing a message changes
     * those checks.
     */
    enum class Flagpole(val message: String) {

        STATE_AVAILABLE("Endpoint is running normally"),
        STATE_MARKED_DOWN("Endpoint is marked as temporarily down"),
        STATE_CANNOT_INTERACT("No interaction is possible with this endpoint"),
        STATE_UNDEFINED("Endpoint is not configured");
    }

}
