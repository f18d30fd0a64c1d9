/*
 * Sends each tracking call to services built once from the given factories, in factory order.
 * Setting isEnabled switches every service, while reading it reports true only when all are
 * enabled.
 */
package uk.co.quarator.analytics

public class AggregateTrackingService(vararg factories: TrackingServiceFactory) : TrackingService {
    private val services : MutableList<TrackingService> = mutableListOf()

    init {
        factories.forEach {
            services.add(it.newInstance())
        }
    }

    override fun startSession() {
        services.forEach {
            it.startSession()
        }
    }

    /**
     * With no factories, all() over the empty list reads true.
     */
    override var isEnabled: Boolean
        get() = services.all { it.isEnabled }
        set(enabled) {
            services.forEach {
                it.isEnabled = enabled
            }
        }

    override fun track(event: Event) {
        services.forEach {
            it.track(event)
        }
    }
}
