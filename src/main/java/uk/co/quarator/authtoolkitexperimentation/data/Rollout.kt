/*
 * Pairs a rollout identifier with the list of experiments it contains.
 */
package uk.co.quarator.authtoolkitexperimentation.data

data class Rollout(
    val experiments: List<Experiment>,
    val id: String
)
