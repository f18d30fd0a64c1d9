/*
 * Closed set of analytics events: content and action carry payload lists, and navigation carries a
 * name and type.
 */
package uk.co.quarator.analytics

public sealed class Event {
    public data class Content(val payloads: List<Payload>) : Event()

    public data class Action(val payloads: List<Payload>) : Event()

    public data class Navigate(val name: String, val type: String) : Event()

    public data class Payload(val type: String, val params: Map<String, String>)
}
