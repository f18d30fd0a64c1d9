/*
 * Declares a factory that builds an experiment model from a feature flag key and a user UUID, with
 * an optional forced variant, and may return null.
 */
package uk.co.quarator.authtoolkitexperimentation.interfaces

import java.util.UUID

import uk.co.quarator.authtoolkitexperimentation.data.ExperimentModel

interface ExperimentModelFactory {
    fun create(
        featureFlagKey: String,
        userID: UUID,
        forcedVariant: String? = null,
    ): ExperimentModel?
}
