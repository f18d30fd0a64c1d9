/*
 * A link is a destination, given as a uri plus how it is presented, together with its trackers.
 * Each tracker is a type and a map of string payloads.
 */
package uk.co.quarator.rubik.content.link

import uk.co.quarator.rubik.content.presentation.Presentation

data class Link(val destination: Destination, val trackers: List<Tracker>)

data class Destination(val uri: String, val presentation: Presentation)

data class Tracker(val type: String, val payloads: Map<String, String>)
