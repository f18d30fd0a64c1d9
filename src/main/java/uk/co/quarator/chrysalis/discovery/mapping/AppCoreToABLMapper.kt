/*
 * Turns renderer interaction events into ABL events. An open-link event with a regular link
 * becomes an ABL link built from its destinations and trackers, a refresh link becomes the refresh
 * signal, and every other event gives null. The public extension calls the private helpers, each
 * doing one mapping step with no shared state.
 */
package uk.co.quarator.chrysalis.discovery.mapping

import uk.co.quarator.appcore.renderer.shared.datatypes.Payload
import uk.co.quarator.appcore.renderer.shared.datatypes.RefreshLink
import uk.co.quarator.appcore.renderer.shared.datatypes.Tracker
import uk.co.quarator.appcore.renderer.shared.interaction.InteractionEvent
import uk.co.quarator.appcore.renderer.shared.interaction.LifecycleEvent
import uk.co.quarator.appcore.renderer.shared.interaction.OpenLinkEvent
import uk.co.quarator.appcore.renderer.shared.interaction.ScrollEvent
import uk.co.quarator.appcore.renderer.shared.datatypes.Link as RendererLink
import uk.co.quarator.chrysalis.abl.model.Destination as ABLDestination
import uk.co.quarator.chrysalis.abl.model.Link as ABLLink
import uk.co.quarator.chrysalis.abl.model.Tracker as ABLTracker

object AppCoreToABLMapper {
    private fun mapTrackers(trackers: List<Tracker>): List<ABLTracker> =
        trackers.map { ABLTracker(it.type, it.payload) }

    private fun mapLink(link: RendererLink): ABLLink =
        ABLLink(extractDestinations(link.payload), mapTrackers(link.trackers))

    /**
     * Keeps only payloads whose data is already an ABL destination and drops the rest without
     * error, so a link with no such payload maps to an empty destination list.
     */
    private fun extractDestinations(payloads: List<Payload>): List<ABLDestination> =
        payloads.map { it.data }.filterIsInstance<ABLDestination>()

    fun InteractionEvent.mapToAbl(): ABLEvent? =
        when (this) {
            is OpenLinkEvent ->
                when (val appCoreLink = link) {
                    is RendererLink -> ABLEvent.Link(mapLink(appCoreLink))
                    is RefreshLink -> ABLEvent.Refresh
                }

            is LifecycleEvent -> null
            is ScrollEvent -> null
            else -> null
        }

    sealed interface ABLEvent {
        data class Link(
            val link: ABLLink,
        ) : ABLEvent

        data object Refresh : ABLEvent
    }
}
