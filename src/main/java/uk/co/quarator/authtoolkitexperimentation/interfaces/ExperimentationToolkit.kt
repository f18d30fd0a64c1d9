/*
 * Declares the experiment operations callers use: looking up a variant for an experiment key,
 * optionally forced, sending an event for an experiment, and activating a campaign.
 */
package uk.co.quarator.authtoolkitexperimentation.interfaces

import uk.co.quarator.authtoolkitshared.EventKey
import uk.co.quarator.authtoolkitshared.ExperimentKeys
import uk.co.quarator.authtoolkitshared.Variant

interface ExperimentationToolkit {
    fun getVariant(experimentKey: ExperimentKeys, forcedVariant: String? = null): Variant?

    fun sendEvent(
        experimentKey: ExperimentKeys,
        eventKey: EventKey,
    )

    fun activateCampaign(experimentKey: ExperimentKeys)
}
