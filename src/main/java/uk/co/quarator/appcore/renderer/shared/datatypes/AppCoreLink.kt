package uk.co.quarator.appcore.renderer.shared.datatypes

/**
 * Where an interaction leads: a [Link] to a destination, or [RefreshLink] to reload the screen.
 */
public sealed interface AppCoreLink

/**
 * [payload] holds the destinations (their data is opaque to the renderer); [trackers] travel with
 * the link unchanged.
 */
public data class Link(
    val payload: List<Payload>,
    val trackers: List<Tracker> = emptyList(),
) : AppCoreLink

public data object RefreshLink : AppCoreLink

public data class Payload(val name: String, val data: Any)

public data class Tracker(val type: String, val payload: Map<String, String?>)
