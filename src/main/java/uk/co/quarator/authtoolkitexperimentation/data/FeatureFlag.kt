/*
 * Immutable flag with id and key, holding experiment ids and one rollout id.
 */
package uk.co.quarator.authtoolkitexperimentation.data

data class FeatureFlag(
    val id: String,
    val key: String,
    val experimentIds: List<String>,
    val rolloutId: String
)
